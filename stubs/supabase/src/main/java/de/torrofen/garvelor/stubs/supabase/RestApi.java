// Local stand-in for Supabase written for this project: the subset of PostgREST that supabase-kt
// sends for this app (/rest/v1). Requests become one SQL statement each; every value is a bind
// parameter and every identifier is checked against the catalog before it is quoted.
package de.torrofen.garvelor.stubs.supabase;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import de.torrofen.garvelor.stubs.supabase.Catalog.Fk;
import de.torrofen.garvelor.stubs.supabase.Catalog.Rel;
import de.torrofen.garvelor.stubs.supabase.Exchange.ApiError;
import de.torrofen.garvelor.stubs.supabase.Exchange.Principal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves table and function routes. handle parses select= into a tree of Node objects, and
 * applyParams attaches filters and order to that tree. read, insert, update, delete or rpc then
 * render SQL with bind values through Sql, run it with db.tx for the caller's Principal and write
 * the JSON reply. The catalog field is shared by all requests and is replaced as a whole on
 * reload.
 */
final class RestApi {
    private static final Set<String> RESERVED = Set.of("select", "order", "limit", "offset", "columns", "on_conflict");
    private static final Map<String, String> COMPARE = Map.of("eq", "=", "neq", "<>", "gt", ">", "gte", ">=",
            "lt", "<", "lte", "<=", "isdistinct", "is distinct from");
    private static final Map<String, String> TEXT_OPS = Map.of("like", "like", "ilike", "ilike", "match", "~", "imatch", "~*");
    private static final Map<String, String> ARRAY_OPS = Map.of("cs", "@>", "cd", "<@", "ov", "&&");
    private static final Pattern CAST = Pattern.compile("[a-z_][a-z0-9_ ]*(\\[\\])?");
    private static final Pattern RANGE = Pattern.compile("(\\d+)-(\\d*)");

    // ---- the parsed request --------------------------------------------------------------------
    sealed interface Cond permits Leaf, Group { }
    record Leaf(String col, boolean not, String op, String val) implements Cond { }
    record Group(boolean or, boolean not, List<Cond> kids) implements Cond { }
    record Column(String key, String col, String cast) { }
    record Ord(String col, boolean desc, Boolean nullsFirst) { }

    /** A relation in the select tree: the root table or an embedded one. */
    static final class Node {
        final Rel rel;
        String key;
        Fk fk;
        boolean toMany, inner;
        final List<Object> items = new ArrayList<>();   // "*", Column or Node
        final List<Cond> conds = new ArrayList<>();
        final List<Ord> order = new ArrayList<>();
        Node(Rel rel, String key) { this.rel = rel; this.key = key; }
    }

    /** SQL text with its bind values, emitted left to right. */
    static final class Sql {
        final StringBuilder sb = new StringBuilder();
        final List<String> params = new ArrayList<>();
        int aliases;
        Sql add(String s) { sb.append(s); return this; }
        Sql param(String v) { sb.append('?'); params.add(v); return this; }
        String alias() { return "t" + (++aliases); }
    }

    private final Db db;
    private volatile Catalog catalog;

    RestApi(Db db) { this.db = db; }

    void reload() throws Exception { catalog = db.tx(null, Catalog::load); }

    private Catalog catalog(String relOrFn) throws Exception {
        Catalog c = catalog;
        // A table or function name missing from the catalog reloads it on the spot, unlike
        // PostgREST, whose schema cache only changes on a reload notification or a restart.
        if (c == null || (!c.rels.containsKey(relOrFn) && !c.fns.containsKey(relOrFn))) { reload(); c = catalog; }
        return c;
    }

    void handle(Exchange ex, Principal who) throws Exception {
        if (ex.path.startsWith("rpc/")) { rpc(ex, who, ex.path.substring(4)); return; }
        String name = ex.path;
        if (!Catalog.IDENT.matcher(name).matches()) throw ApiError.rest(404, "PGRST125", "Invalid path specified in request URL", null, null);
        Catalog cat = catalog(name);
        Rel rel = cat.rel(name);
        String select = ex.param("select");
        Node root = parseSelect(cat, rel, name, select == null ? "*" : select.replaceAll("\\s", ""));
        applyParams(ex, root);
        switch (ex.method) {
            case "GET", "HEAD" -> read(ex, who, root);
            case "POST" -> insert(ex, who, root);
            case "PATCH" -> update(ex, who, root);
            case "DELETE" -> delete(ex, who, root);
            default -> throw ApiError.rest(405, "PGRST117", "Unsupported HTTP method: " + ex.method, null, null);
        }
    }

