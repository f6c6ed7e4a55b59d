// Local stand-in for Supabase written for this project: the tables, views, keys and functions of
// schema public, read from PostgreSQL's catalog. Every identifier used in generated SQL is checked here.
package de.torrofen.garvelor.stubs.supabase;

import java.sql.Array;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class Catalog {
    static final Pattern IDENT = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*");

    record Rel(String name, Map<String, String> columns, List<String> pk) {
        boolean has(String column) { return columns.containsKey(column); }
    }

    /** A foreign key: table.cols reference ref.refCols. */
    record Fk(String name, String table, List<String> cols, String ref, List<String> refCols) { }

    /** A function of schema public: input argument names and types, and the shape of its result. */
    record Fn(String name, List<String> argNames, List<String> argTypes, boolean setOf, boolean rows) { }

    final Map<String, Rel> rels = new LinkedHashMap<>();
    final List<Fk> fks = new ArrayList<>();
    final Map<String, List<Fn>> fns = new LinkedHashMap<>();

    /**
     * Names beyond letters, digits and underscore are refused here, while PostgREST also serves
     * tables and columns whose names need quoting, such as ones with spaces.
     */
    static String quote(String ident) {
        if (!IDENT.matcher(ident).matches()) throw new IllegalArgumentException("bad identifier " + ident);
        return "\"" + ident + "\"";
    }

    /**
     * Only schema public is read here, whereas PostgREST serves whichever schemas are configured
     * as exposed.
     */
    static Catalog load(Connection c) throws SQLException {
        Catalog cat = new Catalog();
        try (var s = c.createStatement()) {
            try (ResultSet r = s.executeQuery("""
                    select cl.relname, a.attname, format_type(a.atttypid, a.atttypmod)
                    from pg_class cl join pg_namespace n on n.oid = cl.relnamespace
                    join pg_attribute a on a.attrelid = cl.oid and a.attnum > 0 and not a.attisdropped
                    where n.nspname = 'public' and cl.relkind in ('r', 'v', 'm', 'p', 'f')
                    order by cl.relname, a.attnum""")) {
                while (r.next()) {
                    cat.rels.computeIfAbsent(r.getString(1), k -> new Rel(k, new LinkedHashMap<>(), new ArrayList<>()))
                            .columns().put(r.getString(2), r.getString(3));
                }
            }
            try (ResultSet r = s.executeQuery("""
                    select con.contype, con.conname, cl.relname, fcl.relname,
                      array(select a.attname::text from unnest(con.conkey) with ordinality k(n, o)
                            join pg_attribute a on a.attrelid = con.conrelid and a.attnum = k.n order by k.o),
                      array(select a.attname::text from unnest(con.confkey) with ordinality k(n, o)
                            join pg_attribute a on a.attrelid = con.confrelid and a.attnum = k.n order by k.o)
                    from pg_constraint con
                    join pg_class cl on cl.oid = con.conrelid join pg_namespace n on n.oid = cl.relnamespace
                    left join pg_class fcl on fcl.oid = con.confrelid
                    left join pg_namespace fn on fn.oid = fcl.relnamespace
                    where n.nspname = 'public' and (con.contype = 'p' or (con.contype = 'f' and fn.nspname = 'public'))
                    order by con.conname""")) {
                while (r.next()) {
                    List<String> cols = strings(r.getArray(5));
                    if (r.getString(1).equals("p")) {
                        Rel rel = cat.rels.get(r.getString(3));
                        if (rel != null) rel.pk().addAll(cols);
                    } else {
                        cat.fks.add(new Fk(r.getString(2), r.getString(3), cols, r.getString(4), strings(r.getArray(6))));
                    }
                }
            }
            try (ResultSet r = s.executeQuery("""
                    select p.proname, coalesce(p.proargnames, '{}'), coalesce(p.proargmodes::text[], '{}'),
                      array(select format_type(t, null) from unnest(p.proargtypes) t),
                      p.proretset, (t.typtype = 'c' or p.prorettype = 'record'::regtype)
                    from pg_proc p join pg_namespace n on n.oid = p.pronamespace join pg_type t on t.oid = p.prorettype
                    where n.nspname = 'public' and p.prokind = 'f'""")) {
                while (r.next()) {
                    List<String> names = strings(r.getArray(2)), modes = strings(r.getArray(3)), inNames = new ArrayList<>();
                    for (int i = 0; i < names.size(); i++) {
                        if (modes.isEmpty() || List.of("i", "b", "v").contains(modes.get(i))) inNames.add(names.get(i));
                    }
                    List<String> types = strings(r.getArray(4));
                    // PostgREST can also call a function whose single unnamed argument is json,
                    // jsonb, text, xml or bytea, passing it the request body, but this catalog
                    // drops such functions.
                    if (inNames.size() != types.size()) continue;   // unnamed arguments cannot be called by name
                    cat.fns.computeIfAbsent(r.getString(1), k -> new ArrayList<>())
                            .add(new Fn(r.getString(1), inNames, types, r.getBoolean(5), r.getBoolean(6)));
                }
            }
        }
        return cat;
    }

    private static List<String> strings(Array a) throws SQLException {
        if (a == null) return new ArrayList<>();
        Object[] arr = (Object[]) a.getArray();
        List<String> out = new ArrayList<>();
        for (Object o : arr) out.add(String.valueOf(o));
        return out;
    }

    Rel rel(String name) {
        Rel r = rels.get(name);
        if (r == null) {
            throw Exchange.ApiError.rest(404, "42P01", "relation \"public." + name + "\" does not exist", null, null);
        }
        return r;
    }

    /** Foreign keys joining parent and child in either direction, optionally narrowed by a hint. */
    List<Fk> between(String parent, String child, String hint) {
        // Only direct foreign keys count, so views, which have no constraints of their own, join
        // nothing here; PostgREST also infers view relationships from the base tables and
        // many-to-many ones through junction tables.
        List<Fk> out = new ArrayList<>();
        for (Fk f : fks) {
            boolean match = (f.table.equals(parent) && f.ref.equals(child)) || (f.table.equals(child) && f.ref.equals(parent));
            if (match && (hint == null || hint.equals(f.name) || f.cols.equals(Arrays.asList(hint)))) out.add(f);
        }
        return out;
    }
}
