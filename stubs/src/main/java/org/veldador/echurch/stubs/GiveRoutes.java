// Stand-in for the church backend, for local runs and tests: the member's giving. GET giving/config
// (the church's giving settings and offline payment details), GET giving/sources (its giving
// categories), GET giving/history (the member's stored transactions) and POST giving (records a
// gift as pending and answers with the payment gateway's message and reference).
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class GiveRoutes implements RouteSet {
    private static final List<String> METHODS = List.of("momo", "card");
    private static final Map<String, String> PROVIDERS = Map.of("mtn", "MTN", "vodafone", "Telecel", "airteltigo", "AirtelTigo");

    @Override
    public void register(Router r) {
        // -> GivingConfigResponse; a church without stored settings gets online giving off.
        r.get("giving/config", req -> {
            ObjectNode me = Auth.currentUser(req);
            ObjectNode church = Auth.churchOf(req.store(), me);
            ObjectNode cfg = req.store().first("giving_configs", Store.where("church_id", Json.text(church, "id")))
                    .orElse(Json.obj());
            ObjectNode out = Json.obj("online_enabled", Json.bool(cfg, "online_enabled"), "currency", currency(church));
            out.setAll(Json.pick(cfg, "suggested_amounts", "instructions", "thanks_message", "default_source_id"));
            out.set("offline_methods", Json.obj("momo", cfg.get("momo"), "bank", cfg.get("bank")));
            return out;
        });

        // -> {data: [GivingSourceDto]}, the active categories of the member's church by name.
        r.get("giving/sources", req -> {
            ObjectNode me = Auth.currentUser(req);
            return Json.obj("data", Json.arr(sources(req.store(), Json.text(me, "church_id")).stream()
                    .map(s -> Json.pick(s, "id", "name", "type", "is_system")).toList()));
        });

        // ?limit=N -> {data: [TransactionDto], meta}, newest first.
        r.get("giving/history", req -> {
            ObjectNode me = Auth.currentUser(req);
            int limit = Math.max(1, req.queryInt("limit", 20));
            List<ObjectNode> all = req.store().find("transactions", Store.where("member_id", Json.text(me, "id"))).stream()
                    .sorted(Store.by("transaction_date").thenComparing(t -> Json.num(t, "id", 0)).reversed()).toList();
            ObjectNode church = Auth.churchOf(req.store(), me);
            List<ObjectNode> page = all.stream().limit(limit).map(t -> dto(req.store(), church, t)).toList();
            return Json.obj("data", Json.arr(page), "meta", Json.obj("current_page", 1,
                    "last_page", Math.max(1, (all.size() + limit - 1) / limit), "total", all.size()));
        });

        // GivingRequest -> 201 GivingResponse {transaction, gateway}; the gift is stored as pending.
        r.post("giving", req -> {
            ObjectNode me = Auth.currentUser(req);
            ObjectNode church = Auth.churchOf(req.store(), me);
            JsonNode body = req.body();
            double amount = body.path("amount").asDouble(0);
            if (amount < 1) throw ApiError.invalid("amount", "The amount field must be at least 1.");
            long sourceId = body.path("income_source_id").asLong(-1);
            ObjectNode source = sources(req.store(), Json.text(church, "id")).stream()
                    .filter(s -> Json.num(s, "id", 0) == sourceId).findFirst()
                    .orElseThrow(() -> ApiError.invalid("income_source_id", "The selected income source id is invalid."));
            String method = req.required("payment_method");
            if (!METHODS.contains(method)) throw ApiError.invalid("payment_method", "The selected payment method is invalid.");
            String provider = req.str("momo_provider");
            String number = req.str("momo_number");
            if ("momo".equals(method)) {
                if (provider == null || !PROVIDERS.containsKey(provider)) {
                    throw ApiError.invalid("momo_provider", "The selected momo provider is invalid.");
                }
                if (number == null || number.isBlank()) {
                    throw ApiError.invalid("momo_number", "The momo number field is required when payment method is momo.");
                }
            }
            ObjectNode cfg = req.store().first("giving_configs", Store.where("church_id", Json.text(church, "id")))
                    .orElse(Json.obj());
            ObjectNode t = req.store().insert("transactions", Json.obj("church_id", church.get("id").asLong(),
                    "member_id", me.get("id").asLong(), "amount", amount, "transaction_date", req.store().today().toString(),
                    "source", Json.text(source, "name"), "income_source_id", sourceId, "method", method,
                    "momo_provider", provider, "momo_number", number, "notes", req.str("notes"), "status", "pending"));
            String reference = String.format("GV-%s-%05d", req.store().today().toString().replace("-", ""), t.get("id").asLong());
            t.put("reference", reference);
            String message;
            if (!Json.bool(cfg, "online_enabled")) {
                String thanks = Json.text(cfg, "thanks_message");
                message = thanks != null ? thanks : "Your gift has been recorded. The church will confirm it once it arrives.";
            } else if ("momo".equals(method)) {
                message = "A " + PROVIDERS.get(provider) + " prompt was sent to " + number.trim() + ". Approve it to complete your gift.";
            } else {
                message = "Complete the card payment to finish your gift.";
            }
            return Reply.created(Json.obj("transaction", dto(req.store(), church, t),
                    "gateway", Json.obj("status", "pending", "message", message, "reference", reference)));
        });
    }

    /** The giving categories (income_sources) of a church, by name. */
    static List<ObjectNode> sources(Store store, String churchId) {
        return store.find("income_sources", Store.where("church_id", churchId)).stream()
                .filter(s -> !"inactive".equals(Json.text(s, "status")))
                .sorted(Comparator.comparing(s -> String.valueOf(Json.text(s, "name")))).toList();
    }

    /** TransactionDto; the treasury's "approved" is the gateway's "completed". */
    static ObjectNode dto(Store store, ObjectNode church, ObjectNode t) {
        ObjectNode d = Json.obj("id", t.get("id").asText(), "amount", Json.dbl(t, "amount"), "currency", currency(church),
                "payment_method", Json.text(t, "method"));
        String status = Json.text(t, "status");
        d.put("payment_status", "approved".equals(status) ? "completed" : status);
        d.setAll(Json.pick(t, "reference", "transaction_date", "notes"));
        String name = Json.text(t, "source");
        ObjectNode source = store.first("income_sources", Store.where("church_id", Json.text(church, "id"), "name", name))
                .orElse(null);
        d.set("source", name == null ? null : Json.obj("id", source == null ? null : source.get("id"), "name", name,
                "type", source == null ? null : Json.text(source, "type")));
        return d;
    }

    private static String currency(ObjectNode church) {
        String c = Json.text(church, "currency");
        return c != null ? c : "GHS";
    }
}
