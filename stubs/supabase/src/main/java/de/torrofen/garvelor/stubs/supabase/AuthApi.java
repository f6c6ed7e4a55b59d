// Local stand-in for Supabase written for this project: the GoTrue calls the app makes (/auth/v1):
// password and refresh-token sign-in, magic links, the current user, sign-out.
package de.torrofen.garvelor.stubs.supabase;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import de.torrofen.garvelor.stubs.supabase.Exchange.ApiError;
import de.torrofen.garvelor.stubs.supabase.Exchange.Principal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.time.OffsetDateTime;
import java.util.List;

final class AuthApi {
    static final int EXPIRES_IN = 3600;
    private static final String USER_COLUMNS = "u.id::text as id, u.email, u.created_at, u.email_confirmed_at, u.last_sign_in_at";

    private final Db db;
    private final Jwt jwt;
    private final String siteUrl;

    AuthApi(Db db, Jwt jwt, String siteUrl) {
        this.db = db;
        this.jwt = jwt;
        this.siteUrl = siteUrl;
    }

    /** The fixed key for role anon: never expires, signed with the stand-in's secret. */
    static String anonKey(Jwt jwt) {
        ObjectNode c = Exchange.JSON.createObjectNode();
        c.put("iss", "garvelor-supabase-stand-in").put("role", "anon").put("iat", 1735689600L).put("exp", 4102444800L);
        return jwt.sign(c);
    }

    /** The caller from Authorization (or apikey): a user JWT, the anon key, or nothing (anon). */
    Principal principal(Exchange ex) {
        String auth = ex.header("Authorization");
        String token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : ex.header("apikey");
        Principal who = null;
        if (token == null || token.isEmpty()) who = new Principal("anon", null, null, Exchange.JSON.createObjectNode().put("role", "anon"));
        ObjectNode claims = who == null ? jwt.verify(token) : null;
        if (who == null && claims == null) throw ApiError.rest(401, "PGRST301", "JWT expired or invalid", null, null);
        if (who == null) {
            String role = claims.path("role").asText("anon");
            if (role.equals("authenticated") && claims.hasNonNull("sub")) {
                who = new Principal(role, claims.get("sub").asText(), claims.path("email").asText(null), claims);
            } else if (role.equals("anon")) {
                who = new Principal("anon", null, null, claims);
            } else {
                // Any other role is refused here, service_role included, unlike Supabase, which
                // accepts its service_role key.
                throw ApiError.rest(401, "PGRST301", "role " + role + " is not known here", null, null);
            }
        }
        ex.role = who.role() + (who.sub() == null ? "" : ":" + who.sub());
        return who;
    }

    private static ApiError error(int status, String error, String code, String message) {
        ObjectNode b = Exchange.JSON.createObjectNode();
        b.put("code", status).put("error", error).put("error_code", code).put("error_description", message).put("msg", message);
        return new ApiError(status, b);
    }

    void handle(Exchange ex) throws Exception {
        ex.setHeader("X-Supabase-Api-Version", "2024-01-01");
        switch (ex.method + " " + ex.path) {
            case "POST token" -> token(ex);
            case "POST otp" -> otp(ex);
            case "GET verify" -> verify(ex);
            case "GET user" -> ex.json(200, user(ex));
            case "POST logout" -> logout(ex);
            default -> throw error(404, "not_found", "not_found", "no such auth endpoint: " + ex.method + " " + ex.path);
        }
    }

