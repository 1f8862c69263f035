// Stand-in for the school server: places, posts/equipment, risks, inspections, risk-control warnings, school warnings
// and the monthly statistics, all worked out from the tables of risks.json and dangers.json.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RiskApi {
    /** Cycle codes 1..5 as DetailsOfRiskControlActivity offers them. */
    static final String[] CYCLES = {null, "天", "周", "月", "季度", "年"};
    /** Grade 1..4 by the score L×S: ≤4 blue, ≤12 yellow, ≤16 orange, ≤25 red (ChooseColorDialog); 0 = not assessed. */
    static final String[] GRADES = {null, "低风险", "一般风险", "较大风险", "重大风险"};

    static void register(SchoolServer s) {
        relativeDates(s.store.table("risks"));
        relativeDates(s.store.table("inspections"));
        s.post("placelistcount", RiskApi::places);
        s.post("equiplistcount", RiskApi::equipment);
        s.post("getRiskList", r -> {
            long eq = r.num("equipmentId", 0), type = r.num("risktype", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject k : r.store.table("risks")) {
                if (eq != 0 && num(k, "riskEquipmentPost") != eq) continue;
                if (type != 0 && num(k, "riskTypeId") != type) continue;
                out.add(risk(r.store, k));
            }
            return add(Req.ok(), "risklist", r.pageOf(out));
        });
        s.post("getMyRiskList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject k : r.store.table("risks")) if (num(k, "riskUser") == uid(r)) out.add(risk(r.store, k));
            return add(Req.ok(), "myrisklist", out);
        });
        s.post("getRiskListByEqid", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject k : r.store.table("risks")) {
                if (num(k, "riskEquipmentPost") == r.num("equipmentId", 0) && num(k, "riskUser") == uid(r)) out.add(risk(r.store, k));
            }
            return add(Req.ok(), "risklist", out);
        });
        s.post("saveinspct", r -> {
            JsonObject k = r.store.byId("risks", r.num("riskId", 0));
            if (k == null) return Req.fail(500, "风险点不存在");
            long id = r.store.nextId("inspections");
            r.store.table("inspections").add(add(new JsonObject(), "id", id, "inspectionRiskId", num(k, "id"),
                    "inspectionResult", r.num("inspectionResult", 0), "inspectionTime", Req.now(), "userId", uid(r)));
            return add(Req.ok(), "inspid", id);
        });
        s.post("myinspectask", RiskApi::tasks);
        s.post("myinspctrecodespage", RiskApi::records);
        s.post("riskworninglist", r -> {
            boolean all = r.num("isall", 0) == 1;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject k : r.store.table("risks")) {
                String miss = missing(k);
                boolean mine = num(k, "riskUser") == uid(r) || num(k, "userId") == uid(r)
                        || num(k, "riskDepartment") == num(r.user, "deptId");
                if (miss != null && (all || mine)) out.add(add(risk(r.store, k), "riskWarningMsg", miss));
            }
            return add(Req.ok(), "riskworninglist", r.pageOf(out));
        });
        s.post("saveriskmng", r -> {
            JsonObject k = r.store.byId("risks", r.num("riskId", 0));
            if (k == null) return Req.fail(500, "风险点不存在");
            setOrRemove(k, "riskL", r.num("riskL", 0));
            setOrRemove(k, "riskS", r.num("riskS", 0));
            setOrRemove(k, "riskDepartment", r.num("chartDeptId", 0));
            setOrRemove(k, "riskUser", r.num("chartUserId", 0));
            setOrRemove(k, "riskInspectionCycle", r.num("riskInspectionCycle", 0));
            setOrRemove(k, "riskInspectionTimes", r.num("riskInspectionTimes", 0));
            String m = r.str("controlMeasures");
            if (m == null || m.trim().isEmpty()) k.remove("riskMeasures");
            else k.addProperty("riskMeasures", m);
            add(k, "updateUser", str(r.user, "realName"), "updateTime", Req.now());
            return Req.ok();
        });
        s.post("schoolwarning", RiskApi::warnings);
        s.post("schoolstastic", r -> {
            String m = r.str("month");
            YearMonth ym = m == null || m.isEmpty() ? YearMonth.now() : YearMonth.parse(m.substring(0, 7));
            JsonObject[] now = assess(r.store, ym), pre = assess(r.store, ym.minusMonths(1));
            add(now[0], "preMonthRiskMngScore", pre[0].get("riskMngScore"), "preMonthDangerScore", pre[0].get("dangerScore"));
            JsonArray factors = new JsonArray();
            Map<String, Integer> n = new LinkedHashMap<>();
            for (JsonObject k : r.store.table("risks")) if (str(k, "riskCause") != null) n.merge(str(k, "riskCause"), 1, Integer::sum);
            for (Map.Entry<String, Integer> e : n.entrySet()) {
                long id = Long.parseLong(e.getKey());
                factors.add(add(new JsonObject(), "riskFactorId", id, "riskFactorName", name(r.store, "riskfactors", id, "name"), "riskNo", e.getValue()));
            }
            return add(Req.ok(), "statistics", add(new JsonObject(), "schoolMonthAssessEntity", now[0],
                    "sonthAssessScoreItemDTO", now[1], "schoolRiskFactors", factors));
        });
    }

    // ---- endpoints ----

    static JsonObject places(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : r.store.table("places")) {
            if (!charged(r, p)) continue;
            int n = 0;
            for (JsonObject e : r.store.table("equipment")) if (num(e, "activityPlaceId") == num(p, "id")) n++;
            out.add(add(p.deepCopy(), "chargeDeptName", name(r.store, "departments", num(p, "chargeDeptId"), "name"),
                    "chargeUserName", name(r.store, "users", num(p, "chargeUserId"), "realName"), "equipmentCount", n));
        }
        return add(Req.ok(), "places", r.pageOf(out));
    }

    static JsonObject equipment(Req r) {
        long place = r.num("placeId", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : r.store.table("equipment")) {
            if ((place != 0 && num(e, "activityPlaceId") != place) || !charged(r, e)) continue;
            int n = 0;
            for (JsonObject k : r.store.table("risks")) if (num(k, "riskEquipmentPost") == num(e, "id")) n++;
            out.add(add(e.deepCopy(), "activityPlaceName", name(r.store, "places", num(e, "activityPlaceId"), "activityPlace"),
                    "chargeDeptName", name(r.store, "departments", num(e, "chargeDeptId"), "name"),
                    "chargeUserName", name(r.store, "users", num(e, "chargeUserId"), "realName"), "riskNum", n));
        }
        return add(Req.ok(), "equipments", r.pageOf(out));
    }

    /** userFlag 1: only what the user is in charge of; deptFlag 1: only what the user's department is in charge of. */
    static boolean charged(Req r, JsonObject o) {
        return (r.num("userFlag", 0) != 1 || num(o, "chargeUserId") == uid(r))
                && (r.num("deptFlag", 0) != 1 || num(o, "chargeDeptId") == num(r.user, "deptId"));
    }

    /** Risks of the user that still have checks due in the current cycle. */
    static JsonObject tasks(Req r) {
        List<JsonObject> out = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (JsonObject k : r.store.table("risks")) {
            int c = (int) num(k, "riskInspectionCycle");
            if (num(k, "riskUser") != uid(r) || c <= 0) continue;
            LocalDateTime[] b = cycle(c, today);
            int done = count(r.store, num(k, "id"), b[0], b[1]), due = times(k) - done;
            if (due <= 0) continue;
            JsonObject e = r.store.byId("equipment", num(k, "riskEquipmentPost"));
            long place = e == null ? 0 : num(e, "activityPlaceId");
            String last = null;
            for (JsonObject i : r.store.table("inspections")) {
                String t = str(i, "inspectionTime");
                if (num(i, "inspectionRiskId") == num(k, "id") && (last == null || t.compareTo(last) > 0)) last = t;
            }
            out.add(add(new JsonObject(), "id", num(k, "id"), "riskId", num(k, "id"), "riskName", str(k, "riskName"),
                    "equipmentId", num(k, "riskEquipmentPost"), "equipmentName", e == null ? null : str(e, "postEquipment"),
                    "placeId", place, "placeName", name(r.store, "places", place, "activityPlace"),
                    "riskDeptId", num(k, "riskDepartment"), "riskDeptName", name(r.store, "departments", num(k, "riskDepartment"), "name"),
                    "riskUserId", num(k, "riskUser"), "riskUserName", name(r.store, "users", num(k, "riskUser"), "realName"),
                    "inspectionNum", due, "riskMeasures", str(k, "riskMeasures"),
                    "inspectionTimeStart", fmt(b[0]), "inspectionTimeEnd", fmt(b[1].minusSeconds(1)),
                    "riskInspectionCycle", c, "inspectionTime", last, "inspectionFlag", done > 0 ? 1 : 0));
        }
        return add(Req.ok(), "user", r.pageOf(out));
    }

    /** The user's inspection records, newest first. */
    static JsonObject records(Req r) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject i : r.store.table("inspections")) if (num(i, "userId") == uid(r)) mine.add(i);
        mine.sort(Comparator.comparing((JsonObject i) -> str(i, "inspectionTime")).thenComparing(i -> num(i, "id")).reversed());
        List<JsonObject> out = new ArrayList<>();
        JsonObject school = school(r.store);
        long sup = superior(r.store);
        for (JsonObject i : mine) {
            JsonObject k = r.store.byId("risks", num(i, "inspectionRiskId"));
            JsonObject e = k == null ? null : r.store.byId("equipment", num(k, "riskEquipmentPost"));
            JsonObject u = r.store.byId("users", num(i, "userId"));
            long place = e == null ? 0 : num(e, "activityPlaceId");
            out.add(add(i.deepCopy(), "inspectionRiskName", k == null ? null : str(k, "riskName"),
                    "inspectionEquipmentPost", e == null ? null : num(e, "id"), "inspectionEquipmentPostName", e == null ? null : str(e, "postEquipment"),
                    "schoolActivityPlaceId", e == null ? null : place, "schoolActivityPlaceName", name(r.store, "places", place, "activityPlace"),
                    "userRealname", str(u, "realName"), "deptId", num(u, "deptId"), "deptName", name(r.store, "departments", num(u, "deptId"), "name"),
                    "schoolId", num(school, "id"), "schoolName", str(school, "name"),
                    "superiorDeptId", sup, "superiorDeptName", name(r.store, "departments", sup, "name")));
        }
        return add(Req.ok(), "user", r.pageOf(out));
    }

    /** Warning 1: a danger whose term has passed and that is not rectified; 2: a danger rectified after its term. */
    static JsonObject warnings(Req r) {
        long type = r.num("warningType", 0);
        LocalDate today = LocalDate.now();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : r.store.table("dangers")) {
            LocalDateTime term = time(str(d, "reformTerm")), fix = time(str(d, "rectificationTime"));
            if (term == null) continue;
            LocalDate t = term.toLocalDate();
            boolean open = num(d, "reformStatus") != 2;
            int w = open ? (t.isBefore(today) ? 1 : 0) : (fix != null && fix.toLocalDate().isAfter(t) ? 2 : 0);
            if (w == 0 || (type != 0 && type != w)) continue;
            JsonObject x = DangerApi.danger(r, d);
            long late = (open ? today : fix.toLocalDate()).toEpochDay() - t.toEpochDay();
            String what = str(x, "activityPlaceName") + "-" + str(x, "postEquipmentName") + "：" + str(d, "dangerContent")
                    + "，整改期限" + t + "，";
            out.add(add(new JsonObject(), "id", num(d, "id"), "warningType", w, "schoolId", x.get("schoolId"),
                    "warningTitle", w == 1 ? "隐患未按期整改" : "隐患逾期整改",
                    "warningMsg", what + (w == 1 ? "已超期" + late + "天仍未整改" : "于" + fix.toLocalDate() + "完成整改，逾期" + late + "天")
                            + "，责任人：" + str(x, "reformUserName"),
                    "warningParams", "dangerId=" + num(d, "id"),
                    "warningTime", w == 1 ? t.plusDays(1) + " 00:00:00" : fmt(fix)));
        }
        out.sort(Comparator.comparing((JsonObject o) -> str(o, "warningTime")).reversed());
        return add(Req.ok(), "schoolworning", r.pageOf(out));
    }

    /** The month's assessment: [schoolMonthAssessEntity, sonthAssessScoreItemDTO] from risks, inspections and dangers. */
    static JsonObject[] assess(Store st, YearMonth ym) {
        LocalDate today = LocalDate.now(), last = ym.atEndOfMonth().isAfter(today) ? today : ym.atEndOfMonth();
        LocalDateTime from = ym.atDay(1).atStartOfDay(), to = ym.plusMonths(1).atDay(1).atStartOfDay();
        int riskNo = 0, noAssess = 0, gridDuty = 0, lose = 0, noEffect = 0, toCheck = 0, checked = 0, noCheck = 0, noDuty = 0;
        Set<String> causes = new HashSet<>(), types = new HashSet<>();
        for (JsonObject k : st.table("risks")) {
            LocalDateTime made = time(str(k, "createTime"));
            if (made != null && !made.isBefore(to)) continue;
            riskNo++;
            if (score(k) == 0) noAssess++;
            if (num(k, "riskDepartment") != 0 && num(k, "riskUser") != 0) gridDuty++;
            if (num(k, "riskUser") == 0) noDuty++;
            if (blank(str(k, "riskMeasures"))) lose++;
            if (str(k, "riskCause") != null) causes.add(str(k, "riskCause"));
            if (str(k, "riskTypeId") != null) types.add(str(k, "riskTypeId"));
            int c = (int) num(k, "riskInspectionCycle"), need = 0, done = 0;
            boolean hazard = false;
            for (LocalDate d = ym.atDay(1); c > 0 && !d.isAfter(last); d = d.plusDays(1)) {
                if (cycle(c, d)[0].toLocalDate().equals(d)) need += times(k);
            }
            for (JsonObject i : st.table("inspections")) {
                if (num(i, "inspectionRiskId") == num(k, "id") && in(time(str(i, "inspectionTime")), from, to)) {
                    done++;
                    hazard |= num(i, "inspectionResult") == 1;
                }
            }
            if (hazard) noEffect++;
            toCheck += need;
            checked += Math.min(done, need);
            if (done < need) noCheck++;
        }
        int report = 0, termNo = 0, duty = 0, onTime = 0, reformNo = 0, normal = 0, major = 0, fixedNo = 0;
        for (JsonObject d : st.table("dangers")) {
            LocalDateTime rep = time(str(d, "checkDate")), term = time(str(d, "reformTerm")), fix = time(str(d, "rectificationTime"));
            if (in(rep, from, to)) {
                report++;
                if (term != null) termNo++;
                if (num(d, "dangerGrade") == 2) major++;
                else normal++;
                if (num(d, "reformStatus") == 2) fixedNo++;
            }
            if (in(term, from, to) && (fix != null || !term.toLocalDate().isAfter(today))) {
                duty++;
                if (fix != null && !fix.toLocalDate().isAfter(term.toLocalDate())) onTime++;
            }
            if (in(fix, from, to)) reformNo++;
        }
        int mainNo = st.table("risktypes").size(), factorNo = st.table("riskfactors").size();
        JsonObject dto = add(new JsonObject(), "riskAssessScore", part(10, riskNo - noAssess, riskNo),
                "gridMngScore", part(15, gridDuty, riskNo), "mngLoseScore", part(15, riskNo - lose, riskNo),
                "noEffectScore", part(10, riskNo - noEffect, riskNo), "inspectScore", part(20, checked, toCheck),
                "noDutyScore", part(10, riskNo - noDuty, riskNo), "identifyCouseScore", part(10, causes.size(), factorNo),
                "riskTypeScore", part(10, types.size(), mainNo), "reformOntimeScore", part(50, onTime, duty),
                "reformDutyScore", part(40, termNo, report), "reformScore", part(10, Math.min(reformNo, duty), duty));
        double riskScore = 0, dangerScore = 0;
        for (String f : new String[]{"riskAssessScore", "gridMngScore", "mngLoseScore", "noEffectScore", "inspectScore",
                "noDutyScore", "identifyCouseScore", "riskTypeScore"}) riskScore += dto.get(f).getAsDouble();
        for (String f : new String[]{"reformOntimeScore", "reformDutyScore", "reformScore"}) dangerScore += dto.get(f).getAsDouble();
        JsonObject school = school(st);
        JsonObject e = add(new JsonObject(), "id", ym.getYear() * 100L + ym.getMonthValue(), "schoolId", num(school, "id"),
                "schoolName", str(school, "name"), "schoolMainRiskNo", mainNo, "riskNo", riskNo,
                "riskMngLoseNo", lose, "riskMngLose", part(1, lose, riskNo), "riskMngNoeffectNo", noEffect, "riskMngNoeffect", part(1, noEffect, riskNo),
                "riskMngHastocheck", toCheck, "riskMngCheckno", checked, "riskMngNocheckNo", noCheck, "riskMngNocheck", part(1, noCheck, riskNo),
                "riskMngNodudyno", noDuty, "riskMngNodudy", part(1, noDuty, riskNo), "riskMngNoassessno", noAssess, "riskMngNoassess", part(1, noAssess, riskNo),
                "riskMngIdentifyCouse", part(1, causes.size(), factorNo), "riskMngIdentityType", part(1, types.size(), mainNo),
                "riskMngGridDuty", part(1, gridDuty, riskNo), "riskMngGridDutyNo", gridDuty, "riskMngGridNo", riskNo,
                "riskMngIdentityNo", types.size(), "riskCouseCoverNo", causes.size(),
                "dangerReformDutyNo", duty, "dangerReformOntimeNo", onTime, "dangerReformNo", reformNo, "dangerReformRate", part(1, onTime, duty),
                "dangerReportNo", report, "dangerReformTermNo", termNo, "dangerReformTerm", part(1, termNo, report),
                "dangerNo", report, "dangerReformCount", fixedNo, "dangerNoReformCount", report - fixedNo,
                "normalDangerCount", normal, "majorDangerCount", major, "superiorDeptId", superior(st),
                "assessTime", Req.now(), "belongToMonth", ym.toString(), "riskMngScore", round(riskScore), "dangerScore", round(dangerScore));
        return new JsonObject[]{e, dto};
    }

    // ---- shared helpers (the other Api classes use them too) ----

    /** A risk record with what the beans read computed from the other tables. */
    static JsonObject risk(Store st, JsonObject k) {
        JsonObject e = st.byId("equipment", num(k, "riskEquipmentPost"));
        long place = e == null ? 0 : num(e, "activityPlaceId");
        int score = score(k), grade = score == 0 ? 0 : score <= 4 ? 1 : score <= 12 ? 2 : score <= 16 ? 3 : 4;
        int c = (int) num(k, "riskInspectionCycle");
        JsonObject school = school(st);
        LocalDateTime[] b = c > 0 ? cycle(c, LocalDate.now()) : new LocalDateTime[2];
        int done = count(st, num(k, "id"), b[0], b[1]);
        return add(k.deepCopy(), "riskTypeName", name(st, "risktypes", num(k, "riskTypeId"), "name"),
                "riskSchool", num(school, "id"), "riskSchoolName", str(school, "name"),
                "riskEquipmentPostName", e == null ? null : str(e, "postEquipment"),
                "riskAddrTechnology", e == null ? null : place, "riskAddrTechnologyName", name(st, "places", place, "activityPlace"),
                "riskR", score, "riskScore", score, "riskGrade", grade, "riskGradeName", GRADES[grade],
                "riskInspectionCycleName", c > 0 && c < CYCLES.length ? CYCLES[c] : null,
                "riskDepartmentName", name(st, "departments", num(k, "riskDepartment"), "name"),
                "riskUserName", name(st, "users", num(k, "riskUser"), "realName"),
                "superiorDeptId", superior(st), "hasInspec", done);
    }

    /** 管控缺失项 of a risk, or null when its control is complete. */
    static String missing(JsonObject k) {
        List<String> m = new ArrayList<>();
        if (score(k) == 0) m.add("未评估风险等级");
        if (num(k, "riskDepartment") == 0) m.add("未设置负责部门");
        if (num(k, "riskUser") == 0) m.add("未设置巡检负责人");
        if (num(k, "riskInspectionCycle") == 0) m.add("未设置巡检周期");
        else if (num(k, "riskInspectionTimes") <= 0) m.add("未设置检查次数");
        if (blank(str(k, "riskMeasures"))) m.add("未设置管控措施");
        return m.isEmpty() ? null : String.join("、", m);
    }

    static int score(JsonObject k) {
        return (int) (num(k, "riskL") * num(k, "riskS"));
    }

    /** Checks a risk needs per cycle; an unset count means once, as the lists show it. */
    static int times(JsonObject k) {
        return (int) Math.max(1, num(k, "riskInspectionTimes"));
    }

    /** [start, end) of the cycle (1 day, 2 week from Monday, 3 month, 4 quarter, 5 year) that holds the day. */
    static LocalDateTime[] cycle(int c, LocalDate d) {
        LocalDate a = c == 1 ? d : c == 2 ? d.minusDays(d.getDayOfWeek().getValue() - 1) : c == 3 ? d.withDayOfMonth(1)
                : c == 4 ? d.withDayOfMonth(1).withMonth((d.getMonthValue() - 1) / 3 * 3 + 1) : d.withDayOfYear(1);
        LocalDate b = c == 1 ? a.plusDays(1) : c == 2 ? a.plusWeeks(1) : c == 3 ? a.plusMonths(1) : c == 4 ? a.plusMonths(3) : a.plusYears(1);
        return new LocalDateTime[]{a.atStartOfDay(), b.atStartOfDay()};
    }

    /** Inspections of a risk in [from, to) (null bounds: all of them). */
    static int count(Store st, long riskId, LocalDateTime from, LocalDateTime to) {
        int n = 0;
        for (JsonObject i : st.table("inspections")) {
            if (num(i, "inspectionRiskId") == riskId && (from == null || in(time(str(i, "inspectionTime")), from, to))) n++;
        }
        return n;
    }

    static boolean in(LocalDateTime t, LocalDateTime from, LocalDateTime to) {
        return t != null && !t.isBefore(from) && t.isBefore(to);
    }

    /** Share of max that n of total earns (all of it when there is nothing to count), to 2 places. */
    static double part(double max, int n, int total) {
        return total <= 0 ? max : round(max * Math.max(0, Math.min(n, total)) / total);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static long uid(Req r) {
        return num(r.user, "id");
    }

    static long num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A field of the record with that id, or null. */
    static String name(Store st, String table, long id, String key) {
        return id == 0 ? null : str(st.byId(table, id), key);
    }

    static JsonObject school(Store st) {
        List<JsonObject> t = st.table("school");
        return t.isEmpty() ? new JsonObject() : t.get(0);
    }

    /** The department above the school (a top-level department marked superior), or 0. */
    static long superior(Store st) {
        for (JsonObject d : st.table("departments")) {
            if (d.has("superior") && d.get("superior").getAsBoolean() && num(d, "parentId") == 0) return num(d, "id");
        }
        return 0;
    }

    static void setOrRemove(JsonObject o, String k, long v) {
        if (v == 0) o.remove(k);
        else o.addProperty(k, v);
    }

    /** Adds key/value pairs; null values are left out so the bean keeps its default. */
    static JsonObject add(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v != null) o.addProperty(k, v.toString());
        }
        return o;
    }

    static String fmt(LocalDateTime t) {
        return t.toLocalDate() + " " + String.format("%02d:%02d:%02d", t.getHour(), t.getMinute(), t.getSecond());
    }

    /** "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" (as the start of the day); null when it is neither. */
    static LocalDateTime time(String s) {
        try {
            if (s == null || s.length() < 10) return null;
            return s.length() < 19 ? LocalDate.parse(s.substring(0, 10)).atStartOfDay() : LocalDateTime.parse(s.substring(0, 19).replace(' ', 'T'));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Seed dates in the data files are written relative to today: "@-3 08:10:00" (date and time) or "@7" (date only). */
    static void relativeDates(List<JsonObject> t) {
        LocalDate today = LocalDate.now();
        for (JsonObject o : t) {
            Map<String, String> set = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                JsonElement v = e.getValue();
                if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isString() || !v.getAsString().startsWith("@")) continue;
                String[] p = v.getAsString().substring(1).split(" ");
                LocalDate d = today.plusDays(Long.parseLong(p[0]));
                set.put(e.getKey(), p.length > 1 ? d + " " + p[1] : d.toString());
            }
            for (Map.Entry<String, String> e : set.entrySet()) o.add(e.getKey(), new JsonPrimitive(e.getValue()));
        }
    }
}
