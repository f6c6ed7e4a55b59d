// Local stand-in for Supabase written for this project: one HTTP request and its answer.
package de.torrofen.garvelor.stubs.supabase;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Exchange {
    static final ObjectMapper JSON = new ObjectMapper();

    /** Who sent the request: role anon or authenticated; sub and email only for a signed-in user. */
    record Principal(String role, String sub, String email, ObjectNode claims) {
        boolean signedIn() { return "authenticated".equals(role) && sub != null; }
    }

    /** An answer that ends the request early: status plus JSON body. */
    static final class ApiError extends RuntimeException {
        final int status;
        final ObjectNode body;
        ApiError(int status, ObjectNode body) { super(body.toString()); this.status = status; this.body = body; }
        /** PostgREST's error shape. */
        static ApiError rest(int status, String code, String message, String details, String hint) {
            ObjectNode b = JSON.createObjectNode();
            b.put("code", code).put("message", message).put("details", details).put("hint", hint);
            return new ApiError(status, b);
        }
    }

    final HttpExchange http;
    final String method;
    final String path;              // below the service prefix, without leading slash
    final List<String[]> query;     // decoded pairs in the order sent; '+' stays '+'
    private byte[] body;
    int status;
    String role = "-";   // for the request log

    Exchange(HttpExchange http, String path) {
        this.http = http;
        this.method = http.getRequestMethod().toUpperCase();
        this.path = path;
        this.query = parseQuery(http.getRequestURI().getRawQuery());
    }

    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static List<String[]> parseQuery(String raw) {
        List<String[]> out = new ArrayList<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            out.add(eq < 0 ? new String[] {decode(part), ""}
                    : new String[] {decode(part.substring(0, eq)), decode(part.substring(eq + 1))});
        }
        return out;
    }

    String param(String name) {
        for (String[] kv : query) if (kv[0].equals(name)) return kv[1];
        return null;
    }

    String header(String name) { return http.getRequestHeaders().getFirst(name); }

    /** All values of a comma-separated header such as Prefer, trimmed. */
    List<String> headerList(String name) {
        List<String> out = new ArrayList<>();
        List<String> vals = http.getRequestHeaders().get(name);
        if (vals != null) for (String v : vals) for (String p : v.split(",")) if (!p.isBlank()) out.add(p.trim());
        return out;
    }

    byte[] body() throws IOException {
        if (body == null) body = http.getRequestBody().readAllBytes();
        return body;
    }

    JsonNode json() throws IOException {
        byte[] b = body();
        if (b.length == 0) return JSON.createObjectNode();
        try {
            return JSON.readTree(b);
        } catch (IOException e) {
            throw ApiError.rest(400, "PGRST102", "Empty or invalid json", null, null);
        }
    }

    void send(int status, String contentType, byte[] data) throws IOException {
        this.status = status;
        if (contentType != null) http.getResponseHeaders().set("Content-Type", contentType);
        boolean empty = data == null || status == 204 || status == 304 || method.equals("HEAD");
        http.sendResponseHeaders(status, empty ? -1 : data.length);
        if (!empty) try (OutputStream os = http.getResponseBody()) { os.write(data); }
        http.close();
    }

    void json(int status, Object value) throws IOException {
        byte[] data = value instanceof String s ? s.getBytes(StandardCharsets.UTF_8) : JSON.writeValueAsBytes(value);
        send(status, "application/json; charset=utf-8", data);
    }

    void text(int status, String text) throws IOException {
        send(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    void redirect(String location) throws IOException {
        http.getResponseHeaders().set("Location", location);
        send(303, null, null);
    }

    void setHeader(String name, String value) { http.getResponseHeaders().set(name, value); }
}
