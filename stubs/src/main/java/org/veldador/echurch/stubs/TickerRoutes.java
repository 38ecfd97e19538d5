// Stand-in for the church backend, for local runs and tests: GET ticker, the announcement lines of
// the member's church from its "ticker_messages" records.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.List;

public final class TickerRoutes implements RouteSet {
    @Override
    public void register(Router r) {
        // -> TickerResponse {ticker: [TickerMessageDto {id, text, link, priority, colour, start_at, end_at}]},
        // the church's active lines in their stored order; the app prunes the ones outside their window.
        r.get("ticker", req -> {
            ObjectNode me = Auth.currentUser(req);
            List<ObjectNode> lines = req.store().find("ticker_messages",
                    Store.where("church_id", Json.num(me, "church_id", -1)).and(m -> !m.has("is_active") || Json.bool(m, "is_active")));
            return Json.obj("ticker", Json.arr(lines.stream()
                    .map(m -> Json.pick(m, "id", "text", "link", "priority", "colour", "start_at", "end_at"))
                    .toList()));
        });
    }
}
