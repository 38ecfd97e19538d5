// Stand-in for the church backend, for local runs and tests: checks the first part of the API
// against an in-process server on a free loopback port.
package org.veldador.echurch.stubs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.LocalDate;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StubServerTest {
    private StubServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    record Res(int status, JsonNode json) {
    }

    @BeforeEach
    void start() {
        // A fixed "today" keeps the seed's relative dates (birthdays, weeks) deterministic.
        server = StubServer.start("127.0.0.1", 0, Store.seeded(LocalDate.of(2025, 5, 14)));
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    private Res call(String method, String path, String token, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Accept", "application/json").header("X-Church-Id", "1")
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (body != null) b.header("Content-Type", "application/json");
        if (token != null) b.header("Authorization", "Bearer " + token);
        HttpResponse<String> r = http.send(b.build(), HttpResponse.BodyHandlers.ofString());
        return new Res(r.statusCode(), r.body().isEmpty() ? null : Json.MAPPER.readTree(r.body()));
    }

    private String login(String email) throws Exception {
        Res r = call("POST", "auth/login", null, "{\"email\":\"" + email + "\",\"password\":\"secret123\",\"device_name\":\"test\"}");
        assertEquals(200, r.status(), String.valueOf(r.json()));
        return r.json().get("token").asText();
    }

    @Test
    void connectFindsChurchByCode() throws Exception {
        Res ok = call("POST", "connect", null, "{\"registration_code\":\"bethel2024\"}");
        assertEquals(200, ok.status());
        assertEquals(1, ok.json().at("/church/church_id").asInt());
        assertFalse(ok.json().get("church").has("registration_code"));
        Res missing = call("POST", "connect", null, "{\"registration_code\":\"NOPE\"}");
        assertEquals(404, missing.status());
        assertTrue(missing.json().has("message"));
    }

    @Test
    void loginMeLogout() throws Exception {
        Res bad = call("POST", "auth/login", null, "{\"email\":\"ama@bethel.example\",\"password\":\"x\",\"device_name\":\"t\"}");
        assertEquals(422, bad.status());
        assertEquals(AuthRoutes.BAD_CREDENTIALS, bad.json().get("message").asText());
        String token = login("ama@bethel.example");
        Res me = call("GET", "auth/me", token, null);
        assertEquals("ama@bethel.example", me.json().at("/user/email").asText());
        assertEquals(1, me.json().at("/user/church/id").asInt());
        assertEquals(200, call("POST", "auth/logout", token, null).status());
        Res after = call("GET", "auth/me", token, null);
        assertEquals(401, after.status());
        assertEquals("Unauthenticated.", after.json().get("message").asText());
    }

    @Test
    void dashboardReadAllAndWish() throws Exception {
        String token = login("ama@bethel.example");
        JsonNode data = call("GET", "dashboard", token, null).json().get("data");
        assertEquals("Emmanuel Class", data.get("className").asText());
        assertTrue(data.get("notifications").size() >= 2);
        assertTrue(data.get("birthdays").size() >= 1, "Esi's birthday is today in the seed");
        assertEquals(200.0, data.get("weekGiven").asDouble(), 0.001);
        assertEquals(1, call("POST", "notifications/read-all", token, null).json().get("updated").asInt());
        JsonNode notes = call("GET", "dashboard", token, null).json().at("/data/notifications");
        notes.forEach(n -> assertFalse(n.get("read_at").isNull()));

        String esi = data.get("birthdays").get(0).get("uuid").asText();
        Res wish = call("POST", "birthdays/wish", token, "{\"member_uuid\":\"" + esi + "\",\"message\":\"Happy day!\"}");
        assertEquals(201, wish.status());
        assertTrue(wish.json().get("posted").asBoolean());
        assertEquals(1, server.store().all("birthday_wishes").size());
    }

    @Test
    void publicHomeOutlooksAndUnknownRoute() throws Exception {
        Res home = call("GET", "public/home?church=1", null, null);
        assertEquals("Bethel Community Church", home.json().at("/hero/heading").asText());
        assertEquals(2, home.json().get("events").size(), "only upcoming public events");
        String token = login("ama@bethel.example");
        JsonNode list = call("GET", "weekly-outlook?limit=5", token, null).json().get("data");
        assertEquals(2, list.size(), "drafts are not listed");
        String id = list.get(0).get("id").asText();
        JsonNode detail = call("GET", "weekly-outlook/" + id, token, null).json().get("data");
        assertEquals(2, detail.get("activities").size());
        assertEquals(404, call("GET", "nowhere", token, null).status());
        assertEquals(11, call("GET", "app-version", null, null).json().get("latest_version_code").asInt());
    }
}
