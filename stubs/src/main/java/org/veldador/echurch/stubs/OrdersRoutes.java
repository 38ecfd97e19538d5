// Stand-in for the church backend, for local runs and tests: the member's requests and orders.
// GET orders (the member's orders), GET orders/catalog (the church's orderable items and currency),
// GET orders/{uuid} (one order with its lines, pickup, payment and messages), POST orders (places an
// order from catalogue lines and/or a custom note) and POST orders/{uuid}/messages (a message to the office).
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.List;
import java.util.Map;

public final class OrdersRoutes implements RouteSet {
    private static final Map<String, String> STATUS_LABELS = Map.of("pending", "Pending", "processing", "Processing",
            "ready", "Ready for pickup", "completed", "Completed", "cancelled", "Cancelled");

    @Override
    public void register(Router r) {
        // ?limit=N -> {data: [OrderSummaryDto]}, newest first.
        r.get("orders", req -> {
            ObjectNode me = Auth.currentUser(req);
            int limit = Math.max(1, req.queryInt("limit", 20));
            String currency = currency(Auth.churchOf(req.store(), me));
            return Json.obj("data", Json.arr(req.store().find("orders", Store.where("member_id", Json.text(me, "id"))).stream()
                    .sorted(Store.by("created_at").thenComparing(o -> Json.num(o, "id", 0)).reversed())
                    .limit(limit).map(o -> summary(o, currency)).toList()));
        });

        // -> OrderCatalogResponse {data: [OrderableItemDto], currency}: the church's active items by category and name.
        r.get("orders/catalog", req -> {
            ObjectNode me = Auth.currentUser(req);
            List<ObjectNode> items = req.store().find("orderable_items", Store.where("church_id", Json.text(me, "church_id"))).stream()
                    .filter(i -> !"inactive".equals(Json.text(i, "status")))
                    .sorted(Store.by("category").thenComparing(Store.by("name"))).map(OrdersRoutes::item).toList();
            return Json.obj("data", Json.arr(items), "currency", currency(Auth.churchOf(req.store(), me)));
        });

        // -> {data: OrderDetailDto}; another member's order is not found.
        r.get("orders/{uuid}", req -> {
            ObjectNode me = Auth.currentUser(req);
            ObjectNode o = own(req, me);
            return Json.obj("data", detail(req.store(), o, me, currency(Auth.churchOf(req.store(), me))));
        });

        // PlaceOrderRequest {lines: [{orderable_item_id, variant_id, quantity}], custom_note} -> 201 {data: OrderDetailDto}.
        r.post("orders", req -> {
            ObjectNode me = Auth.currentUser(req);
            JsonNode body = req.body();
            String note = req.str("custom_note");
            if (note != null && note.isBlank()) note = null;
            ArrayNode lines = Json.arr();
            double total = 0;
            for (JsonNode line : body.path("lines")) {
                String itemId = line.path("orderable_item_id").asText(null);
                ObjectNode item = req.store().first("orderable_items", Store.where("uuid", itemId, "church_id", Json.text(me, "church_id")))
                        .filter(i -> !"inactive".equals(Json.text(i, "status")))
                        .orElseThrow(() -> ApiError.invalid("lines", "The selected item is invalid."));
                int quantity = line.path("quantity").asInt(0);
                if (quantity < 1) throw ApiError.invalid("lines", "Each line's quantity must be at least 1.");
                String variantId = line.path("variant_id").asText(null);
                ObjectNode variant = null;
                for (JsonNode v : item.path("variants")) {
                    if (v.path("id").asText("").equals(variantId)) variant = (ObjectNode) v;
                }
                if (variantId != null && variant == null) throw ApiError.invalid("lines", "The selected variant is invalid.");
                double price = variant != null ? Json.dbl(variant, "price") : Json.dbl(item, "price");
                total += price * quantity;
                lines.add(Json.obj("name", Json.text(item, "name"), "variant", variant == null ? null : Json.text(variant, "name"),
                        "quantity", quantity, "price", price));
            }
            if (lines.isEmpty() && note == null) {
                throw ApiError.invalid("lines", "Pick at least one item, or describe a custom request.");
            }
            ObjectNode o = Json.obj("church_id", me.get("church_id").asLong(), "member_id", me.get("id").asLong(),
                    "status", "pending", "custom_note", note, "total", total, "paid", false);
            o.set("items", lines);
            req.store().insert("orders", o);
            o.put("order_no", String.format("ORD-%s-%05d", req.store().today().toString().replace("-", ""), o.get("id").asLong()));
            return Reply.created(Json.obj("data", detail(req.store(), o, me, currency(Auth.churchOf(req.store(), me)))));
        });

        // OrderMessageRequest {body} -> 201 {data: OrderMessageDto}.
        r.post("orders/{uuid}/messages", req -> {
            ObjectNode me = Auth.currentUser(req);
            ObjectNode o = own(req, me);
            String text = req.str("body");
            if (text == null || text.isBlank()) throw ApiError.invalid("body", "The body field is required.");
            ObjectNode m = req.store().insert("order_messages", Json.obj("order_id", o.get("id").asLong(),
                    "member_id", me.get("id").asLong(), "author", Views.name(me), "body", text.trim(), "from_office", false));
            return Reply.created(Json.obj("data", message(m, me)));
        });
    }

