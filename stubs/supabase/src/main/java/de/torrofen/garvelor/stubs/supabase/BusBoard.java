// Local stand-in for the VBN HAFAS station board (fahrplaner.vbn.de, GET /bin/stboard.exe/dn), written
// for this project: computes the departures of the asked stop from the timetables that upstream.sql keeps
// (lines with their stops, trips per weekday, delays and cancellations), from the asked date and time on,
// at most maxJourneys, as HAFAS XML (<Journey …/> elements).
package de.torrofen.garvelor.stubs.supabase;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

final class BusBoard implements FunctionsApi.Upstream {
    private static final ZoneId BERLIN = ZoneId.of("Europe/Berlin");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd.MM.yy");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    private static final String STOP = """
            select stop_id, name from upstream.bus_stops
             where stop_id = ? or ltrim(stop_id, '0') = ltrim(?, '0')
             order by (stop_id = ?) desc limit 1""";
    // trips of the day before (late ones), the day and the day after; a trip never leaves its last stop
    private static final String BOARD = """
            with days as (select d::date as day from generate_series(?::date - 1, ?::date + 1, interval '1 day') d),
            trips as (
              select sv.route_id, dy.day, (sv.first_trip - time '00:00') + make_interval(mins => k * sv.every_min) as start
                from upstream.bus_services sv
                join days dy on extract(isodow from dy.day)::int = any(sv.days)
                cross join lateral generate_series(0, (extract(epoch from sv.last_trip - sv.first_trip)::int / 60) / sv.every_min) k)
            select r.line, r.destination, rs.platform, t.day + t.start + make_interval(mins => rs.minutes) as dep,
                   ch.delay_min, coalesce(ch.cancelled, false) as cancelled
              from trips t
              join upstream.bus_routes r on r.route_id = t.route_id
              join upstream.bus_route_stops rs on rs.route_id = t.route_id and rs.stop_id = ?
              left join lateral (
                select c.delay_min, c.cancelled from upstream.bus_trip_changes c
                 where c.route_id = t.route_id and c.trip_start - time '00:00' = t.start
                   and (c.on_date is null or c.on_date = t.day)
                 order by c.on_date nulls last limit 1) ch on true
             where rs.seq < (select max(x.seq) from upstream.bus_route_stops x where x.route_id = rs.route_id)
               and t.day + t.start + make_interval(mins => rs.minutes) >= ?::timestamp
               and t.day + t.start + make_interval(mins => rs.minutes) < ?::date + 2
             order by dep, r.line, r.destination
             limit ?""";

    private final Db db;

    BusBoard(Db db) { this.db = db; }

    static String attr(String s) {
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void xml(Exchange ex, StringBuilder body) throws Exception {
        ex.send(200, "text/xml; charset=UTF-8", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<StationTable>\n" + body
                + "</StationTable>\n").getBytes(StandardCharsets.UTF_8));
    }

    private static StringBuilder err(String code, String text) {
        return new StringBuilder("<Err code=\"" + code + "\" text=\"" + attr(text) + "\" level=\"E\"/>\n");
    }

    @Override
    public void answer(URI url, Exchange ex) throws Exception {
        if (url.getPath() == null || !url.getPath().contains("stboard.exe")) {
            xml(ex, err("K1", "only the station board (bin/stboard.exe) is served here"));
            return;
        }
        Map<String, String> q = FunctionsApi.query(url);
        String input = q.getOrDefault("input", "").trim();
        LocalDateTime now = LocalDateTime.now(BERLIN);
        LocalDate date;
        LocalTime time;
        int max;
        try {
            date = q.containsKey("date") ? LocalDate.parse(q.get("date"), DATE) : now.toLocalDate();
            time = q.containsKey("time") ? LocalTime.parse(q.get("time"), TIME) : now.toLocalTime().withSecond(0).withNano(0);
            max = Math.max(1, Math.min(1000, Integer.parseInt(q.getOrDefault("maxJourneys", "120"))));
        } catch (Exception e) {
            xml(ex, err("K2", "date (dd.MM.yy), time (HH:mm) or maxJourneys unreadable"));
            return;
        }
        // Only departure boards are answered. A HAFAS station board also serves arrivals with
        // boardType=arr, which here gives the K3 error.
        if (!"dep".equals(q.getOrDefault("boardType", "dep"))) {
            xml(ex, err("K3", "only departure boards (boardType=dep) are served here"));
            return;
        }
        StringBuilder out = db.tx(null, c -> {
            List<Map<String, Object>> stop = FunctionsApi.rows(c, STOP, input, input, input);
            if (input.isEmpty() || stop.isEmpty()) return err("K9380", "Haltestelle unbekannt: " + input);
            String stopId = (String) stop.get(0).get("stop_id");
            StringBuilder b = new StringBuilder("<St name=\"" + attr((String) stop.get(0).get("name")) + "\" evaId=\""
                    + attr(stopId) + "\"/>\n");
            for (Map<String, Object> j : FunctionsApi.rows(c, BOARD, date, date, stopId, date.atTime(time), date, max)) {
                LocalDateTime dep = ((Timestamp) j.get("dep")).toLocalDateTime();
                String line = (String) j.get("line"), dest = attr((String) j.get("destination"));
                boolean cancelled = (Boolean) j.get("cancelled");
                int delay = j.get("delay_min") == null ? 0 : ((Number) j.get("delay_min")).intValue();
                b.append("<Journey fpTime=\"").append(dep.format(TIME)).append("\" fpDate=\"").append(dep.format(DATE))
                        .append("\" delay=\"").append(cancelled ? "cancel" : String.valueOf(delay)).append('"');
                if (!cancelled) b.append(" e_delay=\"").append(delay).append('"');
                b.append(" platform=\"").append(attr((String) j.get("platform"))).append("\" targetLoc=\"").append(dest)
                        .append("\" dir=\"").append(dest).append("\" prod=\"").append(attr(line)).append("#Bus\" hafasname=\"Bus ")
                        .append(attr(line)).append("\" class=\"32\"/>\n");
            }
            return b;
        });
        xml(ex, out);
    }
}
