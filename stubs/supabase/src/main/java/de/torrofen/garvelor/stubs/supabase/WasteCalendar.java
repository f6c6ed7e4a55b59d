// Local stand-in for the waste pickup calendar, written for this project: the function waste-calendar
// (GET /functions/v1/waste-calendar?street&year&section&branch) and the appfuhr.de fallback
// (api/makekal.php, pdf/makepdf.php, pdf/tmp/<uid>.pdf, served below /appfuhr). Both answer a PDF made
// with PDFBox whose lines read "Montag, 06.01. Restabfall", computed from the pickup rhythms that
// upstream.sql keeps per street, section and branch section, expanded for the asked year.
package de.torrofen.garvelor.stubs.supabase;

import com.fasterxml.jackson.databind.node.ObjectNode;
import de.torrofen.garvelor.stubs.supabase.Exchange.ApiError;
import java.io.ByteArrayOutputStream;
import java.sql.Connection;
import java.sql.Date;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

final class WasteCalendar implements FunctionsApi.Function {
    private static final String PICKUPS = """
            select d::date as day, r.waste_type
              from upstream.waste_rhythms r
             cross join generate_series(make_date(?, 1, 1), make_date(?, 12, 31), interval '1 day') d
             where r.street_id = ? and (r.section_id is null or r.section_id = ? or r.section_id = ?)
               and (d::date - r.first_date) % (7 * r.every_weeks) = 0
               and extract(month from d) between r.month_from and r.month_to
             order by 1, array_position(array['Restabfall', 'Biologischer Abfall', 'Gelber Sack', 'Altpapier', 'Glas',
                                              'Ast- und Strauchwerk', 'Schadstoffmobil'], r.waste_type)""";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.");

    /** A street with the section and branch section that apply (null: none). */
    record Selection(int street, String name, Integer section, String sectionLabel, Integer branch, String branchLabel) { }

    private final Db db;

    WasteCalendar(Db db) { this.db = db; }

    private static ApiError error(int status, String message) { return FunctionsApi.error(status, message); }

    private static Integer optionalInt(String s, String what) {
        if (s == null || s.isBlank() || s.equals("null") || s.equals("0")) return null;
        try {
            return Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            throw error(400, what + " must be a number");
        }
    }

    /**
     * The street and its section and branch section: an id given must belong to the street; none given
     * means the only one the street has, or none when it has none; a street with several needs one.
     */
    static Selection resolve(Connection c, String street, String section, String branch) throws Exception {
        Integer id = optionalInt(street, "street");
        if (id == null) throw error(400, "street is missing");
        var s = FunctionsApi.rows(c, "select name from upstream.waste_streets where id = ?", id);
        if (s.isEmpty()) throw error(404, "unknown street " + id);
        Integer[] ids = new Integer[2];
        String[] labels = new String[2];
        String[] kinds = {"section", "branch"};
        Integer[] asked = {optionalInt(section, "section"), optionalInt(branch, "branch")};
        for (int i = 0; i < 2; i++) {
            var all = FunctionsApi.rows(c, "select id, label from upstream.waste_sections where street_id = ? and kind = ? order by id",
                    id, kinds[i]);
            for (Map<String, Object> r : all) {
                if (asked[i] == null ? all.size() == 1 : asked[i].equals(r.get("id"))) {
                    ids[i] = (Integer) r.get("id");
                    labels[i] = (String) r.get("label");
                }
            }
            if (asked[i] != null && ids[i] == null) throw error(404, "street " + id + " has no " + kinds[i] + " " + asked[i]);
            if (asked[i] == null && all.size() > 1) throw error(400, "street " + id + " needs a " + kinds[i]);
        }
        return new Selection(id, (String) s.get(0).get("name"), ids[0], labels[0], ids[1], labels[1]);
    }

