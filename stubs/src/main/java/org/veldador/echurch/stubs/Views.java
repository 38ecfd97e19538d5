// Stand-in for the church backend, for local runs and tests: shared JSON shapes built from stored
// records (church, user, person) so every part answers them the same way.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class Views {
    private Views() {
    }

    /** ChurchDto: the stored church without its registration code, with church_id beside id. */
    public static ObjectNode church(ObjectNode c) {
        ObjectNode o = Json.obj("church_id", c.get("id"));
        o.setAll(c.deepCopy());
        o.remove("registration_code");
        return o;
    }

    /** UserChurchDto. */
    public static ObjectNode userChurch(ObjectNode c) {
        return Json.pick(c, "id", "name", "slug", "logo_url");
    }

    /** UserDto: the signed-in account, which here is the member itself. */
    public static ObjectNode user(Store store, ObjectNode m) {
        ObjectNode o = Json.obj("id", m.get("id"), "name", name(m), "email", Json.text(m, "email"));
        o.put("phone", Json.text(m, "phone"));
        o.set("roles", m.has("roles") ? m.get("roles").deepCopy() : Json.arr());
        o.set("member_id", m.get("id"));
        o.put("first_name", Json.text(m, "first_name"));
        o.put("surname", Json.text(m, "surname"));
        o.put("photo_url", Json.text(m, "photo_url"));
        store.byId("churches", Json.num(m, "church_id", -1)).ifPresent(c -> o.set("church", userChurch(c)));
        return o;
    }

    /** Display name: the stored name, else first name and surname. */
    public static String name(ObjectNode m) {
        String n = Json.text(m, "name");
        if (n != null && !n.isBlank()) return n;
        String first = Json.text(m, "first_name");
        String last = Json.text(m, "surname");
        return ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
    }

    /** The common person fields of ClassMateDto / BirthdayDto. */
    public static ObjectNode person(ObjectNode m) {
        ObjectNode o = Json.obj("id", m.get("id"), "uuid", Json.text(m, "uuid"), "name", name(m));
        o.put("prefix", Json.text(m, "prefix"));
        o.put("first_name", Json.text(m, "first_name"));
        o.put("surname", Json.text(m, "surname"));
        o.put("avatar_url", Json.text(m, "photo_url"));
        return o;
    }

    /** A stored ISO date (or the date part of a timestamp), or null. */
    public static LocalDate date(ObjectNode rec, String field) {
        String v = Json.text(rec, field);
        if (v == null || v.length() < 10) return null;
        try {
            return LocalDate.parse(v.substring(0, 10));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** e.g. "12 – 18 May 2025". */
    public static String weekLabel(LocalDate start, LocalDate end) {
        if (start == null || end == null) return null;
        DateTimeFormatter full = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH);
        String first = start.getMonth() == end.getMonth()
                ? String.valueOf(start.getDayOfMonth())
                : start.format(DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH));
        return first + " \u2013 " + end.format(full);
    }
}