    private void token(Exchange ex) throws Exception {
        JsonNode body = ex.json();
        String grant = ex.param("grant_type");
        ObjectNode user;
        if ("password".equals(grant)) {
            String email = body.path("email").asText(""), password = body.path("password").asText("");
            user = db.tx(null, c -> one(c, "update auth.users u set last_sign_in_at = now() where lower(email) = lower(?)"
                    + " and encrypted_password is not null and encrypted_password = crypt(?, encrypted_password)"
                    + " returning " + USER_COLUMNS, email, password));
            if (user == null) throw error(400, "invalid_grant", "invalid_credentials", "Invalid login credentials");
        } else if ("refresh_token".equals(grant)) {
            String refresh = body.path("refresh_token").asText("");
            // The used refresh token stays valid, since this stub only looks it up and session()
            // adds a new one. By default Supabase rotates refresh tokens and revokes the one used.
            user = db.tx(null, c -> one(c, "select " + USER_COLUMNS + " from auth.refresh_tokens r"
                    + " join auth.users u on u.id = r.user_id where r.token = ? and not r.revoked", refresh));
            if (user == null) throw error(400, "invalid_grant", "refresh_token_not_found", "Invalid Refresh Token: Refresh Token Not Found");
        } else {
            throw error(400, "unsupported_grant_type", "validation_failed", "unsupported grant_type " + grant);
        }
        ex.json(200, session(user));
    }

    /** A new access token and refresh token for a user row. */
    private ObjectNode session(ObjectNode user) throws Exception {
        String id = user.get("id").asText();
        String refresh = db.tx(null, c -> {
            ObjectNode r = one(c, "insert into auth.refresh_tokens(user_id) values (?::uuid) returning token", id);
            return r.get("token").asText();
        });
        long now = System.currentTimeMillis() / 1000;
        ObjectNode claims = Exchange.JSON.createObjectNode();
        claims.put("iss", "garvelor-supabase-stand-in").put("aud", "authenticated").put("sub", id)
                .put("email", user.path("email").asText()).put("role", "authenticated").put("aal", "aal1")
                .put("iat", now).put("exp", now + EXPIRES_IN).put("session_id", refresh.substring(0, 16));
        ObjectNode s = Exchange.JSON.createObjectNode();
        s.put("access_token", jwt.sign(claims)).put("token_type", "bearer").put("expires_in", EXPIRES_IN)
                .put("expires_at", now + EXPIRES_IN).put("refresh_token", refresh);
        s.set("user", userJson(user));
        return s;
    }

    private static ObjectNode userJson(ObjectNode row) {
        ObjectNode u = Exchange.JSON.createObjectNode();
        u.put("id", row.get("id").asText()).put("aud", "authenticated").put("role", "authenticated")
                .put("email", row.path("email").asText()).put("phone", "");
        for (String f : List.of("email_confirmed_at", "last_sign_in_at", "created_at")) u.set(f, row.get(f));
        u.set("confirmed_at", row.get("email_confirmed_at"));
        u.set("updated_at", row.get("created_at"));
        u.putObject("app_metadata").put("provider", "email").putArray("providers").add("email");
        u.putObject("user_metadata");
        // identities is always empty in this stub, while Supabase lists the user's identities, an
        // email identity for email sign-in.
        u.putArray("identities");
        return u;
    }

    private ObjectNode user(Exchange ex) throws Exception {
        Principal who = principal(ex);
        if (!who.signedIn()) throw error(401, "no_authorization", "no_authorization", "This endpoint requires a Bearer token");
        ObjectNode row = db.tx(null, c -> one(c, "select " + USER_COLUMNS + " from auth.users u where id = ?::uuid", who.sub()));
        if (row == null) throw error(403, "user_not_found", "user_not_found", "User from sub claim in JWT does not exist");
        return userJson(row);
    }

    private void logout(Exchange ex) throws Exception {
        Principal who = principal(ex);
        if (!who.signedIn()) throw error(401, "no_authorization", "no_authorization", "This endpoint requires a Bearer token");
        // Every refresh token of the user is revoked whatever the request asks. Supabase's logout
        // also reads a scope query parameter (global, local or others), which this stub ignores.
        db.tx(null, c -> one(c, "update auth.refresh_tokens set revoked = true where user_id = ?::uuid returning 1 as n", who.sub()));
        ex.send(204, null, null);
    }

