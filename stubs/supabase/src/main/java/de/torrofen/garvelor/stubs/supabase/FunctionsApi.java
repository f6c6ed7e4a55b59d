// Local stand-in for Supabase written for this project: the edge functions the app calls
// (/functions/v1): delete-account, upstream (a proxy with one pluggable handler per upstream host)
// and further functions plugged in by name (waste-calendar).
package de.torrofen.garvelor.stubs.supabase;

import com.fasterxml.jackson.databind.node.ObjectNode;
import de.torrofen.garvelor.stubs.supabase.Exchange.ApiError;
import de.torrofen.garvelor.stubs.supabase.Exchange.Principal;
import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class FunctionsApi {
    /** Answers a proxied GET for one upstream host, from local data. */
    interface Upstream { void answer(URI url, Exchange ex) throws Exception; }
    /** Answers a function call (/functions/v1/<name>) from local data. */
    interface Function { void answer(Exchange ex) throws Exception; }

    private final Db db;
    private final AuthApi auth;
    private final Map<String, Upstream> upstreams = new ConcurrentHashMap<>();
    private final Map<String, Function> functions = new ConcurrentHashMap<>();

    FunctionsApi(Db db, AuthApi auth) {
        this.db = db;
        this.auth = auth;
    }

    /** Plugs in the local replacement for an upstream host (for example api.brightsky.dev). */
    void register(String host, Upstream handler) { upstreams.put(host.toLowerCase(), handler); }

    /** Plugs in a function by name (for example waste-calendar). */
    void function(String name, Function handler) { functions.put(name, handler); }

    static ApiError error(int status, String message) {
        ObjectNode b = Exchange.JSON.createObjectNode();
        b.put("error", message).put("message", message);
        return new ApiError(status, b);
    }

    void handle(Exchange ex) throws Exception {
        switch (ex.path) {
            case "delete-account" -> deleteAccount(ex);
            case "upstream" -> upstream(ex);
            default -> {
                Function f = functions.get(ex.path);
                if (f == null) throw error(404, "Function not found: " + ex.path);
                f.answer(ex);
            }
        }
    }

    private void deleteAccount(Exchange ex) throws Exception {
        if (!ex.method.equals("POST")) throw error(405, "delete-account takes POST");
        Principal who = auth.principal(ex);
        if (!who.signedIn()) throw error(401, "delete-account needs a signed-in user");
        db.tx(null, c -> AuthApi.one(c, "select auth.delete_user(?::uuid)::text as done", who.sub()));
        ex.json(200, "{}");
    }

    private void upstream(Exchange ex) throws Exception {
        String url = ex.param("url");
        URI uri;
        try {
            uri = new URI(url);
        } catch (Exception e) {
            throw error(400, "upstream needs url=<encoded URL>");
        }
        if (uri.getHost() == null || !"https".equalsIgnoreCase(uri.getScheme()) && !"http".equalsIgnoreCase(uri.getScheme())) {
            throw error(400, "upstream needs an http(s) URL");
        }
        Upstream h = upstreams.get(uri.getHost().toLowerCase());
        if (h == null) throw error(502, "no local replacement for upstream host " + uri.getHost());
        h.answer(uri, ex);
    }

    /** The decoded query parameters of an upstream URL (the first value of each name). */
    static Map<String, String> query(URI url) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String[] kv : Exchange.parseQuery(url.getRawQuery())) out.putIfAbsent(kv[0], kv[1]);
        return out;
    }

    /** The rows of a query with bind parameters, each a map of column label to JDBC value. */
    static List<Map<String, Object>> rows(Connection c, String sql, Object... params) throws Exception {
        try (PreparedStatement s = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) s.setObject(i + 1, params[i]);
            List<Map<String, Object>> out = new ArrayList<>();
            try (ResultSet r = s.executeQuery()) {
                int n = r.getMetaData().getColumnCount();
                while (r.next()) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    for (int i = 1; i <= n; i++) row.put(r.getMetaData().getColumnLabel(i), r.getObject(i));
                    out.add(row);
                }
            }
            return out;
        }
    }
}