    // ---- parsing ---------------------------------------------------------------------------------
    private static ApiError bad(String message) { return ApiError.rest(400, "PGRST100", message, null, null); }

    private static String ident(String s) {
        if (!Catalog.IDENT.matcher(s).matches()) throw bad("\"" + s + "\" is not a valid name");
        return s;
    }

    private static void checkColumn(Rel rel, String col) {
        if (!rel.has(ident(col))) {
            throw ApiError.rest(400, "42703", "column " + rel.name() + "." + col + " does not exist", null, null);
        }
    }

    Node parseSelect(Catalog cat, Rel rel, String key, String select) {
        Node n = new Node(rel, key);
        for (String tok : split(select, ',')) {
            if (tok.isEmpty()) continue;
            int paren = tok.indexOf('(');
            String alias = null;
            if (paren >= 0) {
                if (!tok.endsWith(")")) throw bad("unbalanced parentheses in select: " + tok);
                String head = tok.substring(0, paren);
                int colon = head.indexOf(':');
                if (colon >= 0) { alias = ident(head.substring(0, colon)); head = head.substring(colon + 1); }
                String[] parts = head.split("!");
                String hint = null;
                boolean inner = false;
                for (int i = 1; i < parts.length; i++) {
                    if (parts[i].equals("inner")) inner = true;
                    else if (!parts[i].equals("left")) hint = ident(parts[i]);
                }
                Node child = embed(cat, rel, ident(parts[0]), hint, tok.substring(paren + 1, tok.length() - 1));
                child.key = alias != null ? alias : parts[0];
                child.inner = inner;
                n.items.add(child);
            } else {
                String cast = null;
                int cc = tok.indexOf("::");
                if (cc >= 0) {
                    cast = tok.substring(cc + 2);
                    tok = tok.substring(0, cc);
                    if (!CAST.matcher(cast).matches()) throw bad("bad cast " + cast);
                }
                int colon = tok.indexOf(':');
                if (colon >= 0) { alias = ident(tok.substring(0, colon)); tok = tok.substring(colon + 1); }
                if (tok.equals("*")) { n.items.add("*"); continue; }
                // Only plain column names pass here. JSON paths such as data->key are rejected, as
                // are spreads (...embed) and aggregates, which fail as embeds above. PostgREST
                // accepts all of these in select.
                checkColumn(rel, tok);
                n.items.add(new Column(alias != null ? alias : tok, tok, cast));
            }
        }
        return n;
    }

    /** Resolves an embed by foreign key: child to parent gives an object, parent to children an array. */
    private Node embed(Catalog cat, Rel parent, String name, String hint, String select) {
        String childName = name;
        if (!cat.rels.containsKey(name)) {   // the name of a foreign-key column of the parent
            for (Fk f : cat.fks) {
                if (f.table().equals(parent.name()) && f.cols().equals(List.of(name))) { childName = f.ref(); hint = f.name(); }
            }
        }
        List<Fk> fks = cat.rels.containsKey(childName) ? cat.between(parent.name(), childName, hint) : List.of();
        if (fks.isEmpty()) {
            throw ApiError.rest(400, "PGRST200", "Could not find a relationship between '" + parent.name()
                    + "' and '" + name + "' in the schema cache", null, null);
        }
        if (fks.size() > 1) {
            throw ApiError.rest(300, "PGRST201", "More than one relationship was found for '" + parent.name()
                    + "' and '" + name + "'", null, "Try changing '" + name + "' to one of: " + fks.stream().map(Fk::name).toList());
        }
        Node n = parseSelect(cat, cat.rel(childName), name, select);
        n.fk = fks.get(0);
        n.toMany = !n.fk.table().equals(parent.name());
        return n;
    }

