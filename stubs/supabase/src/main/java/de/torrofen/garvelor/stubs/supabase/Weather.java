// Local stand-in for the Bright Sky weather API (api.brightsky.dev, GET /weather), written for this
// project: answers from the hourly records that upstream.sql keeps per weather station; the station
// nearest to lat/lon answers, as Bright Sky does without last_date: from the asked day's 00:00 in the
// asked time zone up to and including the next day's 00:00.
package de.torrofen.garvelor.stubs.supabase;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import de.torrofen.garvelor.stubs.supabase.Exchange.ApiError;
import java.math.BigDecimal;
import java.net.URI;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

/**
 * Only lat and lon pick a station here, and the nearest one answers however far away it is,
 * whereas Bright Sky also takes dwd_station_id, wmo_station_id or source_id and answers 404 when
 * no station lies within max_dist, 50 km by default; last_date, max_dist and units are not read.
 */
final class Weather implements FunctionsApi.Upstream {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
    private static final String NEAREST = """
            select id, dwd_station_id, station_name, lat, lon, height,
                   round((6371000 * 2 * asin(sqrt(power(sin(radians(lat - ?) / 2), 2)
                         + cos(radians(?)) * cos(radians(lat)) * power(sin(radians(lon - ?) / 2), 2))))::numeric) as distance
              from upstream.weather_stations order by distance, id limit 1""";
    private static final String HOURS = """
            select ts, precipitation, pressure_msl, sunshine, temperature, wind_direction, wind_speed, cloud_cover,
                   relative_humidity, wind_gust_speed, condition, icon
              from upstream.weather_records
             where station_id = ? and ts >= ?::timestamp at time zone ? and ts <= (?::date + 1)::timestamp at time zone ?
             order by ts""";

    private final Db db;

    Weather(Db db) { this.db = db; }

    private static ApiError error(int status, String title, String description) {
        ObjectNode b = Exchange.JSON.createObjectNode();
        b.put("title", title).put("description", description);
        return new ApiError(status, b);
    }

    @Override
    public void answer(URI url, Exchange ex) throws Exception {
        if (!"/weather".equals(url.getPath())) throw error(404, "Not Found", "only /weather is served here");
        Map<String, String> q = FunctionsApi.query(url);
        double lat, lon;
        LocalDate date;
        ZoneId zone;
        try {
            lat = Double.parseDouble(q.get("lat"));
            lon = Double.parseDouble(q.get("lon"));
            String d = q.get("date");
            // A time or offset in date is cut off, so the window still starts at that day's
            // midnight, whereas Bright Sky starts at the given timestamp.
            date = LocalDate.parse(d.length() > 10 ? d.substring(0, 10) : d);
            zone = ZoneId.of(q.getOrDefault("tz", "UTC"));
        } catch (Exception e) {
            throw error(400, "Bad Request", "needs lat, lon, date=YYYY-MM-DD and an optional tz");
        }
        if (Math.abs(lat) > 90 || Math.abs(lon) > 180) throw error(400, "Bad Request", "lat or lon out of range");

        ObjectNode out = db.tx(null, c -> {
            Map<String, Object> st = FunctionsApi.rows(c, NEAREST, lat, lat, lon).get(0);
            Object id = st.get("id");
            List<Map<String, Object>> hours = FunctionsApi.rows(c, HOURS, id, date, zone.getId(), date, zone.getId());
            // records older or newer than the load window: fill the window around today again and retry
            if (hours.isEmpty() && Math.abs(date.toEpochDay() - LocalDate.now(zone).toEpochDay()) <= 10) {
                FunctionsApi.rows(c, "select 1 from upstream.fill_weather(current_date - 10, current_date + 10)");
                hours = FunctionsApi.rows(c, HOURS, id, date, zone.getId(), date, zone.getId());
            }
            if (hours.isEmpty()) return null;
            ObjectNode body = Exchange.JSON.createObjectNode();
            ArrayNode weather = body.putArray("weather");
            for (Map<String, Object> h : hours) {
                ObjectNode w = weather.addObject();
                w.put("timestamp", ((Timestamp) h.get("ts")).toInstant().atZone(zone).format(STAMP)).put("source_id", ((Number) id).intValue());
                for (String k : List.of("precipitation", "pressure_msl", "sunshine", "temperature", "wind_direction",
                        "wind_speed", "cloud_cover", "relative_humidity", "wind_gust_speed")) {
                    Object v = h.get(k);
                    if (v instanceof BigDecimal b) w.put(k, b.doubleValue());
                    else w.put(k, ((Number) v).intValue());
                }
                w.put("condition", (String) h.get("condition")).put("icon", (String) h.get("icon"));
            }
            ObjectNode src = body.putArray("sources").addObject();
            src.put("id", ((Number) id).intValue()).put("dwd_station_id", (String) st.get("dwd_station_id"))
                    .put("observation_type", date.isBefore(LocalDate.now(zone)) ? "historical" : "forecast")
                    .put("lat", (Double) st.get("lat")).put("lon", (Double) st.get("lon"))
                    .put("height", (Double) st.get("height")).put("station_name", (String) st.get("station_name"))
                    .put("distance", ((BigDecimal) st.get("distance")).intValue());
            return body;
        });
        if (out == null) throw error(404, "Not Found", "No sources match your criteria");
        ex.json(200, out);
    }
}
