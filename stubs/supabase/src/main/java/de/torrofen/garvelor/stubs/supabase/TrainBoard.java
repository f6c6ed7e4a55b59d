// Local stand-in for the DBF departure board (dbf.finalrewind.org, GET /<station>.json?version=3),
// written for this project: computes the station's departures of the next 180 minutes from the timetables
// that upstream.sql keeps (routes with minutes and platforms, trips per weekday, delays, cancellations,
// platform changes and messages).
package de.torrofen.garvelor.stubs.supabase;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import de.torrofen.garvelor.stubs.supabase.Exchange.ApiError;
import java.net.URI;
import java.sql.Array;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/**
 * A station is found only by its exact name, ignoring case, whereas the DBF board also takes DS100
 * codes and EVA numbers; no query parameter is read, version among them.
 */
final class TrainBoard implements FunctionsApi.Upstream {
    private static final ZoneId BERLIN = ZoneId.of("Europe/Berlin");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    private static final String STATION = """
            select name from upstream.rail_stations where lower(name) = lower(?) limit 1""";
    // trips of the day before, the day and the day after that leave the station (not its last stop) between
    // the time and 180 minutes later and have not left yet; the route lists all stops of the trip
    private static final String BOARD = """
            with days as (select d::date as day from generate_series(?::date - 1, ?::date + 1, interval '1 day') d),
            trips as (
              select sv.route_id, dy.day, (sv.first_trip - time '00:00') + make_interval(mins => k * sv.every_min) as start
                from upstream.rail_services sv
                join days dy on extract(isodow from dy.day)::int = any(sv.days)
                cross join lateral generate_series(0, (extract(epoch from sv.last_trip - sv.first_trip)::int / 60) / sv.every_min) k),
            deps as (
              select r.*, t.start, rs.seq, rs.platform as scheduled_platform,
                     t.day + t.start + make_interval(mins => rs.minutes) as dep,
                     coalesce(ch.delay_min, 0) as delay, coalesce(ch.cancelled, false) as cancelled,
                     coalesce(ch.platform, rs.platform) as platform, ch.delay_message, ch.qos_message
                from trips t
                join upstream.rail_routes r on r.route_id = t.route_id
                join upstream.rail_route_stops rs on rs.route_id = t.route_id and rs.station = ?
                left join lateral (
                  select max(c.delay_min) as delay_min, bool_or(c.cancelled) as cancelled, max(c.platform) as platform,
                         max(c.delay_message) as delay_message, max(c.qos_message) as qos_message
                    from upstream.rail_trip_changes c
                   where c.route_id = t.route_id and c.trip_start - time '00:00' = t.start
                     and (c.station is null or c.station = rs.station)) ch on true
               where rs.seq < (select max(x.seq) from upstream.rail_route_stops x where x.route_id = rs.route_id))
            select d.category, d.line, d.destination, d.scheduled_platform, d.platform, d.dep, d.delay, d.cancelled,
                   d.delay_message, d.qos_message, d.number_base + 2 * extract(hour from d.start)::int as number,
                   array(select x.station from upstream.rail_route_stops x where x.route_id = d.route_id order by x.seq) as route,
                   array(select x.station from upstream.rail_route_stops x
                          where x.route_id = d.route_id and x.seq > d.seq order by x.seq) as after
              from deps d
             where d.dep + make_interval(mins => case when d.cancelled then 0 else d.delay end) >= ?::timestamp
               and d.dep <= ?::timestamp + make_interval(mins => ?)
             order by d.dep, d.category, d.line""";

    private final Db db;

    TrainBoard(Db db) { this.db = db; }

    private static ApiError error(int status, String message) {
        ObjectNode b = Exchange.JSON.createObjectNode();
        b.put("error", message);
        return new ApiError(status, b);
    }

    @Override
    public void answer(URI url, Exchange ex) throws Exception {
        String path = url.getPath() == null ? "" : url.getPath();
        if (!path.endsWith(".json") || path.lastIndexOf('/') != 0) throw error(404, "only /<station>.json is served here");
        String name = path.substring(1, path.length() - ".json".length());
        LocalDateTime from = LocalDateTime.now(BERLIN).withSecond(0).withNano(0);
        ObjectNode out = db.tx(null, c -> {
            var st = FunctionsApi.rows(c, STATION, name);
            if (st.isEmpty()) return null;
            String station = (String) st.get(0).get("name");
            ObjectNode body = Exchange.JSON.createObjectNode();
            ArrayNode list = body.putArray("departures");
            for (Map<String, Object> d : FunctionsApi.rows(c, BOARD, from.toLocalDate(), from.toLocalDate(), station,
                    from, from, 180)) {
                ObjectNode o = list.addObject();
                String category = (String) d.get("category"), line = (String) d.get("line");
                String number = String.valueOf(d.get("number"));
                int delay = ((Number) d.get("delay")).intValue();
                boolean cancelled = (Boolean) d.get("cancelled");
                LocalDateTime dep = ((Timestamp) d.get("dep")).toLocalDateTime();
                o.put("scheduledDeparture", dep.format(TIME));
                if (cancelled) o.putNull("delayDeparture"); else o.put("delayDeparture", delay);
                o.put("platform", (String) d.get("platform")).put("scheduledPlatform", (String) d.get("scheduled_platform"))
                        .put("destination", (String) d.get("destination")).put("train", category + " " + (line != null ? line : number))
                        .put("trainNumber", number).put("type", category)
                        .put("lineNumber", line != null ? line.replaceAll("^\\D+", "") : number)
                        .put("isCancelled", cancelled ? 1 : 0);
                ArrayNode route = o.putArray("route");
                for (Object s : (Object[]) ((Array) d.get("route")).getArray()) route.addObject().put("name", (String) s);
                ArrayNode via = o.putArray("via");
                Object[] after = (Object[]) ((Array) d.get("after")).getArray();
                for (int i = 0; i < after.length - 1 && i < 4; i++) via.add((String) after[i]);
                ObjectNode messages = o.putObject("messages");
                ArrayNode delayMsgs = messages.putArray("delay"), qos = messages.putArray("qos");
                if (d.get("delay_message") != null) delayMsgs.addObject().put("text", (String) d.get("delay_message"));
                if (d.get("qos_message") != null) qos.addObject().put("text", (String) d.get("qos_message"));
                if (!d.get("platform").equals(d.get("scheduled_platform"))) {
                    qos.addObject().put("text", "Gleiswechsel: heute Gleis " + d.get("platform"));
                }
            }
            return body;
        });
        if (out == null) throw error(404, "Got no results for " + name);
        ex.json(200, out);
    }
}