    private void applyParams(Exchange ex, Node root) {
        for (String[] kv : ex.query) {
            String k = kv[0], v = kv[1];
            if (RESERVED.contains(k)) continue;
            List<String> path = new ArrayList<>(Arrays.asList(k.split("\\.")));
            String last = path.remove(path.size() - 1);
            boolean not = !path.isEmpty() && path.get(path.size() - 1).equals("not") && (last.equals("or") || last.equals("and"));
            if (not) path.remove(path.size() - 1);
            Node target = find(root, path);
            if (last.equals("or") || last.equals("and")) target.conds.add(logic(last.equals("or"), not, v));
            else if (!path.isEmpty() && last.equals("order")) target.order.addAll(parseOrder(target.rel, v));
            else if (!path.isEmpty() && (last.equals("limit") || last.equals("offset"))) continue;   // not supported inside embeds
            else { checkColumn(target.rel, last); target.conds.add(leaf(last, v, false)); }
        }
        String order = ex.param("order");
        if (order != null) root.order.addAll(parseOrder(root.rel, order));
    }

    private static Node find(Node root, List<String> path) {
        Node n = root;
        for (String seg : path) {
            Node next = null;
            for (Object it : n.items) {
                if (it instanceof Node c && (c.key.equals(seg) || c.rel.name().equals(seg))) { next = c; break; }
            }
            if (next == null) throw ApiError.rest(400, "PGRST108", "'" + seg + "' is not an embedded resource in this request", null, null);
            n = next;
        }
        return n;
    }

    private static List<Ord> parseOrder(Rel rel, String spec) {
        List<Ord> out = new ArrayList<>();
        for (String term : split(spec, ',')) {
            if (term.isEmpty()) continue;
            String[] p = term.split("\\.");
            checkColumn(rel, p[0]);
            boolean desc = false;
            Boolean nullsFirst = null;
            for (int i = 1; i < p.length; i++) {
                switch (p[i]) {
                    case "asc" -> desc = false;
                    case "desc" -> desc = true;
                    case "nullsfirst" -> nullsFirst = true;
                    case "nullslast" -> nullsFirst = false;
                    default -> throw bad("bad order term " + term);
                }
            }
            out.add(new Ord(p[0], desc, nullsFirst));
        }
        return out;
    }

    /** "op.value" or "not.op.value" for one column. Values inside or=(...) may be double-quoted. */
    private static Leaf leaf(String col, String opval, boolean inTree) {
        boolean not = opval.startsWith("not.");
        if (not) opval = opval.substring(4);
        int dot = opval.indexOf('.');
        if (dot < 0) throw bad("\"" + opval + "\" is not a filter of the form operator.value");
        String op = opval.substring(0, dot), val = opval.substring(dot + 1);
        // Full-text operators (fts, plfts, phfts, wfts) and range operators (sl, sr, nxl, nxr,
        // adj) get this 400 here, unlike PostgREST, which supports them.
        if (!COMPARE.containsKey(op) && !TEXT_OPS.containsKey(op) && !ARRAY_OPS.containsKey(op) && !op.equals("is") && !op.equals("in")) {
            throw bad("unknown operator " + op);
        }
        return new Leaf(col, not, op, inTree ? unquote(val) : val);
    }

    /** or=(a.eq.1,and(b.eq.2,c.is.null)) */
    private static Group logic(boolean or, boolean not, String v) {
        if (!v.startsWith("(") || !v.endsWith(")")) throw bad("logic tree must be in parentheses: " + v);
        List<Cond> kids = new ArrayList<>();
        for (String item : split(v.substring(1, v.length() - 1), ',')) {
            if (item.isEmpty()) continue;
            boolean n = item.startsWith("not.") && (item.startsWith("not.and(") || item.startsWith("not.or("));
            String rest = n ? item.substring(4) : item;
            if (rest.startsWith("and(") || rest.startsWith("or(")) {
                int p = rest.indexOf('(');
                kids.add(logic(rest.startsWith("or("), n, rest.substring(p)));
            } else {
                int dot = item.indexOf('.');
                if (dot < 0) throw bad("bad filter " + item);
                kids.add(leaf(ident(item.substring(0, dot)), item.substring(dot + 1), true));
            }
        }
        return new Group(or, not, kids);
    }

