// Local stand-in for the calendar-feed function of Supabase, written for this project: answers
// GET /functions/v1/calendar-feed?token=<calendar_tokens.token>&scope=mine|communities with an
// iCalendar file of the token owner's group events (mine: those the owner created or said yes or
// maybe to; communities: all events of the groups the owner is an active member of).
package de.torrofen.garvelor.stubs.supabase;

import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

final class CalendarFeed implements FunctionsApi.Function {
    private static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'");
    private static final String OWNER =
        "select user_id::text from calendar_tokens where token = ? and revoked_at is null";
    private static final String EVENTS =
        "select e.id::text, e.title, e.description, e.location, e.starts_at, e.ends_at, c.name community "
            + "from community_events e join communities c on c.id = e.community_id "
            + "where e.cancelled_at is null and (case when ? = 'mine' then "
            + "e.created_by = ?::uuid or exists (select 1 from event_participations p where p.event_id = e.id "
            + "and p.user_id = ?::uuid and p.status in ('going', 'maybe')) "
            + "else exists (select 1 from community_members m where m.community_id = e.community_id "
            + "and m.user_id = ?::uuid and m.status = 'active') end) order by e.starts_at";

    private final Db db;

    CalendarFeed(Db db) { this.db = db; }

    @Override
    public void answer(Exchange ex) throws Exception {
        String token = ex.param("token");
        String scope = "mine".equals(ex.param("scope")) ? "mine" : "communities";
        if (token == null) throw FunctionsApi.error(400, "calendar-feed needs token=");
        String ics = db.tx(null, c -> {
            List<Map<String, Object>> owner = FunctionsApi.rows(c, OWNER, token);
            if (owner.isEmpty()) throw FunctionsApi.error(404, "unknown calendar token");
            String user = (String) owner.get(0).get("user_id");
            StringBuilder out = new StringBuilder("BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//garvelor stand-in//DE\r\n");
            for (Map<String, Object> e : FunctionsApi.rows(c, EVENTS, scope, user, user, user)) {
                out.append("BEGIN:VEVENT\r\nUID:").append(e.get("id")).append("@garvelor\r\n");
                out.append("DTSTART:").append(utc(e.get("starts_at"))).append("\r\n");
                if (e.get("ends_at") != null) out.append("DTEND:").append(utc(e.get("ends_at"))).append("\r\n");
                out.append("SUMMARY:").append(escape((String) e.get("title"))).append("\r\n");
                if (e.get("location") != null) out.append("LOCATION:").append(escape((String) e.get("location"))).append("\r\n");
                out.append("DESCRIPTION:").append(escape(e.get("community") + ": " + e.get("description"))).append("\r\n");
                out.append("END:VEVENT\r\n");
            }
            return out.append("END:VCALENDAR\r\n").toString();
        });
        ex.send(200, "text/calendar; charset=utf-8", ics.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static String utc(Object time) {
        return ((java.sql.Timestamp) time).toInstant().atOffset(ZoneOffset.UTC).format(UTC);
    }

    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,").replace("\n", "\\n");
    }
}
