// Local stand-in for Supabase written for this project: PostgreSQL connections, one transaction
// per request with the caller's role and JWT claims set, and PostgreSQL errors turned into HTTP answers.
package de.torrofen.garvelor.stubs.supabase;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ConcurrentLinkedQueue;
import org.postgresql.util.PSQLException;
import org.postgresql.util.ServerErrorMessage;

final class Db {
    interface Work<T> { T run(Connection c) throws Exception; }

    private final String url;
    private final Properties props = new Properties();
    private final ConcurrentLinkedQueue<Connection> idle = new ConcurrentLinkedQueue<>();

    Db(String url, String user, String password) {
        this.url = url;
        props.setProperty("user", user);
        if (password != null) props.setProperty("password", password);
        props.setProperty("stringtype", "unspecified");   // bound strings take the type the SQL context needs
        props.setProperty("ApplicationName", "garvelor-supabase-stand-in");
    }

    private Connection borrow() throws SQLException {
        for (Connection c; (c = idle.poll()) != null; ) {
            if (c.isValid(2)) return c;
            try { c.close(); } catch (SQLException ignored) { }
        }
        Connection c = DriverManager.getConnection(url, props);
        try (var s = c.createStatement()) { s.execute("set time zone 'UTC'"); }
        return c;
    }

    /**
     * Runs work in one transaction. With a role (anon or authenticated) the transaction runs as that
     * role and request.jwt.claims holds the claims, so auth.uid(), triggers and row-level security see
     * the caller; without one it runs as the stand-in's own (owner) user.
     */
    <T> T tx(Exchange.Principal who, Work<T> work) throws Exception {
        Connection c = borrow();
        boolean healthy = false;
        try {
            c.setAutoCommit(false);
            if (who != null) {
                try (PreparedStatement s = c.prepareStatement(
                        "select set_config('role', ?, true), set_config('request.jwt.claims', ?, true)")) {
                    s.setString(1, who.role());
                    s.setString(2, who.claims().toString());
                    s.execute();
                }
            }
            T result = work.run(c);
            c.commit();
            healthy = true;
            return result;
        } catch (Exception e) {
            try { c.rollback(); healthy = true; } catch (SQLException ignored) { }
            throw e instanceof SQLException se ? toApiError(se, who) : e;
        } finally {
            if (healthy) idle.offer(c); else try { c.close(); } catch (SQLException ignored) { }
        }
    }

    /** PostgREST's mapping of SQLSTATE codes to HTTP statuses, for the codes that matter here. */
    static Exchange.ApiError toApiError(SQLException e, Exchange.Principal who) {
        String state = e.getSQLState() == null ? "" : e.getSQLState();
        String message = e.getMessage(), details = null, hint = null;
        if (e instanceof PSQLException pe && pe.getServerErrorMessage() != null) {
            ServerErrorMessage m = pe.getServerErrorMessage();
            message = m.getMessage();
            details = m.getDetail();
            hint = m.getHint();
        }
        int status;
        if (state.equals("42501")) status = who != null && who.signedIn() ? 403 : 401;
        else if (List.of("23505", "23503").contains(state)) status = 409;
        else if (state.startsWith("08") || state.startsWith("53") || state.startsWith("57")) status = 503;
        else if (state.equals("42883") || state.equals("42P01")) status = 404;
        else if (state.startsWith("XX") || state.isEmpty()) status = 500;
        else status = 400;
        return Exchange.ApiError.rest(status, state, message, details, hint);
    }
}