    /** The pickup lines of a year ("Montag, 06.01. Restabfall"), with a month heading before each month. */
    static List<String> lines(Connection c, Selection sel, int year) throws Exception {
        List<String> out = new ArrayList<>();
        int month = 0;
        for (Map<String, Object> r : FunctionsApi.rows(c, PICKUPS, year, year, sel.street(), sel.section(), sel.branch())) {
            LocalDate day = ((Date) r.get("day")).toLocalDate();
            if (day.getMonthValue() != month) {
                month = day.getMonthValue();
                out.add(day.getMonth().getDisplayName(TextStyle.FULL, Locale.GERMAN) + " " + year);
            }
            out.add(day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.GERMAN) + ", " + day.format(DAY) + " " + r.get("waste_type"));
        }
        return out;
    }

    /** A PDF with a title, the street and one pickup per line, on as many A4 pages as needed. */
    static byte[] pdf(Selection sel, int year, List<String> lines) throws Exception {
        String where = sel.name() + (sel.sectionLabel() == null ? "" : ", " + sel.sectionLabel())
                + (sel.branchLabel() == null ? "" : ", " + sel.branchLabel());
        List<String> all = new ArrayList<>(List.of("Abfuhrkalender " + year, where, ""));
        all.addAll(lines);
        if (lines.isEmpty()) all.add("Keine Abfuhrtermine.");
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream bytes = new ByteArrayOutputStream()) {
            doc.getDocumentInformation().setTitle("Abfuhrkalender " + year + " " + where);
            PDPageContentStream cs = null;
            float y = 0;
            for (int i = 0; i < all.size(); i++) {
                if (cs == null || y < 50) {
                    if (cs != null) cs.close();
                    PDPage page = new PDPage(PDRectangle.A4);
                    doc.addPage(page);
                    cs = new PDPageContentStream(doc, page);
                    y = 790;
                }
                String line = all.get(i);
                boolean heading = i < 2 || !line.contains(",");
                cs.beginText();
                cs.setFont(heading ? PDType1Font.HELVETICA_BOLD : PDType1Font.HELVETICA, i == 0 ? 16 : 11);
                cs.newLineAtOffset(56, y);
                cs.showText(line);
                cs.endText();
                y -= i == 0 ? 24 : 15;
            }
            cs.close();
            doc.save(bytes);
            return bytes.toByteArray();
        }
    }

    private static int year(String s, boolean twoDigits) {
        try {
            int y = Integer.parseInt(s.trim());
            if (twoDigits && y >= 0 && y < 100) y += 2000;
            if (y < 1900 || y > 2999) throw new NumberFormatException();
            return y;
        } catch (Exception e) {
            throw error(400, "year unreadable: " + s);
        }
    }

    /** GET /functions/v1/waste-calendar?street=&year=&section=&branch= */
    @Override
    public void answer(Exchange ex) throws Exception {
        String y = ex.param("year");
        int year = y == null || y.isBlank() ? LocalDate.now().getYear() : year(y, false);
        byte[] pdf = db.tx(null, c -> {
            Selection sel = resolve(c, ex.param("street"), ex.param("section"), ex.param("branch"));
            return pdf(sel, year, lines(c, sel, year));
        });
        ex.send(200, "application/pdf", pdf);
    }

    /** The appfuhr.de paths, below /appfuhr. */
    void appfuhr(Exchange ex) throws Exception {
        String path = ex.path;
        Map<String, String> q = new HashMap<>();
        for (String[] kv : ex.query) q.putIfAbsent(kv[0], kv[1]);
        if (path.equals("api/makekal.php")) {
            String uid = q.getOrDefault("uid", "");
            if (!uid.matches("[0-9a-fA-F]{32}")) throw error(400, "uid must be 32 hex digits");
            int year = year(q.getOrDefault("jahr", ""), true);
            ObjectNode out = db.tx(null, c -> {
                Selection sel = resolve(c, q.get("str"), q.get("strgr"), q.get("astgr"));
                FunctionsApi.rows(c, "delete from upstream.appfuhr_requests where created_at < now() - interval '1 day' returning uid");
                FunctionsApi.rows(c, """
                        insert into upstream.appfuhr_requests(uid, street_id, section_id, branch_id, year) values (?, ?, ?, ?, ?)
                        on conflict (uid) do update set street_id = excluded.street_id, section_id = excluded.section_id,
                          branch_id = excluded.branch_id, year = excluded.year, pdf = null, created_at = now()
                        returning uid""", uid.toLowerCase(), sel.street(), sel.section(), sel.branch(), year);
                ObjectNode o = Exchange.JSON.createObjectNode();
                o.put("uid", uid.toLowerCase()).put("street", sel.name()).put("year", year)
                        .put("dates", lines(c, sel, year).stream().filter(l -> l.contains(",")).count());
                return o;
            });
            ex.json(200, out);
        } else if (path.equals("pdf/makepdf.php")) {
            String uid = q.getOrDefault("uuid", "").toLowerCase();
            boolean made = db.tx(null, c -> {
                var r = FunctionsApi.rows(c, "select street_id, section_id, branch_id, year from upstream.appfuhr_requests where uid = ?", uid);
                if (r.isEmpty()) return false;
                Map<String, Object> req = r.get(0);
                Selection sel = resolve(c, String.valueOf(req.get("street_id")), String.valueOf(req.get("section_id")),
                        String.valueOf(req.get("branch_id")));
                int year = (Integer) req.get("year");
                FunctionsApi.rows(c, "update upstream.appfuhr_requests set pdf = ? where uid = ? returning uid",
                        pdf(sel, year, lines(c, sel, year)), uid);
                return true;
            });
            if (!made) throw error(404, "unknown uuid " + uid);
            ex.json(200, Exchange.JSON.createObjectNode().put("file", "tmp/" + uid + ".pdf"));
        } else if (path.matches("pdf/tmp/[0-9a-fA-F]{32}\\.pdf")) {
            String uid = path.substring("pdf/tmp/".length(), path.length() - 4).toLowerCase();
            byte[] pdf = db.tx(null, c -> {
                var r = FunctionsApi.rows(c, "select pdf from upstream.appfuhr_requests where uid = ? and pdf is not null", uid);
                return r.isEmpty() ? null : (byte[]) r.get(0).get("pdf");
            });
            if (pdf == null) throw error(404, "no PDF for " + uid);
            ex.send(200, "application/pdf", pdf);
        } else {
            throw error(404, "no such appfuhr path: " + path);
        }
    }
}
