// Stand-in for the church backend, for local runs and tests: the church shop catalogue, GET
// shop/categories, shop/products (search, category, paging) and shop/products/{uuid}, from the
// shop_categories and shop_products of the signed-in member's church.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.List;
import java.util.Locale;

public final class ShopRoutes implements RouteSet {
    @Override
    public void register(Router r) {
        // -> {data: [ShopCategoryDto], meta: {total, shop_enabled}}, in name order.
        r.get("shop/categories", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            List<ObjectNode> products = products(store, me);
            List<ObjectNode> list = categories(store, me).stream().map(c -> {
                ObjectNode d = ref(c);
                d.put("description", Json.text(c, "description"));
                d.put("products_count", products.stream().filter(p -> inCategory(p, c)).count());
                return d;
            }).toList();
            return Json.obj("data", Json.arr(list), "meta", Json.obj("total", list.size(), "shop_enabled", enabled(store, me)));
        });

        // ?search=&category=&page=&per_page= -> {data: [ShopProductDto], meta: ShopMetaDto}; search
        // matches name or SKU, category is a category id or slug.
        r.get("shop/products", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            int page = Math.max(1, req.queryInt("page", 1));
            int perPage = Math.min(100, Math.max(1, req.queryInt("per_page", 20)));
            List<ObjectNode> list = products(store, me);
            String search = req.query("search");
            if (search != null && !search.isBlank()) {
                String q = search.trim().toLowerCase(Locale.ROOT);
                list = list.stream().filter(p -> contains(p, "name", q) || contains(p, "sku", q)).toList();
            }
            String category = req.query("category");
            ObjectNode cat = null;
            if (category != null && !category.isBlank()) {
                cat = categories(store, me).stream()
                        .filter(c -> category.equals(Json.text(c, "uuid")) || category.equals(Json.text(c, "slug")))
                        .findFirst().orElseThrow(() -> ApiError.notFound("No such shop category."));
                ObjectNode chosen = cat;
                list = list.stream().filter(p -> inCategory(p, chosen)).toList();
            }
            int total = list.size();
            int lastPage = Math.max(1, (total + perPage - 1) / perPage);
            List<ObjectNode> rows = list.stream().skip((long) (page - 1) * perPage).limit(perPage)
                    .map(p -> product(store, me, p)).toList();
            ObjectNode meta = meta(store, me);
            meta.set("category", cat == null ? null : ref(cat));
            meta.put("page", page);
            meta.put("per_page", perPage);
            meta.put("total", total);
            meta.put("last_page", lastPage);
            meta.put("has_more", page < lastPage);
            return Json.obj("data", Json.arr(rows), "meta", meta);
        });

        // -> {data: ShopProductDto with description and gallery, meta}; 404 when not in the church's shop.
        r.get("shop/products/{uuid}", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            ObjectNode p = products(store, me).stream().filter(x -> req.param("uuid").equals(Json.text(x, "uuid")))
                    .findFirst().orElseThrow(() -> ApiError.notFound("Product not found."));
            ObjectNode d = product(store, me, p);
            d.setAll(Json.pick(p, "description", "gallery"));
            return Json.obj("data", d, "meta", meta(store, me));
        });
    }

    /** The church's published products: featured first, then by name. */
    static List<ObjectNode> products(Store store, ObjectNode me) {
        return store.find("shop_products", Store.where("church_id", Json.num(me, "church_id", -1))).stream()
                .filter(p -> !"draft".equals(Json.text(p, "status")))
                .sorted(Store.by("name"))
                .sorted((a, b) -> Boolean.compare(Json.bool(b, "is_featured"), Json.bool(a, "is_featured")))
                .toList();
    }

    static List<ObjectNode> categories(Store store, ObjectNode me) {
        return store.find("shop_categories", Store.where("church_id", Json.num(me, "church_id", -1))).stream()
                .sorted(Store.by("name")).toList();
    }

    static boolean inCategory(ObjectNode p, ObjectNode c) {
        return Json.num(p, "category_id", -1) == Json.num(c, "id", -2);
    }

    static boolean contains(ObjectNode p, String field, String q) {
        String v = Json.text(p, field);
        return v != null && v.toLowerCase(Locale.ROOT).contains(q);
    }

    /** ShopCategoryRefDto: id (the category's uuid), name, slug. */
    static ObjectNode ref(ObjectNode c) {
        return Json.obj("id", Json.text(c, "uuid"), "name", Json.text(c, "name"), "slug", Json.text(c, "slug"));
    }

    static boolean enabled(Store store, ObjectNode me) {
        ObjectNode church = Auth.churchOf(store, me);
        return church == null || !church.has("shop_enabled") || Json.bool(church, "shop_enabled");
    }

    static String currency(Store store, ObjectNode me) {
        ObjectNode church = Auth.churchOf(store, me);
        String c = church == null ? null : Json.text(church, "currency");
        return c == null ? "GHS" : c;
    }

    static ObjectNode meta(Store store, ObjectNode me) {
        return Json.obj("currency", currency(store, me), "shop_enabled", enabled(store, me));
    }

    /**
     * ShopProductDto of the list: id (uuid), price, the church's currency, in_stock (no stock count
     * means always in stock) and the category reference.
     */
    static ObjectNode product(Store store, ObjectNode me, ObjectNode p) {
        ObjectNode d = Json.obj("id", Json.text(p, "uuid"));
        d.setAll(Json.pick(p, "name", "slug", "price", "price_display", "sku", "stock", "is_featured", "image_url", "excerpt", "created_at"));
        d.put("currency", currency(store, me));
        d.put("in_stock", !p.hasNonNull("stock") || Json.num(p, "stock", 0) > 0);
        store.byId("shop_categories", Json.num(p, "category_id", -1)).ifPresent(c -> d.set("category", ref(c)));
        return d;
    }
}