    /** Records a magic link for an existing user; GET /__test/magic-link hands it to tests. */
    private void otp(Exchange ex) throws Exception {
        JsonNode body = ex.json();
        String email = body.path("email").asText("").trim();
        if (email.isEmpty()) throw error(422, "validation_failed", "validation_failed", "An email address is required");
        boolean create = body.path("create_user").asBoolean(true);
        String redirect = ex.param("redirect_to");
        ObjectNode done = db.tx(null, c -> {
            ObjectNode u = one(c, "select id::text from auth.users where lower(email) = lower(?)", email);
            if (u == null && create) u = one(c, "insert into auth.users(email) values (lower(?)) returning id::text", email);
            if (u == null) return null;
            return one(c, "insert into auth.one_time_tokens(user_id, redirect_to) values (?::uuid, ?) returning token",
                    u.get("id").asText(), redirect);
        });
        if (done == null) throw error(422, "otp_disabled", "otp_disabled", "Signups not allowed for otp");
        ex.json(200, "{}");
    }

    /** GET /__test/magic-link?email= : the latest link recorded for the address (text/plain). */
    void latestMagicLink(Exchange ex) throws Exception {
        String email = ex.param("email");
        ObjectNode row = db.tx(null, c -> one(c, "select t.token, t.redirect_to from auth.one_time_tokens t"
                + " join auth.users u on u.id = t.user_id where lower(u.email) = lower(?) order by t.created_at desc limit 1",
                email == null ? "" : email));
        if (row == null) { ex.text(404, "no magic link for " + email); return; }
        String host = ex.header("Host") == null ? "localhost" : ex.header("Host");
        String link = "http://" + host + "/auth/v1/verify?token=" + row.get("token").asText() + "&type=magiclink";
        if (row.hasNonNull("redirect_to")) link += "&redirect_to=" + enc(row.get("redirect_to").asText());
        ex.text(200, link);
    }

    private void verify(Exchange ex) throws Exception {
        String token = ex.param("token") == null ? "" : ex.param("token");
        ObjectNode used = db.tx(null, c -> one(c, "update auth.one_time_tokens set used_at = now() where token = ?"
                + " and used_at is null and created_at > now() - interval '1 hour' returning user_id::text, redirect_to", token));
        String target = ex.param("redirect_to");
        if (target == null || target.isEmpty()) target = used != null && used.hasNonNull("redirect_to") ? used.get("redirect_to").asText() : siteUrl;
        if (used == null) {
            ex.redirect(target + "#error=access_denied&error_code=otp_expired&error_description="
                    + enc("Email link is invalid or has expired"));
            return;
        }
        String uid = used.get("user_id").asText();
        ObjectNode user = db.tx(null, c -> one(c, "update auth.users u set last_sign_in_at = now(),"
                + " email_confirmed_at = coalesce(email_confirmed_at, now()) where id = ?::uuid returning " + USER_COLUMNS, uid));
        ObjectNode s = session(user);
        String type = ex.param("type") == null ? "magiclink" : ex.param("type");
        ex.redirect(target + "#access_token=" + s.get("access_token").asText() + "&expires_at=" + s.get("expires_at").asLong()
                + "&expires_in=" + EXPIRES_IN + "&refresh_token=" + s.get("refresh_token").asText()
                + "&token_type=bearer&type=" + enc(type));
    }

    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20"); }

    /** First row of a statement as a JSON object (timestamps as ISO-8601 text), or null. */
    static ObjectNode one(Connection c, String sql, String... params) throws Exception {
        try (PreparedStatement s = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) s.setString(i + 1, params[i]);
            try (ResultSet r = s.executeQuery()) {
                if (!r.next()) return null;
                ObjectNode o = Exchange.JSON.createObjectNode();
                for (int i = 1; i <= r.getMetaData().getColumnCount(); i++) {
                    String name = r.getMetaData().getColumnLabel(i);
                    Object v = r.getObject(i);
                    if (v == null) o.putNull(name);
                    else if (v instanceof java.sql.Timestamp) o.put(name, r.getObject(i, OffsetDateTime.class).toInstant().toString());
                    else o.put(name, v.toString());
                }
                return o;
            }
        }
    }
}
