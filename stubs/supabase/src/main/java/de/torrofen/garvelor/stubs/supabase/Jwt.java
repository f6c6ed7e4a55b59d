// Local stand-in for Supabase written for this project: HS256 JSON Web Tokens (sign and verify).
package de.torrofen.garvelor.stubs.supabase;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Jwt {
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final Base64.Encoder ENC = Base64.getUrlEncoder().withoutPadding();
    private static final Base64.Decoder DEC = Base64.getUrlDecoder();
    private final byte[] secret;

    Jwt(String secret) { this.secret = secret.getBytes(StandardCharsets.UTF_8); }

    String sign(ObjectNode claims) {
        String head = ENC.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = ENC.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + ENC.encodeToString(mac(head + "." + body));
    }

    /** The claims of a token signed with our secret and not expired, or null. */
    ObjectNode verify(String token) {
        String[] p = token == null ? new String[0] : token.split("\\.");
        if (p.length != 3) return null;
        try {
            if (!MessageDigest.isEqual(mac(p[0] + "." + p[1]), DEC.decode(p[2]))) return null;
            JsonNode head = JSON.readTree(DEC.decode(p[0]));
            // Only HS256 with the one shared secret passes here, while Supabase can also sign with
            // asymmetric keys such as RS256 or ES256, and such tokens give null in this stub.
            if (!"HS256".equals(head.path("alg").asText())) return null;
            JsonNode claims = JSON.readTree(DEC.decode(p[1]));
            if (!(claims instanceof ObjectNode o)) return null;
            if (o.has("exp") && o.get("exp").asLong() < System.currentTimeMillis() / 1000) return null;
            return o;
        } catch (Exception e) {
            return null;
        }
    }

    private byte[] mac(String data) {
        try {
            Mac m = Mac.getInstance("HmacSHA256");
            m.init(new SecretKeySpec(secret, "HmacSHA256"));
            return m.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
