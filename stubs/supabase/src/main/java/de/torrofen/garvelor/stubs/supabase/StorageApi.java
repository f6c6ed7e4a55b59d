// Local stand-in for Supabase written for this project: Storage (/storage/v1) for the app's buckets,
// each backed by a directory.
package de.torrofen.garvelor.stubs.supabase;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import de.torrofen.garvelor.stubs.supabase.Exchange.ApiError;
import de.torrofen.garvelor.stubs.supabase.Exchange.Principal;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Reads need no token and serve the object/<bucket> route and the object/public/<bucket> route
 * alike, whereas Supabase Storage wants a token on the first and serves the second only for public
 * buckets; uploads and deletes here only check that a user is signed in, where Supabase applies
 * the row-level security policies of storage.objects.
 */
final class StorageApi {
    static final List<String> BUCKETS = List.of("avatars", "event-photos", "community-logos", "content");
    private static final Map<String, String> TYPES = Map.of("jpg", "image/jpeg", "jpeg", "image/jpeg", "png", "image/png",
            "gif", "image/gif", "webp", "image/webp", "svg", "image/svg+xml", "json", "application/json",
            "pdf", "application/pdf", "txt", "text/plain; charset=utf-8", "ics", "text/calendar");

    private final Path root;
    private final AuthApi auth;

    StorageApi(Path root, AuthApi auth) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        this.auth = auth;
        for (String b : BUCKETS) Files.createDirectories(this.root.resolve(b));
    }

    private static ApiError error(int status, String error, String message) {
        ObjectNode b = Exchange.JSON.createObjectNode();
        b.put("statusCode", String.valueOf(status)).put("error", error).put("message", message);
        return new ApiError(status, b);
    }

    /** The file of bucket/path, refusing unknown buckets and paths that leave the bucket. */
    private Path file(String bucket, String path) {
        if (!BUCKETS.contains(bucket)) throw error(404, "Bucket not found", "Bucket not found");
        Path dir = root.resolve(bucket);
        Path f = dir.resolve(path).normalize();
        if (path.isEmpty() || !f.startsWith(dir) || f.equals(dir)) throw error(400, "Invalid key", "Invalid key: " + path);
        return f;
    }

    void handle(Exchange ex) throws Exception {
        String p = ex.path;
        if (!p.startsWith("object/")) throw error(404, "not_found", "no such storage endpoint");
        p = p.substring("object/".length());
        boolean publicRead = p.startsWith("public/");
        if (publicRead) p = p.substring(p.indexOf('/') + 1);
        int slash = p.indexOf('/');
        String bucket = slash < 0 ? p : p.substring(0, slash), path = slash < 0 ? "" : Exchange.decode(p.substring(slash + 1));
        switch (ex.method) {
            case "GET", "HEAD" -> download(ex, file(bucket, path));
            case "POST" -> {
                if (publicRead) throw error(405, "invalid_method", "uploads go to object/<bucket>/<path>");
                upload(ex, bucket, path);
            }
            case "DELETE" -> delete(ex, bucket);
            default -> throw error(405, "invalid_method", "method not allowed");
        }
    }

    private void requireUser(Exchange ex) {
        Principal who = auth.principal(ex);
        if (!who.signedIn()) throw error(403, "Unauthorized", "new row violates row-level security policy");
    }

    private void download(Exchange ex, Path f) throws IOException {
        if (!Files.isRegularFile(f)) throw error(404, "not_found", "Object not found");
        String name = f.getFileName().toString();
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
        ex.send(200, TYPES.getOrDefault(ext, "application/octet-stream"), Files.readAllBytes(f));
    }

    private void upload(Exchange ex, String bucket, String path) throws IOException {
        requireUser(ex);
        Path f = file(bucket, path);
        boolean upsert = "true".equalsIgnoreCase(ex.header("x-upsert"));
        byte[] data = ex.body();
        synchronized (this) {
            if (Files.exists(f) && !upsert) throw error(409, "Duplicate", "The resource already exists");
            Files.createDirectories(f.getParent());
            Path tmp = Files.createTempFile(f.getParent(), ".upload", ".tmp");
            Files.write(tmp, data);
            Files.move(tmp, f, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        }
        ObjectNode out = Exchange.JSON.createObjectNode();
        out.put("Key", bucket + "/" + path).put("Id", UUID.randomUUID().toString());
        ex.json(200, out);
    }

    /** DELETE object/<bucket> {prefixes:[paths]}: removes each file that exists and lists them. */
    private void delete(Exchange ex, String bucket) throws IOException {
        requireUser(ex);
        if (!BUCKETS.contains(bucket)) throw error(404, "Bucket not found", "Bucket not found");
        JsonNode body = ex.json();
        ArrayNode out = Exchange.JSON.createArrayNode();
        for (JsonNode prefix : body.path("prefixes")) {
            String path = prefix.asText();
            Path f = file(bucket, path);
            if (Files.isRegularFile(f) && Files.deleteIfExists(f)) {
                out.addObject().put("name", path).put("bucket_id", bucket).put("id", UUID.randomUUID().toString());
            }
        }
        ex.json(200, out);
    }
}