    /** The signed-in member's order named by the path's uuid, else 404. */
    private static ObjectNode own(Req req, ObjectNode me) {
        return req.store().first("orders", Store.where("uuid", req.param("uuid"), "member_id", Json.text(me, "id")))
                .orElseThrow(() -> ApiError.notFound("Order not found."));
    }

    /** OrderableItemDto: id (the item's uuid), name, category, price, has_variants, variants [{id, name, price}]. */
    static ObjectNode item(ObjectNode i) {
        ObjectNode d = Json.obj("id", Json.text(i, "uuid"), "name", Json.text(i, "name"), "category", Json.text(i, "category"),
                "price", Json.dbl(i, "price"));
        ArrayNode variants = Json.arr();
        i.path("variants").forEach(v -> variants.add(Json.pick(v, "id", "name", "price")));
        d.put("has_variants", !variants.isEmpty());
        d.set("variants", variants);
        return d;
    }

    /** OrderSummaryDto. */
    static ObjectNode summary(ObjectNode o, String currency) {
        ObjectNode d = head(o, currency);
        int count = 0;
        for (JsonNode line : o.path("items")) count += line.path("quantity").asInt(0);
        d.put("items_count", count);
        return d;
    }

    /** OrderDetailDto: the summary fields plus custom_note, items, pickup, payment and the messages, oldest first. */
    static ObjectNode detail(Store store, ObjectNode o, ObjectNode me, String currency) {
        ObjectNode d = head(o, currency);
        d.put("custom_note", Json.text(o, "custom_note"));
        d.set("items", o.path("items").deepCopy());
        d.set("pickup", o.hasNonNull("pickup") ? o.get("pickup").deepCopy() : null);
        d.set("payment", Json.obj("paid", Json.bool(o, "paid"), "paid_at", Json.text(o, "paid_at"), "method", Json.text(o, "payment_method")));
        d.set("messages", Json.arr(store.find("order_messages", Store.where("order_id", Json.text(o, "id"))).stream()
                .sorted(Store.by("created_at").thenComparing(m -> Json.num(m, "id", 0))).map(m -> message(m, me)).toList()));
        return d;
    }

    private static ObjectNode head(ObjectNode o, String currency) {
        String status = Json.text(o, "status");
        double total = Json.dbl(o, "total");
        return Json.obj("id", Json.text(o, "uuid"), "order_no", Json.text(o, "order_no"), "status", status,
                "status_label", STATUS_LABELS.getOrDefault(status, status), "total", total, "currency", currency,
                "total_display", String.format(java.util.Locale.ROOT, "%s %.2f", currency, total), "created_at", Json.text(o, "created_at"));
    }

    /** OrderMessageDto; is_mine when the signed-in member wrote it. */
    static ObjectNode message(ObjectNode m, ObjectNode me) {
        ObjectNode d = Json.pick(m, "body", "author", "created_at");
        d.put("is_mine", Json.text(me, "id").equals(Json.text(m, "member_id")));
        d.put("from_office", Json.bool(m, "from_office"));
        return d;
    }

    private static String currency(ObjectNode church) {
        String c = Json.text(church, "currency");
        return c != null ? c : "GHS";
    }
}
