// Stand-in for the school server: hidden dangers (report, lists, five-part implementation, rectification) and the
// photos uploaded for them, served back under /files/.
package schoolserver;

import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.Predicate;

import static schoolserver.RiskApi.add;
import static schoolserver.RiskApi.name;
import static schoolserver.RiskApi.num;
import static schoolserver.RiskApi.str;
import static schoolserver.RiskApi.uid;

final class DangerApi {
    static void register(SchoolServer s) {
        RiskApi.relativeDates(s.store.table("dangers"));
        Map<String, byte[]> files = new ConcurrentHashMap<>();
        AtomicInteger uploads = new AtomicInteger();
        Color[] seed = {new Color(0xD81E06), new Color(0xFD7424), new Color(0x129FFF)};
        for (int i = 0; i < seed.length; i++) files.put("seed" + (i + 1) + ".png", png(seed[i]));
        s.http().createContext("/files/", ex -> {
            String name = ex.getRequestURI().getPath().substring("/files/".length());
            byte[] b = files.get(name);
            if (b == null || !"GET".equals(ex.getRequestMethod())) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : "image/jpeg");
            ex.sendResponseHeaders(200, b.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(b);
            }
        });
        s.post("uploadbase64", r -> {
            String img = r.str("base64Img"), orig = r.str("originalName");
            if (RiskApi.blank(img)) return Req.fail(500, "图片内容为空");
            String ext = orig != null && orig.lastIndexOf('.') > 0 ? orig.substring(orig.lastIndexOf('.'))
                    : img.startsWith("data:image/jpeg") ? ".jpg" : ".png";
            String name = "img" + uploads.incrementAndGet() + ext;
            byte[] data = Base64.getMimeDecoder().decode(img.substring(img.indexOf(',') + 1));
            files.put(name, data);
            r.store.table("photos").add(add(new JsonObject(), "name", name, "originalName", orig, "size", data.length,
                    "userId", uid(r), "time", Req.now()));
            return add(Req.ok(), "imageUrl", r.baseUrl + "/files/" + name);
        });
        s.post("hiddendangers", r -> list(r, d -> true));
        s.post("mychargedangers", r -> list(r, d -> num(d, "reformUserid") == uid(r) || num(d, "reformImplUserId") == uid(r)));
        s.post("myreportdangers", r -> list(r, d -> num(d, "userId") == uid(r)));
        // The user's five-part implementation work: dangers they implement that are not rectified yet; those
        // already given a term stay listed (the app marks them and refuses a second implementation).
        s.post("getnoimpldangers", r -> list(r, d -> num(d, "reformImplUserId") == uid(r) && num(d, "reformStatus") != 2));
        s.post("savehiddendanger", r -> {
            JsonObject k = r.store.byId("risks", r.num("riskId", 0));
            if (k == null) return Req.fail(500, "风险点不存在");
            long id = r.store.nextId("dangers");
            String now = Req.now();
            r.store.table("dangers").add(add(new JsonObject(), "id", id, "riskId", num(k, "id"), "dangerGrade", r.num("dangerGrade", 1),
                    "dangerContent", r.str("dangerContent"), "scenePhotos", r.str("scenePhotos"), "checkDate", now, "reportDate", now,
                    "userId", uid(r), "deptId", num(r.user, "deptId"), "reformUserid", k.get("riskUser"),
                    "reformDeptId", k.get("riskDepartment"), "reformStatus", 1));
            return add(Req.ok(), "dangerId", id);
        });
        s.post("savereformimpluser", r -> update(r, d -> d.addProperty("reformImplUserId", r.num("reformImplUserId", 0))));
        s.post("savedangerreformimpl", r -> update(r, d -> {
            if (r.num("reformDeptId", 0) != 0) d.addProperty("reformDeptId", r.num("reformDeptId", 0));
            if (r.num("reformUserID", 0) != 0) d.addProperty("reformUserid", r.num("reformUserID", 0));
            add(d, "reformTerm", r.str("reformTerm"), "reformCapital", r.body.get("reformCapital"), "reformStep", r.str("reformStep"));
        }));
        s.post("savedangerreform", r -> update(r, d -> add(d, "reorganizationInstructions", r.str("reformContent"),
                "rectificationPhoto", r.str("scenePhotos"), "rectificationTime", Req.now(), "reformStatus", 2)));
    }

    /** The dangers that pass `mine` and the DangerFrom filters (0 = any), newest first, paged. */
    static JsonObject list(Req r, Predicate<JsonObject> mine) {
        long grade = r.num("dangerGrade", 0), status = r.num("dangerStatus", 0), type = r.num("risktype", 0);
        List<JsonObject> hit = new ArrayList<>();
        for (JsonObject d : r.store.table("dangers")) {
            if (!mine.test(d) || (grade != 0 && num(d, "dangerGrade") != grade) || (status != 0 && num(d, "reformStatus") != status)) continue;
            if (type != 0 && num(r.store.byId("risks", num(d, "riskId")), "riskTypeId") != type) continue;
            hit.add(d);
        }
        hit.sort(Comparator.comparing((JsonObject d) -> str(d, "checkDate")).thenComparing(d -> num(d, "id")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : hit) out.add(danger(r, d));
        return add(Req.ok(), "dangers", r.pageOf(out));
    }

    /** Applies the change to the danger the request names. */
    static JsonObject update(Req r, Consumer<JsonObject> change) {
        JsonObject d = r.store.byId("dangers", r.num("dangerId", 0));
        if (d == null) return Req.fail(500, "隐患不存在");
        change.accept(d);
        return Req.ok();
    }

    /** A danger record with the names, risk, place and equipment the beans read; photo addresses made absolute. */
    static JsonObject danger(Req r, JsonObject d) {
        Store st = r.store;
        JsonObject k = st.byId("risks", num(d, "riskId"));
        JsonObject e = k == null ? null : st.byId("equipment", num(k, "riskEquipmentPost"));
        long place = e == null ? 0 : num(e, "activityPlaceId");
        JsonObject school = RiskApi.school(st);
        String date = str(d, "checkDate");
        return add(d.deepCopy(), "dangerNo", date == null ? null : "YH" + date.replaceAll("\\D", "").substring(0, 8) + String.format("%04d", num(d, "id")),
                "schoolId", num(school, "id"), "schoolName", str(school, "name"),
                "dangerGradeName", num(d, "dangerGrade") == 2 ? "重大隐患" : num(d, "dangerGrade") == 1 ? "一般隐患" : null,
                "dangerRiskName", str(k, "riskName"), "riskType", k == null ? null : k.get("riskTypeId"),
                "dangerRiskTypeName", name(st, "risktypes", num(k, "riskTypeId"), "name"),
                "postEquipmentId", e == null ? null : num(e, "id"), "postEquipmentName", str(e, "postEquipment"),
                "activityPlaceId", e == null ? null : place, "activityPlaceName", name(st, "places", place, "activityPlace"),
                "userRealName", name(st, "users", num(d, "userId"), "realName"),
                "reformUserName", name(st, "users", num(d, "reformUserid"), "realName"),
                "reformDeptName", name(st, "departments", num(d, "reformDeptId"), "name"),
                "reformImplUserName", name(st, "users", num(d, "reformImplUserId"), "realName"),
                "reformStatusName", num(d, "reformStatus") == 2 ? "已整改" : "待整改",
                "scenePhotos", absolute(r, str(d, "scenePhotos")), "rectificationPhoto", absolute(r, str(d, "rectificationPhoto")));
    }

    /** Photo lists of the seed data name files of this server ("/files/x"); the app loads them as they come. */
    static String absolute(Req r, String photos) {
        return photos == null ? null : photos.replace("\"/files/", "\"" + r.baseUrl + "/files/");
    }

    /** A small coloured picture for the seed dangers' photos. */
    static byte[] png(Color c) {
        BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 160, 120);
        g.setColor(c);
        g.fillRect(20, 20, 120, 80);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
        return out.toByteArray();
    }
}
