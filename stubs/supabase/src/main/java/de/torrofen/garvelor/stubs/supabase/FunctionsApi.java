// Local stand-in for Supabase written for this project: the edge functions the app calls
// (/functions/v1): delete-account, upstream (a proxy with one pluggable handler per upstream host)
// and waste-calendar (not served yet).
package de.torrofen.garvelor.stubs.supabase;

import com.fasterxml.jackson.databind.node.ObjectNode;
import de.torrofen.garvelor.stubs.supabase.Exchange.ApiError;
import de.torrofen.garvelor.stubs.supabase.Exchange.Principal;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class FunctionsApi {
    /** Answers a proxied GET for one upstream host, from local data. */
    interface Upstream { void answer(URI url, Exchange ex) throws Exception; }

    private final Db db;
    private final AuthApi auth;
    private final Map<String, Upstream> upstreams = new ConcurrentHashMap<>();

    FunctionsApi(Db db, AuthApi auth) {
        this.db = db;
        this.auth = auth;
    }

    /** Plugs in the local replacement for an upstream host (for example api.brightsky.dev). */
    void register(String host, Upstream handler) { upstreams.put(host.toLowerCase(), handler); }

    private static ApiError error(int status, String message) {
        ObjectNode b = Exchange.JSON.createObjectNode();
        b.put("error", message).put("message", message);
        return new ApiError(status, b);
    }

    void handle(Exchange ex) throws Exception {
        switch (ex.path) {
            case "delete-account" -> deleteAccount(ex);
            case "upstream" -> upstream(ex);
            case "waste-calendar" -> throw error(404, "waste-calendar has no local replacement yet");
            default -> throw error(404, "Function not found: " + ex.path);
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
}
