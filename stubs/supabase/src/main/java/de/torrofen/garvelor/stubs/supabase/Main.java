// Local stand-in for Supabase written for this project. Serves Auth (/auth/v1), PostgREST
// (/rest/v1), Storage (/storage/v1) and Functions (/functions/v1) on localhost over PostgreSQL,
// so the app and its tests run without the real service. Functions also carries the local replacements
// of the app's outside sources (Weather, BusBoard, TrainBoard, WasteCalendar; appfuhr below /appfuhr).
//
// Settings (environment; the first argument overrides the port):
//   GARVELOR_STUB_PORT        HTTP port on 127.0.0.1 (54321)
//   GARVELOR_STUB_DB_URL      JDBC URL (jdbc:postgresql://127.0.0.1:54322/garvelor)
//   GARVELOR_STUB_DB_USER     database user, an owner of the schema (postgres); GARVELOR_STUB_DB_PASSWORD
//   GARVELOR_STUB_JWT_SECRET  HS256 secret for access tokens and the anon key
//   GARVELOR_STUB_STORAGE     directory with one folder per bucket (/tmp/garvelor-stub/storage)
//   GARVELOR_STUB_LOG         request log, one line per request (/tmp/garvelor-stub/requests.log)
//   GARVELOR_STUB_SITE_URL    where magic links lead without redirect_to (garvelor://auth-callback)
package de.torrofen.garvelor.stubs.supabase;

import com.sun.net.httpserver.HttpServer;
import de.torrofen.garvelor.stubs.supabase.Exchange.ApiError;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Instant;
import java.util.TimeZone;
import java.util.concurrent.Executors;

public final class Main {
    static final String DEFAULT_SECRET = "garvelor-local-stand-in-jwt-secret-not-for-production";

    private final AuthApi auth;
    private final RestApi rest;
    private final StorageApi storage;
    private final FunctionsApi functions;
    private final WasteCalendar waste;
    private final String anonKey;
    private final Path log;

    Main(Db db, Jwt jwt, Path storageDir, Path log, String siteUrl) throws IOException {
        this.anonKey = AuthApi.anonKey(jwt);
        this.auth = new AuthApi(db, jwt, siteUrl);
        this.rest = new RestApi(db);
        this.storage = new StorageApi(storageDir, auth);
        this.functions = new FunctionsApi(db, auth);
        this.waste = new WasteCalendar(db);
        functions.register("api.brightsky.dev", new Weather(db));
        functions.register("fahrplaner.vbn.de", new BusBoard(db));
        functions.register("dbf.finalrewind.org", new TrainBoard(db));
        functions.function("waste-calendar", waste);
        functions.function("calendar-feed", new CalendarFeed(db));
        this.log = log;
        Files.createDirectories(log.toAbsolutePath().getParent());
    }

    FunctionsApi functions() { return functions; }

    static String env(String name, String fallback) {
        String v = System.getenv(name);
        return v == null || v.isBlank() ? fallback : v;
    }

    public static void main(String[] args) throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        int port = Integer.parseInt(args.length > 0 ? args[0] : env("GARVELOR_STUB_PORT", "54321"));
        Db db = new Db(env("GARVELOR_STUB_DB_URL", "jdbc:postgresql://127.0.0.1:54322/garvelor"),
                env("GARVELOR_STUB_DB_USER", "postgres"), System.getenv("GARVELOR_STUB_DB_PASSWORD"));
        Main app = new Main(db, new Jwt(env("GARVELOR_STUB_JWT_SECRET", DEFAULT_SECRET)),
                Path.of(env("GARVELOR_STUB_STORAGE", "/tmp/garvelor-stub/storage")),
                Path.of(env("GARVELOR_STUB_LOG", "/tmp/garvelor-stub/requests.log")),
                env("GARVELOR_STUB_SITE_URL", "garvelor://auth-callback"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        server.createContext("/", h -> app.serve(h));
        server.setExecutor(Executors.newFixedThreadPool(16));
        server.start();
        System.out.println("Supabase stand-in listening on http://127.0.0.1:" + port);
        System.out.println("anon key: " + app.anonKey);
    }

    private void serve(com.sun.net.httpserver.HttpExchange h) {
        long start = System.nanoTime();
        String raw = h.getRequestURI().getRawPath();
        String line = h.getRequestMethod() + " " + h.getRequestURI() + " " + h.getProtocol();
        Exchange ex = null;
        try {
            ex = route(h, raw);
            if (ex == null) return;
            try {
                dispatch(ex, raw);
            } catch (ApiError e) {
                if (ex.status == 0) ex.json(e.status, e.body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                if (ex != null && ex.status == 0) ex.json(500, ApiError.rest(500, "XX000", String.valueOf(e), null, null).body);
            } catch (IOException ignored) { }
        } finally {
            h.close();
            long ms = (System.nanoTime() - start) / 1_000_000;
            logLine(Instant.now() + " \"" + line + "\" " + (ex == null ? 404 : ex.status) + " " + ms + "ms " + (ex == null ? "-" : ex.role));
        }
    }

    /** Finds the service of a path; unknown paths are answered here with 404. */
    private Exchange route(com.sun.net.httpserver.HttpExchange h, String raw) throws IOException {
        for (String prefix : new String[] {"/auth/v1/", "/rest/v1/", "/storage/v1/", "/functions/v1/", "/appfuhr/", "/__test/"}) {
            if (raw.startsWith(prefix)) return new Exchange(h, raw.substring(prefix.length()));
        }
        Exchange ex = new Exchange(h, raw);
        ex.json(404, "{\"message\":\"no such path\"}");
        return ex;
    }

    private void dispatch(Exchange ex, String raw) throws Exception {
        if (raw.startsWith("/auth/v1/")) { auth.handle(ex); return; }
        if (raw.startsWith("/storage/v1/")) { storage.handle(ex); return; }
        if (raw.startsWith("/functions/v1/")) { functions.handle(ex); return; }
        if (raw.startsWith("/appfuhr/")) { waste.appfuhr(ex); return; }
        if (raw.startsWith("/rest/v1/")) { rest.handle(ex, auth.principal(ex)); return; }
        switch (ex.path) {   // helpers for tests and scripts
            case "magic-link" -> auth.latestMagicLink(ex);
            case "reload" -> { rest.reload(); ex.json(200, "{}"); }
            case "health" -> ex.json(200, "{\"ok\":true}");
            default -> ex.json(404, "{\"message\":\"no such test helper\"}");
        }
    }

    private synchronized void logLine(String s) {
        try {
            Files.writeString(log, s + "\n", StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            System.err.println(s);
        }
    }
}
