// Stand-in for the church backend, for local runs and tests: the treasury (GET finance/permissions,
// finance/form, finance/transactions, finance/bulk/form; POST finance/transactions and finance/bulk, which
// store transactions, a bulk batch_key once) and class collections (GET collections/meta, collections/members,
// collections/mine; POST collections, held as a pending batch until a steward approves it, which posts its
// amounts as transactions, or rejects it back to the worker).
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class FinanceRoutes implements RouteSet {
    private static final List<String> METHODS = List.of("cash", "momo", "bank", "cheque");
    private static final Map<String, String> METHOD_LABELS =
            Map.of("cash", "Cash", "momo", "Mobile money", "bank", "Bank transfer", "cheque", "Cheque");

    @Override
    public void register(Router r) {
        // -> TreasuryPermissionsDto: recording is for members whose roles carry manage_finance.
        r.get("finance/permissions", req -> {
            ObjectNode me = Auth.currentUser(req);
            boolean can = treasurer(req.store(), me);
            return Json.obj("can_record", can, "can_view", can, "currency", currency(req.store(), me));
        });

        // -> TreasuryFormDto: sources, members, methods, currency, today.
        r.get("finance/form", req -> {
            ObjectNode me = treasurerOnly(req);
            Store s = req.store();
            ObjectNode d = head(s, me);
            d.set("members", Json.arr(members(s, me, null).stream()
                    .map(m -> Json.obj("id", m.get("id").asLong(), "name", name(m), "member_code", Json.text(m, "member_code"))).toList()));
            return d;
        });

        // ?limit=N -> TreasuryListDto {data, meta: {count, currency, today_total}}, newest first.
        r.get("finance/transactions", req -> {
            ObjectNode me = treasurerOnly(req);
            Store s = req.store();
            String today = s.today().toString();
            List<ObjectNode> all = churchTransactions(s, me);
            double todayTotal = all.stream().filter(t -> today.equals(Json.text(t, "transaction_date")))
                    .mapToDouble(t -> Json.dbl(t, "amount")).sum();
            List<ObjectNode> page = all.stream().limit(Math.max(1, req.queryInt("limit", 20))).map(t -> tx(s, me, t)).toList();
            return Json.obj("data", Json.arr(page), "meta",
                    Json.obj("count", all.size(), "currency", currency(s, me), "today_total", todayTotal));
        });

        // TreasuryStoreRequest -> 201 TreasuryStoreResponse {data, message}.
        r.post("finance/transactions", req -> {
            ObjectNode me = treasurerOnly(req);
            Store s = req.store();
            JsonNode b = req.body();
            ObjectNode source = source(s, me, b);
            double amount = amount(b.path("amount").asText(""));
            String method = method(req);
            String date = date(s, req);
            Long memberId = null;
            if (b.hasNonNull("member_id")) {
                memberId = member(s, me, b.path("member_id").asLong()).get("id").asLong();
            }
            ObjectNode t = s.insert("transactions", Json.obj("church_id", me.get("church_id").asLong(), "member_id", memberId,
                    "amount", amount, "transaction_date", date, "source", Json.text(source, "name"),
                    "income_source_id", source.get("id").asLong(), "method", method, "notes", req.str("notes"),
                    "reference", req.str("payment_reference"), "status", "approved", "recorded_by", me.get("id").asLong()));
            return Reply.created(Json.obj("data", tx(s, me, t), "message", "Income recorded."));
        });

        // ?class_id -> BulkFormDto: the class's active members once a class is given.
        r.get("finance/bulk/form", req -> {
            ObjectNode me = treasurerOnly(req);
            Store s = req.store();
            ObjectNode d = head(s, me);
            d.set("classes", Json.arr(classes(s, me).stream().map(c -> Json.pick(c, "id", "name")).toList()));
            String classId = req.query("class_id");
            List<ObjectNode> roster = classId == null ? List.of() : members(s, me, classId);
            d.set("members", Json.arr(roster.stream().map(m -> Json.obj("id", m.get("id").asLong(), "name", name(m),
                    "member_code", Json.text(m, "member_code"), "photo_url", Json.text(m, "photo_url"))).toList()));
            return d;
        });

        // BulkStoreRequest -> BulkStoreResponse; a batch_key already stored answers its batch again (replay).
        r.post("finance/bulk", req -> {
            ObjectNode me = treasurerOnly(req);
            Store s = req.store();
            JsonNode b = req.body();
            String key = req.required("batch_key");
            List<ObjectNode> done = s.find("transactions", Store.where("church_id", Json.text(me, "church_id"), "batch_key", key));
            if (!done.isEmpty()) {
                return Json.obj("data", batch(s, me, done), "message", "This batch was already saved.", "replay", true);
            }
            ObjectNode source = source(s, me, b);
            ObjectNode cls = classOf(s, me, b.path("bible_class_id").asText(""));
            String method = method(req);
            String date = date(s, req);
            JsonNode amounts = b.path("amounts");
            if (!amounts.isObject() || amounts.isEmpty()) throw ApiError.invalid("amounts", "Enter at least one amount.");
            String reference = String.format("BT-%s-%s", date.replace("-", ""), key.substring(0, Math.min(6, key.length())).toUpperCase());
            List<ObjectNode> rows = new ArrayList<>();
            for (Iterator<Map.Entry<String, JsonNode>> it = amounts.fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> e = it.next();
                ObjectNode m = member(s, me, Long.parseLong(e.getKey()));
                if (!Objects.equals(Json.text(m, "class_id"), Json.text(cls, "id"))) {
                    throw ApiError.invalid("amounts", name(m) + " is not in " + Json.text(cls, "name") + ".");
                }
                rows.add(Json.obj("church_id", me.get("church_id").asLong(), "member_id", m.get("id").asLong(),
                        "amount", amount(e.getValue().asText()), "transaction_date", date, "source", Json.text(source, "name"),
                        "income_source_id", source.get("id").asLong(), "method", method, "notes", req.str("notes"),
                        "status", "approved", "batch_key", key, "batch_reference", reference, "recorded_by", me.get("id").asLong()));
            }
            rows.forEach(t -> s.insert("transactions", t));
            return Json.obj("data", batch(s, me, rows), "message", "Batch saved.", "replay", false);
        });

        // -> CollectionMetaDto: the classes the worker leads or assists (all for a treasurer); 403 for none.
        r.get("collections/meta", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store s = req.store();
            ObjectNode d = head(s, me);
            d.remove("currency");
            d.set("classes", Json.arr(workerClasses(s, me).stream().map(c -> Json.pick(c, "id", "name")).toList()));
            return d;
        });

        // ?class_id -> CollectionMembersDto {members: [{id, name, code}]}.
        r.get("collections/members", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store s = req.store();
            ObjectNode cls = workerClass(s, me, req.query("class_id"));
            return Json.obj("members", Json.arr(members(s, me, Json.text(cls, "id")).stream()
                    .map(m -> Json.obj("id", m.get("id").asLong(), "name", name(m), "code", Json.text(m, "member_code"))).toList()));
        });

        // CollectionStoreRequest -> 201 CollectionStoreResponse; the batch waits for a steward's approval.
        r.post("collections", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store s = req.store();
            JsonNode b = req.body();
            ObjectNode cls = workerClass(s, me, b.path("bible_class_id").asText(""));
            ObjectNode source = source(s, me, b);
            String method = method(req);
            String date = date(s, req);
            JsonNode amounts = b.path("amounts");
            if (!amounts.isObject() || amounts.isEmpty()) throw ApiError.invalid("amounts", "Enter at least one amount.");
            ObjectNode kept = Json.obj();
            double total = 0;
            for (Iterator<Map.Entry<String, JsonNode>> it = amounts.fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> e = it.next();
                ObjectNode m = member(s, me, Long.parseLong(e.getKey()));
                if (!Objects.equals(Json.text(m, "class_id"), Json.text(cls, "id"))) {
                    throw ApiError.invalid("amounts", name(m) + " is not in " + Json.text(cls, "name") + ".");
                }
                double a = amount(e.getValue().asText());
                kept.put(e.getKey(), a);
                total += a;
            }
            ObjectNode batch = s.insert("collection_batches", Json.obj("church_id", me.get("church_id").asLong(),
                    "class_id", cls.get("id").asLong(), "income_source_id", source.get("id").asLong(), "transaction_date", date,
                    "payment_method", method, "notes", req.str("notes"), "submitted_by", me.get("id").asLong(), "status", "pending"));
            batch.set("amounts", kept);
            batch.put("ref", String.format("COL-%s-%04d", date.replace("-", ""), batch.get("id").asLong()));
            return Reply.created(Json.obj("message", "Submitted for approval.", "ref", Json.text(batch, "ref"),
                    "count", kept.size(), "total", total));
        });

        // -> {data: [CollectionBatchDto]}: the worker's own batches, newest first.
        r.get("collections/mine", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store s = req.store();
            List<ObjectNode> mine = s.find("collection_batches", Store.where("submitted_by", Json.text(me, "id"))).stream()
                    .sorted(java.util.Comparator.comparingLong((ObjectNode c) -> Json.num(c, "id", 0)).reversed()).toList();
            List<ObjectNode> out = new ArrayList<>();
            for (ObjectNode c : mine) {
                ObjectNode d = summary(s, c);
                String status = Json.text(c, "status");
                d.put("status", status);
                d.put("status_label", switch (status) {
                    case "approved" -> "Approved";
                    case "rejected" -> "Rejected" + (c.hasNonNull("reason") ? ": " + Json.text(c, "reason") : "");
                    default -> "Awaiting approval";
                });
                out.add(d);
            }
            return Json.obj("data", Json.arr(out));
        });

        // -> ApprovalListDto: the church's pending batches; treasurers only.
        r.get("collections/approvals", req -> {
            ObjectNode me = treasurerOnly(req);
            Store s = req.store();
            return Json.obj("data", Json.arr(pending(s, me).stream().map(c -> {
                ObjectNode d = summary(s, c);
                d.put("submitted_by", submitter(s, c));
                return d;
            }).toList()));
        });

        // -> ApprovalDetailDto with one row per member amount.
        r.get("collections/approvals/{ref}", req -> {
            ObjectNode me = treasurerOnly(req);
            Store s = req.store();
            ObjectNode c = pendingBatch(s, me, req.param("ref"));
            ObjectNode d = summary(s, c);
            d.remove("count");
            d.put("class_name", s.byId("bible_classes", Json.num(c, "class_id", 0)).map(x -> Json.text(x, "name")).orElse(null));
            d.put("submitted_by", submitter(s, c));
            ArrayNode rows = d.putArray("rows");
            c.get("amounts").fields().forEachRemaining(e -> {
                ObjectNode m = s.byId("members", Long.parseLong(e.getKey())).orElse(Json.obj());
                rows.add(Json.obj("member", name(m), "code", Json.text(m, "member_code"), "amount", e.getValue().asDouble()));
            });
            return d;
        });

        // -> ApprovalActionResponse: the batch's amounts are posted as transactions.
        r.post("collections/approvals/{ref}/approve", req -> {
            ObjectNode me = treasurerOnly(req);
            Store s = req.store();
            ObjectNode c = pendingBatch(s, me, req.param("ref"));
            String source = s.byId("income_sources", Json.num(c, "income_source_id", 0)).map(x -> Json.text(x, "name")).orElse(null);
            int posted = 0;
            for (Iterator<Map.Entry<String, JsonNode>> it = c.get("amounts").fields(); it.hasNext(); posted++) {
                Map.Entry<String, JsonNode> e = it.next();
                s.insert("transactions", Json.obj("church_id", c.get("church_id").asLong(), "member_id", Long.parseLong(e.getKey()),
                        "amount", e.getValue().asDouble(), "transaction_date", Json.text(c, "transaction_date"), "source", source,
                        "income_source_id", c.get("income_source_id").asLong(), "method", Json.text(c, "payment_method"),
                        "status", "approved", "batch_reference", Json.text(c, "ref"), "recorded_by", c.get("submitted_by").asLong()));
            }
            s.update("collection_batches", c.get("id").asLong(), Json.obj("status", "approved", "approved_by", me.get("id").asLong()));
            ObjectNode out = Json.obj("success", true, "message", "Approved.");
            out.putArray("batches").add(Json.obj("ref", Json.text(c, "ref"), "members", posted, "posted", posted, "failed", 0));
            return out;
        });

        // CollectionRejectRequest {reason?} -> ApprovalActionResponse; the batch goes back to its worker.
        r.post("collections/approvals/{ref}/reject", req -> {
            ObjectNode me = treasurerOnly(req);
            Store s = req.store();
            ObjectNode c = pendingBatch(s, me, req.param("ref"));
            s.update("collection_batches", c.get("id").asLong(), Json.obj("status", "rejected", "reason", req.str("reason")));
            return Json.obj("success", true, "message", "Rejected.");
        });
    }

    /** Whether one of the member's roles carries manage_finance. */
    private static boolean treasurer(Store s, ObjectNode me) {
        for (JsonNode role : me.path("roles")) {
            ObjectNode r = s.first("roles", Store.where("name", role.asText())).orElse(Json.obj());
            for (JsonNode a : r.path("abilities")) if ("manage_finance".equals(a.asText())) return true;
        }
        return false;
    }

    private static ObjectNode treasurerOnly(Req req) {
        ObjectNode me = Auth.currentUser(req);
        if (!treasurer(req.store(), me)) throw new ApiError(403, "Only the church's treasurers can do this.");
        return me;
    }

    private static String currency(Store s, ObjectNode me) {
        String c = Json.text(Auth.churchOf(s, me), "currency");
        return c == null ? "GHS" : c;
    }

    /** sources, payment_methods, currency and today, shared by the forms. */
    private static ObjectNode head(Store s, ObjectNode me) {
        ObjectNode d = Json.obj("currency", currency(s, me), "today", s.today().toString());
        d.set("sources", Json.arr(GiveRoutes.sources(s, Json.text(me, "church_id")).stream().map(x -> Json.pick(x, "id", "name")).toList()));
        d.set("payment_methods", Json.arr(METHODS.stream().map(m -> Json.obj("value", m, "label", METHOD_LABELS.get(m))).toList()));
        return d;
    }

    private static String name(ObjectNode m) {
        return (Objects.requireNonNullElse(Json.text(m, "first_name"), "") + " "
                + Objects.requireNonNullElse(Json.text(m, "surname"), "")).trim();
    }

    /** Active members of the church (of one class when classId is given), by name. */
    private static List<ObjectNode> members(Store s, ObjectNode me, String classId) {
        return s.find("members", m -> Objects.equals(Json.text(m, "church_id"), Json.text(me, "church_id"))
                        && "active".equals(Json.text(m, "status")) && (classId == null || classId.equals(Json.text(m, "class_id"))))
                .stream().sorted(java.util.Comparator.comparing(FinanceRoutes::name)).toList();
    }

    private static ObjectNode member(Store s, ObjectNode me, long id) {
        return s.byId("members", id).filter(m -> Objects.equals(Json.text(m, "church_id"), Json.text(me, "church_id")))
                .orElseThrow(() -> ApiError.invalid("member_id", "The selected member is invalid."));
    }

    private static List<ObjectNode> classes(Store s, ObjectNode me) {
        return s.find("bible_classes", Store.where("church_id", Json.text(me, "church_id")));
    }

    private static ObjectNode classOf(Store s, ObjectNode me, String id) {
        return classes(s, me).stream().filter(c -> Json.text(c, "id").equals(id)).findFirst()
                .orElseThrow(() -> ApiError.invalid("bible_class_id", "The selected class is invalid."));
    }

    /** The classes a worker may collect for: the ones they lead or assist; every class for a treasurer. */
    private static List<ObjectNode> workerClasses(Store s, ObjectNode me) {
        String id = Json.text(me, "id");
        boolean all = treasurer(s, me);
        List<ObjectNode> list = classes(s, me).stream().filter(c -> all || id.equals(Json.text(c, "leader_member_id"))
                || id.equals(Json.text(c, "assistant_member_id"))).toList();
        if (list.isEmpty()) throw new ApiError(403, "This area is for Bible-class leaders.");
        return list;
    }

    private static ObjectNode workerClass(Store s, ObjectNode me, String id) {
        return workerClasses(s, me).stream().filter(c -> Json.text(c, "id").equals(id)).findFirst()
                .orElseThrow(() -> ApiError.invalid("bible_class_id", "The selected class is invalid."));
    }

    private static ObjectNode source(Store s, ObjectNode me, JsonNode b) {
        long id = b.path("income_source_id").asLong(-1);
        return GiveRoutes.sources(s, Json.text(me, "church_id")).stream().filter(x -> Json.num(x, "id", 0) == id).findFirst()
                .orElseThrow(() -> ApiError.invalid("income_source_id", "The selected income source id is invalid."));
    }

    private static double amount(String text) {
        double a;
        try {
            a = Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            a = 0;
        }
        if (a < 0.01) throw ApiError.invalid("amount", "The amount must be at least 0.01.");
        return a;
    }

    private static String method(Req req) {
        String m = req.required("payment_method");
        if (!METHODS.contains(m)) throw ApiError.invalid("payment_method", "The selected payment method is invalid.");
        return m;
    }

    /** transaction_date as a date no later than today. */
    private static String date(Store s, Req req) {
        String d = req.required("transaction_date");
        LocalDate date;
        try {
            date = LocalDate.parse(d);
        } catch (RuntimeException e) {
            throw ApiError.invalid("transaction_date", "The transaction date is not a valid date.");
        }
        if (date.isAfter(s.today())) throw ApiError.invalid("transaction_date", "The transaction date cannot be in the future.");
        return date.toString();
    }

    /** The church's recorded income, newest first. */
    private static List<ObjectNode> churchTransactions(Store s, ObjectNode me) {
        return s.find("transactions", t -> Objects.equals(Json.text(t, "church_id"), Json.text(me, "church_id"))
                        && "approved".equals(Json.text(t, "status")))
                .stream().sorted(Store.by("transaction_date").thenComparing(t -> Json.num(t, "id", 0)).reversed()).toList();
    }

    /** TreasuryTransactionDto. */
    private static ObjectNode tx(Store s, ObjectNode me, ObjectNode t) {
        ObjectNode d = Json.obj("id", Json.num(t, "id", 0), "amount", Json.dbl(t, "amount"), "currency", currency(s, me),
                "source", Json.text(t, "source"), "payment_method", Json.text(t, "method"), "date", Json.text(t, "transaction_date"),
                "reference", Json.text(t, "reference"), "notes", Json.text(t, "notes"));
        d.put("member", t.hasNonNull("member_id") ? s.byId("members", Json.num(t, "member_id", 0)).map(FinanceRoutes::name).orElse(null) : null);
        return d;
    }

    /** BulkResultDto of a batch's stored transactions. */
    private static ObjectNode batch(Store s, ObjectNode me, List<ObjectNode> rows) {
        return Json.obj("batch_reference", Json.text(rows.get(0), "batch_reference"), "count", rows.size(),
                "total", rows.stream().mapToDouble(t -> Json.dbl(t, "amount")).sum(), "currency", currency(s, me),
                "source", Json.text(rows.get(0), "source"));
    }

    private static List<ObjectNode> pending(Store s, ObjectNode me) {
        return s.find("collection_batches", Store.where("church_id", Json.text(me, "church_id"), "status", "pending"));
    }

    private static ObjectNode pendingBatch(Store s, ObjectNode me, String ref) {
        return pending(s, me).stream().filter(c -> ref.equals(Json.text(c, "ref"))).findFirst()
                .orElseThrow(() -> ApiError.notFound("No pending batch " + ref + "."));
    }

    /** ref, source, date, count and total of a collection batch. */
    private static ObjectNode summary(Store s, ObjectNode c) {
        double total = 0;
        for (JsonNode a : c.path("amounts")) total += a.asDouble();
        return Json.obj("ref", Json.text(c, "ref"),
                "source", s.byId("income_sources", Json.num(c, "income_source_id", 0)).map(x -> Json.text(x, "name")).orElse(""),
                "date", Json.text(c, "transaction_date"), "count", c.path("amounts").size(), "total", total);
    }

    private static String submitter(Store s, ObjectNode c) {
        return s.byId("members", Json.num(c, "submitted_by", 0)).map(FinanceRoutes::name).orElse("");
    }
}