    /** Splits at top-level separators, keeping (), {} and "quoted" parts together. */
    static List<String> split(String s, char sep) {
        List<String> out = new ArrayList<>();
        int depth = 0, start = 0;
        boolean quoted = false;
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (quoted) {
                if (ch == '\\') i++;
                else if (ch == '"') quoted = false;
            } else if (ch == '"') quoted = true;
            else if (ch == '(' || ch == '{') depth++;
            else if (ch == ')' || ch == '}') depth--;
            else if (ch == sep && depth == 0) { out.add(s.substring(start, i).trim()); start = i + 1; }
        }
        out.add(s.substring(start).trim());
        return out;
    }

    static String unquote(String v) {
        if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
            return v.substring(1, v.length() - 1).replace("\\\"", "\"").replace("\\\\", "\\");
        }
        return v;
    }

    // ---- SQL -------------------------------------------------------------------------------------
    private static void cond(Sql q, Cond c, String a, Rel rel) {
        if (c instanceof Group g) {
            q.add(g.not() ? "not (" : "(");
            if (g.kids().isEmpty()) q.add(g.or() ? "false" : "true");
            for (int i = 0; i < g.kids().size(); i++) {
                if (i > 0) q.add(g.or() ? " or " : " and ");
                cond(q, g.kids().get(i), a, rel);
            }
            q.add(")");
            return;
        }
        Leaf l = (Leaf) c;
        checkColumn(rel, l.col());
        String col = a + "." + Catalog.quote(l.col());
        q.add(l.not() ? "not (" : "(");
        String op = l.op(), val = l.val();
        if (COMPARE.containsKey(op)) q.add(col + " " + COMPARE.get(op) + " ").param(val);
        else if (TEXT_OPS.containsKey(op)) q.add(col + "::text " + TEXT_OPS.get(op) + " ").param(op.endsWith("like") ? val.replace('*', '%') : val);
        else if (ARRAY_OPS.containsKey(op)) {
            if (val.startsWith("(") && val.endsWith(")")) val = "{" + val.substring(1, val.length() - 1) + "}";
            q.add(col + " " + ARRAY_OPS.get(op) + " ").param(val);
        } else if (op.equals("is")) {
            String what = switch (val.toLowerCase()) {
                case "null" -> "null";
                case "not_null" -> "not null";
                case "true", "false", "unknown" -> val.toLowerCase();
                default -> throw bad("is. takes null, not_null, true, false or unknown, not " + val);
            };
            q.add(col + " is " + what);
        } else {   // in.(a,b,"c,d")
            if (!val.startsWith("(") || !val.endsWith(")")) throw bad("in. takes a list in parentheses");
            List<String> items = split(val.substring(1, val.length() - 1), ',');
            if (items.size() == 1 && items.get(0).isEmpty()) q.add("false");
            else {
                q.add(col + " in (");
                for (int i = 0; i < items.size(); i++) { if (i > 0) q.add(", "); q.param(unquote(items.get(i))); }
                q.add(")");
            }
        }
        q.add(")");
    }

    /** Conditions of a node, plus EXISTS for each !inner embed below it. */
    private static void where(Sql q, Node n, String a) {
        q.add("true");
        for (Cond c : n.conds) { q.add(" and "); cond(q, c, a, n.rel); }
        for (Object it : n.items) {
            if (it instanceof Node ch && ch.inner) {
                String c = q.alias();
                q.add(" and exists(select 1 from " + Catalog.quote(ch.rel.name()) + " " + c + " where ");
                join(q, ch, c, a);
                q.add(" and ");
                where(q, ch, c);
                q.add(")");
            }
        }
    }

    private static void join(Sql q, Node ch, String c, String p) {
        Fk f = ch.fk;
        List<String> childCols = ch.toMany ? f.cols() : f.refCols(), parentCols = ch.toMany ? f.refCols() : f.cols();
        for (int i = 0; i < childCols.size(); i++) {
            if (i > 0) q.add(" and ");
            q.add(c + "." + Catalog.quote(childCols.get(i)) + " = " + p + "." + Catalog.quote(parentCols.get(i)));
        }
    }

    private static void orderBy(Sql q, Node n, String a) {
        for (int i = 0; i < n.order.size(); i++) {
            Ord o = n.order.get(i);
            q.add(i == 0 ? " order by " : ", ").add(a + "." + Catalog.quote(o.col()) + (o.desc() ? " desc" : " asc"));
            if (o.nullsFirst() != null) q.add(o.nullsFirst() ? " nulls first" : " nulls last");
        }
    }

    /** A jsonb expression for one row of alias a, shaped by the select tree. */
    private static void rowJson(Sql q, Node n, String a) {
        boolean open = false, any = false;
        int pairs = 0;
        for (Object it : n.items) {
            if (it instanceof String) {   // "*"
                if (open) { q.add(")"); open = false; }
                q.add(any ? " || " : "").add("to_jsonb(" + a + ")");
                any = true;
                continue;
            }
            if (!open || pairs == 50) {   // jsonb_build_object takes at most 100 arguments
                if (open) q.add(")");
                q.add(any ? " || " : "").add("jsonb_build_object(");
                open = any = true;
                pairs = 0;
            } else q.add(", ");
            pairs++;
            if (it instanceof Column col) {
                q.add("'" + ident(col.key()) + "', " + a + "." + Catalog.quote(col.col()) + (col.cast() == null ? "" : "::" + col.cast()));
            } else {
                Node ch = (Node) it;
                String c = q.alias();
                q.add("'" + ident(ch.key) + "', ");
                if (ch.toMany) {
                    q.add("coalesce((select jsonb_agg(");
                    rowJson(q, ch, c);
                    orderBy(q, ch, c);
                    q.add(") from " + Catalog.quote(ch.rel.name()) + " " + c + " where ");
                } else {
                    q.add("(select ");
                    rowJson(q, ch, c);
                    q.add(" from " + Catalog.quote(ch.rel.name()) + " " + c + " where ");
                }
                join(q, ch, c, a);
                q.add(" and ");
                where(q, ch, c);
                q.add(ch.toMany ? "), '[]'::jsonb)" : " limit 1)");
            }
        }
        if (open) q.add(")");
        if (!any) q.add("'{}'::jsonb");
    }

    private static List<String> run(Connection c, Sql q) throws Exception {
        List<String> out = new ArrayList<>();
        try (PreparedStatement s = c.prepareStatement(q.sb.toString())) {
            for (int i = 0; i < q.params.size(); i++) {
                if (q.params.get(i) == null) s.setNull(i + 1, Types.OTHER); else s.setString(i + 1, q.params.get(i));
            }
            if (s.execute()) {
                try (ResultSet r = s.getResultSet()) { while (r.next()) out.add(r.getString(1)); }
            }
        }
        return out;
    }

    // ---- the four verbs --------------------------------------------------------------------------
    private void read(Exchange ex, Principal who, Node root) throws Exception {
        Long limit = number(ex.param("limit")), offset = number(ex.param("offset"));
        Matcher range = RANGE.matcher(ex.header("Range") == null ? "" : ex.header("Range").trim());
        if (limit == null && offset == null && range.matches()) {
            offset = Long.parseLong(range.group(1));
            if (!range.group(2).isEmpty()) limit = Long.parseLong(range.group(2)) - offset + 1;
        }
        Sql q = new Sql();
        String a = q.alias();
        q.add("select (");
        rowJson(q, root, a);
        q.add(")::text from " + Catalog.quote(root.rel.name()) + " " + a + " where ");
        where(q, root, a);
        orderBy(q, root, a);
        if (limit != null) q.add(" limit " + limit);
        if (offset != null) q.add(" offset " + offset);
        List<String> rows = db.tx(who, c -> run(c, q));
        long first = offset == null ? 0 : offset;
        // The total after the slash is always *, because Prefer: count=... is never read.
        // PostgREST can report an exact, planned or estimated total there.
        ex.setHeader("Content-Range", rows.isEmpty() ? "*/*" : first + "-" + (first + rows.size() - 1) + "/*");
        String accept = ex.header("Accept");
        // Any other Accept value, such as text/csv, still gets a JSON array here, unlike
        // PostgREST, which can answer in CSV.
        if (accept != null && accept.contains("application/vnd.pgrst.object+json")) {
            if (rows.size() != 1) {
                throw ApiError.rest(406, "PGRST116", "JSON object requested, multiple (or no) rows returned",
                        "The result contains " + rows.size() + " rows", null);
            }
            ex.json(200, rows.get(0));
            return;
        }
        ex.json(200, "[" + String.join(",", rows) + "]");
    }

    private static Long number(String s) {
        if (s == null) return null;
        try { return Math.max(0, Long.parseLong(s)); } catch (NumberFormatException e) { throw bad("not a number: " + s); }
    }

    private static boolean representation(Exchange ex) { return ex.headerList("Prefer").contains("return=representation"); }

    /** Wraps a data-changing statement so that its rows come back shaped by select=. */
    private static void returning(Sql q, Node root, boolean rep, Runnable statement) {
        if (rep) q.add("with m as (");
        statement.run();
        if (rep) {
            String a = q.alias();
            q.add(" returning t0.*) select (");
            rowJson(q, root, a);
            q.add(")::text from m " + a);
        }
    }

    private void insert(Exchange ex, Principal who, Node root) throws Exception {
        JsonNode body = ex.json();
        List<JsonNode> rows = new ArrayList<>();
        if (body.isArray()) body.forEach(rows::add); else rows.add(body);
        List<String> prefer = ex.headerList("Prefer");
        boolean rep = representation(ex), missingDefault = prefer.contains("missing=default");
        boolean merge = prefer.contains("resolution=merge-duplicates"), ignore = prefer.contains("resolution=ignore-duplicates");
        List<String> columns = null;
        if (ex.param("columns") != null) {
            columns = new ArrayList<>();
            for (String col : split(ex.param("columns"), ',')) if (!col.isEmpty()) columns.add(unquote(col));
        }
        Rel rel = root.rel;
        List<String> conflict = rel.pk();
        if (ex.param("on_conflict") != null) conflict = split(ex.param("on_conflict"), ',');
        if ((merge || ignore) && conflict.isEmpty()) throw bad("no primary key or on_conflict for an upsert on " + rel.name());
        // rows with the same keys go into one statement; absent keys take the column default
        Map<List<String>, ArrayNode> groups = new LinkedHashMap<>();
        for (JsonNode row : rows) {
            if (!(row instanceof ObjectNode o)) throw ApiError.rest(400, "PGRST102", "All object keys must match", null, null);
            List<String> cols = new ArrayList<>();
            if (columns != null && !missingDefault) cols.addAll(columns);
            else for (Iterator<String> it = o.fieldNames(); it.hasNext(); ) {
                String k = it.next();
                if (columns == null || columns.contains(k)) cols.add(k);
            }
            for (String col : cols) checkColumn(rel, col);
            groups.computeIfAbsent(cols, k -> Exchange.JSON.createArrayNode()).add(o);
        }
        for (String col : conflict) checkColumn(rel, col);
        final List<String> onConflict = conflict;
        List<String> out = db.tx(who, c -> {
            List<String> all = new ArrayList<>();
            for (Map.Entry<List<String>, ArrayNode> g : groups.entrySet()) {
                List<String> cols = g.getKey();
                String table = Catalog.quote(rel.name());
                if (cols.isEmpty()) {
                    for (int i = 0; i < g.getValue().size(); i++) {
                        Sql q = new Sql();
                        returning(q, root, rep, () -> q.add("insert into " + table + " as t0 default values"));
                        all.addAll(run(c, q));
                    }
                    continue;
                }
                String list = String.join(", ", cols.stream().map(Catalog::quote).toList());
                Sql q = new Sql();
                returning(q, root, rep, () -> {
                    q.add("insert into " + table + " as t0 (" + list + ") select " + list
                            + " from json_populate_recordset(null::" + table + ", ").param(g.getValue().toString()).add("::json)");
                    if (merge) {
                        q.add(" on conflict (" + String.join(", ", onConflict.stream().map(Catalog::quote).toList()) + ") do update set ");
                        q.add(String.join(", ", cols.stream().map(col -> Catalog.quote(col) + " = excluded." + Catalog.quote(col)).toList()));
                    } else if (ignore) q.add(" on conflict do nothing");
                });
                all.addAll(run(c, q));
            }
            return all;
        });
        if (rep) ex.json(201, "[" + String.join(",", out) + "]"); else ex.send(201, null, null);
    }

    private void update(Exchange ex, Principal who, Node root) throws Exception {
        JsonNode body = ex.json();
        if (!(body instanceof ObjectNode o)) throw ApiError.rest(400, "PGRST102", "PATCH takes one JSON object", null, null);
        boolean rep = representation(ex);
        List<String> cols = new ArrayList<>();
        o.fieldNames().forEachRemaining(cols::add);
        for (String col : cols) checkColumn(root.rel, col);
        if (cols.isEmpty()) { if (rep) ex.json(200, "[]"); else ex.send(204, null, null); return; }
        String table = Catalog.quote(root.rel.name());
        Sql q = new Sql();
        returning(q, root, rep, () -> {
            q.add("update " + table + " as t0 set ");
            q.add(String.join(", ", cols.stream().map(col -> Catalog.quote(col) + " = j." + Catalog.quote(col)).toList()));
            q.add(" from json_populate_record(null::" + table + ", ").param(o.toString()).add("::json) j where ");
            where(q, root, "t0");
        });
        List<String> out = db.tx(who, c -> run(c, q));
        if (rep) ex.json(200, "[" + String.join(",", out) + "]"); else ex.send(204, null, null);
    }

    private void delete(Exchange ex, Principal who, Node root) throws Exception {
        boolean rep = representation(ex);
        Sql q = new Sql();
        returning(q, root, rep, () -> {
            q.add("delete from " + Catalog.quote(root.rel.name()) + " as t0 where ");
            where(q, root, "t0");
        });
        List<String> out = db.tx(who, c -> run(c, q));
        if (rep) ex.json(200, "[" + String.join(",", out) + "]"); else ex.send(204, null, null);
    }

    // ---- functions -------------------------------------------------------------------------------
    private void rpc(Exchange ex, Principal who, String name) throws Exception {
        ident(name);
        ObjectNode args = Exchange.JSON.createObjectNode();
        if (ex.method.equals("POST")) {
            JsonNode body = ex.json();
            if (!(body instanceof ObjectNode o)) throw ApiError.rest(400, "PGRST102", "rpc takes a JSON object of named arguments", null, null);
            args = o;
        } else if (ex.method.equals("GET")) {
            for (String[] kv : ex.query) args.put(kv[0], kv[1]);
        } else throw ApiError.rest(405, "PGRST101", "rpc takes GET or POST", null, null);
        List<String> given = new ArrayList<>();
        args.fieldNames().forEachRemaining(given::add);
        Catalog.Fn fn = null;
        for (Catalog.Fn f : catalog(name).fns.getOrDefault(name, List.of())) if (f.argNames().containsAll(given)) { fn = f; break; }
        if (fn == null) {
            throw ApiError.rest(404, "PGRST202", "Could not find the function public." + name + given + " in the schema cache", null, null);
        }
        Sql q = new Sql();
        // Functions are always called in the public schema. Accept-Profile and Content-Profile are
        // not read, unlike PostgREST, which switches schema by them.
        StringBuilder call = new StringBuilder("public." + Catalog.quote(name) + "(");
        StringBuilder defs = new StringBuilder();
        for (int i = 0, n = 0; i < fn.argNames().size(); i++) {
            String arg = fn.argNames().get(i);
            if (!given.contains(arg)) continue;
            if (n++ > 0) { call.append(", "); defs.append(", "); }
            call.append(Catalog.quote(arg)).append(" => x.").append(Catalog.quote(arg));
            defs.append(Catalog.quote(arg)).append(' ').append(fn.argTypes().get(i));
        }
        call.append(')');
        String from = given.isEmpty() ? "" : " from json_to_record(?::json) as x(" + defs + ")";
        if (fn.setOf()) {
            q.add("select coalesce(jsonb_agg(" + (fn.rows() ? "to_jsonb(r)" : "r.v") + "), '[]'::jsonb)::text");
            q.add(given.isEmpty() ? " from " + call + " r" : from + ", lateral " + call + " r");
            if (!fn.rows()) q.add("(v)");
        } else {
            q.add("select to_jsonb(" + call + ")::text" + from);
        }
        if (!given.isEmpty()) q.params.add(args.toString());
        List<String> out = db.tx(who, c -> run(c, q));
        ex.json(200, out.isEmpty() || out.get(0) == null ? "null" : out.get(0));
    }
}
