// Stand-in for the church backend, for local runs and tests: GET podcast/episodes, the podcast
// episodes of the member's church with the address of their audio.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.List;

public final class PodcastRoutes implements RouteSet {
    @Override
    public void register(Router r) {
        // ?limit=N -> {data: [PodcastEpisodeDto]}, newest first.
        r.get("podcast/episodes", req -> {
            ObjectNode me = Auth.currentUser(req);
            int limit = Math.max(1, req.queryInt("limit", 20));
            List<ObjectNode> list = req.store().find("podcast_episodes", Store.where("church_id", Json.num(me, "church_id", -1)))
                    .stream().sorted(Store.by("published_at").reversed()).limit(limit).toList();
            return Json.obj("data", Json.arr(list.stream().map(PodcastRoutes::episode).toList()));
        });
    }

    public static ObjectNode episode(ObjectNode e) {
        return Json.pick(e, "id", "title", "description", "duration", "published_at", "cover_image_url", "audio_url");
    }
}
