// Part of the stand-in for the app's API server, written for this project: the orienteering game
// (matches, routes, daily rounds, check-in points, answers, ranking, certificates, the claw-machine
// lottery), the theme-park map and the medals.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static server.ApiServer.V1;
import static server.ApiServer.fail;

final class GameApi {

    private GameApi() {
    }

    static void register(ApiServer s) {
        Store st = s.store;

        s.on(V1 + "/directMatch/list", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject m : J.objs(st.seed, "matches")) {
                items.add(J.o("id", J.str(m, "id"), "title", J.str(m, "title"), "cover", Store.cover(Store.img("match", J.str(m, "id"))),
                        "created_time", "", "relation_type", 154, "relation_val", J.str(m, "id"), "jump_url", ""));
            }
            return J.o("items", J.a(r.slice(items)), "pagination", r.pagination(items.size()));
        });
        s.on(V1 + "/themePark/list", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject p : J.objs(st.seed, "parks")) {
                items.add(J.o("id", J.str(p, "id"), "title", J.str(p, "title"), "cover", Store.cover(Store.img("park", J.str(p, "id"))),
                        "created_time", "", "relation_type", 0, "relation_val", J.str(p, "id"), "jump_url", ""));
            }
            return J.o("items", J.a(r.slice(items)), "pagination", r.pagination(items.size()));
        });
        s.on(V1 + "/directMatch/path/list", r -> {
            String matchId = r.s("match_id", "id");
            Store.User u = r.optUser();
            List<JsonObject> items = new ArrayList<>();
            String slug = null;
            for (JsonObject m : J.objs(st.seed, "matches")) {
                if (matchId == null || matchId.equals(J.str(m, "id"))) {
                    JsonObject game = J.find(J.objs(st.seed, "games"), "relation_val", J.str(m, "id"));
                    slug = game == null ? slug : J.str(game, "slug");
                    for (JsonObject p : J.objs(m, "paths")) {
                        items.add(J.o("path", pathBean(p), "round_list", J.a(rounds(st, p, LocalDate.now(), u))));
                    }
                }
            }
            return J.o("items", J.a(r.slice(items)), "pagination", r.pagination(items.size()), "match", J.o("slug", slug),
                    "resource", J.o("domain", "/img/oss/"));
        });
        s.on(V1 + "/directMatch/path/detail", r -> {
            JsonObject p = path(st, r.need("id", "path_id"));
            return pathDetail(st, p);
        });
        s.on(V1 + "/directMatch/path/roundDateList", r -> {
            JsonObject p = path(st, r.need("path_id"));
            int pre = r.i("pre_round_day_cnt", 0);
            int next = r.i("next_round_day_cnt", r.s("pre_round_day_cnt") == null ? 6 : 0);
            List<JsonObject> days = new ArrayList<>();
            for (int i = -pre; i <= next; i++) {
                LocalDate d = LocalDate.now().plusDays(i);
                days.add(J.o("date", d.format(DateTimeFormatter.BASIC_ISO_DATE), "list", J.a(rounds(st, p, d, r.optUser()))));
            }
            return J.a(days);
        });
        s.on(V1 + "/directMatch/setting", r -> {
            Store.User u = r.user();
            JsonObject join = join(st, u, r, true);
            String value = r.s("value", "roles");
            String roles = value;
            if (value != null && value.startsWith("{")) {
                roles = J.str(com.google.gson.JsonParser.parseString(value).getAsJsonObject(), "roles");
            }
            join.addProperty("roles", roles);
            return null;
        });
        s.on(V1 + "/directMatch/round/start", r -> {
            Store.User u = r.user();
            JsonObject p = path(st, r.need("path_id"));
            JsonObject round = round(st, p, r.need("round_id"), u);
            boolean offline = "offline".equals(r.s("from"));
            long now = Store.now();
            if (!offline && now > J.num(round, "end_time")) {
                throw fail("本场次已结束");
            }
            if (J.str(p, "start_code") != null && !J.str(p, "start_code").equals(r.s("code"))) {
                throw fail("开始码不正确");
            }
            JsonObject join = join(st, u, r, false);
            if (join == null && J.num(round, "user_join_cnt") >= J.num(round, "user_limit")) {
                throw fail("本场次名额已满");
            }
            join = join(st, u, r, true);
            if (J.num(join, "start") == 0 && (offline || now >= J.num(round, "start_time"))) {  // else a sign-up
                join.addProperty("start", now);
                join.addProperty("offline", offline);
            }
            return null;
        });
        s.on(V1 + "/directMatch/round/detail", r -> {
            Store.User u = r.optUser();
            JsonObject p = path(st, r.need("path_id"));
            JsonObject round = round(st, p, r.need("round_id"), u);
            JsonObject join = u == null ? null : join(st, u, r, false);
            JsonObject match = matchOf(st, p);
            List<JsonObject> roles = new ArrayList<>();
            for (JsonObject x : J.objs(p, "roles")) {
                roles.add(J.o("name", J.str(x, "name"), "sign", J.str(x, "sign"), "description", J.arr(x, "description"),
                        "coverPath", Store.img("role", J.str(x, "sign"))));
            }
            List<JsonObject> points = new ArrayList<>();
            for (JsonObject pt : J.objs(p, "points")) {
                points.add(pointList(pt, join));
            }
            return J.o("user", userBean(st, p, join), "round", round, "point_list", J.a(points),
                    "match", J.o("id", J.str(match, "id"), "title", J.str(match, "title"), "cover", Store.cover(Store.img("match", J.str(match, "id")))),
                    "path", J.o("id", J.str(p, "id"), "title", J.str(p, "title"), "cover", Store.cover(Store.img("path", J.str(p, "id"))),
                            "start_time", J.num(round, "start_time"), "end_time", J.num(round, "end_time"),
                            "extend_info", J.o("role_configs", J.a(roles)), "help_contact", J.o("phone", J.str(p, "help_phone"))));
        });
        s.on(V1 + "/directMatch/round/end", r -> {
            Store.User u = r.user();
            JsonObject p = path(st, r.need("path_id"));
            JsonObject join = started(st, u, r);
            if (J.num(join, "end") == 0) {
                join.addProperty("end", Store.now());
            }
            return userBean(st, p, join);
        });
        s.on(V1 + "/directMatch/round/pointTips", r -> {
            Store.User u = r.user();
            JsonObject p = path(st, r.need("path_id"));
            JsonObject join = playing(st, u, r);
            JsonObject next = nextPoint(p, join);
            if (next == null) {
                throw fail("恭喜通关，已经找到全部打卡点");
            }
            return tips(next);
        });
        s.on(V1 + "/directMatch/round/pointList", r -> {
            JsonObject p = path(st, r.need("path_id"));
            Store.User u = r.optUser();
            JsonObject join = u == null ? null : join(st, u, r, false);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject pt : J.objs(p, "points")) {
                out.add(pointList(pt, join));
            }
            return J.a(out);
        });
        s.on(V1 + "/directMatch/round/pointDetail", r -> {
            JsonObject p = path(st, r.need("path_id"));
            Store.User u = r.optUser();
            return pointList(point(p, r.need("point_id", "id")), u == null ? null : join(st, u, r, false));
        });
        s.on(V1 + "/directMatch/round/pointScan", r -> {
            Store.User u = r.user();
            JsonObject p = path(st, r.need("path_id"));
            JsonObject join = playing(st, u, r);
            String code = r.need("code");
            JsonObject pt = null;
            for (JsonObject x : J.objs(p, "points")) {
                if (code.equals(J.str(x, "code")) || code.equals(J.str(x, "id")) || code.endsWith("/" + J.str(x, "code"))) {
                    pt = x;
                }
            }
            if (pt == null) {
                throw fail("不是本线路的打卡点");
            }
            boolean fresh = false;
            if (J.num(pt, "play_type") == 1) {
                fresh = find(join, pt);
            }
            return scanBean(st, p, pt, join, fresh);
        });
        s.on(V1 + "/directMatch/round/pointAnswer", r -> {
            Store.User u = r.user();
            JsonObject p = path(st, r.need("path_id"));
            JsonObject join = playing(st, u, r);
            JsonObject pt = point(p, r.need("point_id"));
            if (!right(pt, r.s("answer"))) {
                throw new ApiServer.ApiError(ApiServer.ANSWER_ERROR, "回答错误");
            }
            boolean fresh = find(join, pt);
            return scanBean(st, p, pt, join, fresh);
        });
        s.on(V1 + "/directMatch/path/rankList", r -> {
            JsonObject p = path(st, r.need("path_id"));
            String roundId = r.s("round_id");
            List<Object[]> rows = new ArrayList<>();
            for (Store.User x : st.users.values()) {
                for (JsonObject j : x.joins.values()) {
                    if (J.str(p, "id").equals(J.str(j, "path_id")) && J.num(j, "start") > 0
                            && (roundId == null || roundId.equals(J.str(j, "round_id")))) {
                        rows.add(new Object[]{x, j});
                    }
                }
            }
            rows.sort((a, b) -> {
                JsonObject ja = (JsonObject) a[1];
                JsonObject jb = (JsonObject) b[1];
                int c = Integer.compare(found(jb), found(ja));
                return c != 0 ? c : Long.compare(playTime(ja), playTime(jb));
            });
            List<JsonObject> items = new ArrayList<>();
            JsonObject best = null;
            Store.User me = r.optUser();
            for (int i = 0; i < rows.size(); i++) {
                Store.User x = (Store.User) rows.get(i)[0];
                JsonObject j = (JsonObject) rows.get(i)[1];
                items.add(J.o("id", J.str(j, "join_id"), "play_time", playTime(j), "point_cnt", found(j),
                        "user", J.o("id", x.id, "show_name", x.showName(), "avatar", Store.cover(x.avatar), "gender", 0, "type", 0)));
                if (x == me && best == null) {
                    best = J.o("rank", i + 1, "play_time", playTime(j), "point_cnt", found(j));
                }
            }
            return J.o("rank_list", J.o("items", J.a(r.slice(items)), "pagination", r.pagination(items.size())),
                    "user_best", best);
        });
        s.on(V1 + "/directMatch/myJoinCertList", r -> {
            Store.User u = r.user();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject j : u.joins.values()) {
                JsonObject p = path(st, J.str(j, "path_id"));
                if (found(j) == J.arr(p, "points").size()) {
                    JsonObject d = pathDetail(st, p);
                    d.addProperty("id", J.str(j, "join_id"));
                    d.addProperty("created_time", J.num(j, "start"));
                    items.add(d);
                }
            }
            return J.o("items", J.a(r.slice(items)), "pagination", r.pagination(items.size()));
        });
        s.on(V1 + "/activity/lottery/directMatch/detail", r -> {
            Store.User u = r.user();
            JsonObject l = lottery(st, r.need("id", "activity_id"));
            List<JsonObject> options = new ArrayList<>();
            for (JsonObject o : J.objs(l, "options")) {
                options.add(J.o("id", J.str(o, "id"), "title", J.str(o, "title"), "description", J.str(o, "title"),
                        "cover", Store.cover(Store.img("option", J.str(o, "id"))), "goods_cover", Store.cover(Store.img("goods-option", J.str(o, "id")))));
            }
            String key = J.str(l, "id") + ":" + r.s("join_id");
            return J.o("activity", J.o("id", J.str(l, "id"), "title", J.str(l, "title"), "logo", Store.cover(Store.img("lottery", J.str(l, "id"))),
                    "status", 1, "status_label", "进行中", "activity_start_time", Store.now() - 86400, "activity_end_time", Store.now() + 86400 * 30,
                    "relation_type", 0, "relation_val", "", "options", J.a(options)),
                    "user_last_log", null, "user_left_cnt", J.num(l, "times") - u.lotteryUsed.getOrDefault(key, 0));
        });
        s.on(V1 + "/activity/lottery/directMatch/start", r -> {
            Store.User u = r.user();
            JsonObject l = lottery(st, r.need("activity_id", "id"));
            String key = J.str(l, "id") + ":" + r.s("join_id");
            int used = u.lotteryUsed.getOrDefault(key, 0);
            if (used >= J.num(l, "times")) {
                throw fail("抓取次数已用完");
            }
            u.lotteryUsed.put(key, used + 1);
            List<JsonObject> options = J.objs(l, "options");
            JsonObject o = options.get(st.random.nextInt(options.size()));
            String orderNo = J.str(o, "prize") == null ? null : J.str(st.grant(u, J.str(o, "prize"), J.str(l, "title")), "order_no");
            return J.o("has_goods", orderNo != null, "option_id", J.str(o, "id"), "order_no", orderNo, "user_left_cnt", J.num(l, "times") - used - 1,
                    "option_info", J.o("id", J.str(o, "id"), "title", J.str(o, "title"), "description", J.str(o, "title"), "slug", J.str(o, "id"),
                            "cover", Store.cover(Store.img("option", J.str(o, "id"))), "goods_cover", Store.cover(Store.img("goods-option", J.str(o, "id")))));
        });

        // ---- theme park
        s.on(V1 + "/park/home/info", r -> {
            JsonObject park = park(st, r.s("id", "park_id"));
            List<JsonObject> floors = new ArrayList<>();
            for (JsonObject f : J.objs(park, "floors")) {
                floors.add(J.o("floor", J.num(f, "floor"), "title", J.str(f, "title"), "description", J.str(f, "description"),
                        "is_default", J.bool(f, "is_default"), "isSelect", false,
                        "map", J.o("cover", Store.cover(Store.img("floor-map", J.str(park, "id") + "-" + J.num(f, "floor"))),
                                "pos_lt", coord(J.arr(f, "lt")), "pos_rb", coord(J.arr(f, "rb")))));
            }
            List<JsonObject> types = new ArrayList<>();
            for (JsonObject t : J.objs(park, "point_types")) {
                types.add(J.o("type", J.num(t, "type"), "title", J.str(t, "title"), "isSelect", false));
            }
            return J.o("floors", J.a(floors), "point_types", J.a(types));
        });
        s.on(V1 + "/park/point/list", r -> {
            JsonObject park = park(st, r.s("park_id", "id"));
            int type = r.i("type", 0);
            int floor = r.i("floor", 0);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject x : J.objs(park, "shops")) {
                if ((type == 0 || type == J.num(x, "type")) && (floor == 0 || floor == J.num(x, "floor"))) {
                    items.add(J.o("id", J.str(x, "id"), "title", J.str(x, "title"), "type", J.num(x, "type"), "description", J.str(x, "description"),
                            "cover", Store.cover(Store.img("shop", J.str(x, "id"))), "category", J.o("info", J.o("id", "t" + J.num(x, "type"), "title", J.str(x, "category"))),
                            "position", J.o("floor", J.num(x, "floor"), "room_no", J.str(x, "room_no"), "pos", J.o("lat", J.dbl(x, "lat"), "lng", J.dbl(x, "lng"), "lc", J.num(x, "floor"))),
                            "open_status", 1, "open_status_label", "营业中", "created_time", 0));
                }
            }
            return J.o("items", J.a(r.slice(items)), "pagination", r.pagination(items.size()));
        });

        // ---- medals
        s.on(V1 + "/medal/center", r -> {
            Store.User u = r.user();
            List<JsonObject> cats = new ArrayList<>();
            int total = 0;
            for (JsonObject c : J.objs(st.seed, "medals")) {
                List<JsonObject> groups = new ArrayList<>();
                int catCnt = 0;
                for (JsonObject g : J.objs(c, "groups")) {
                    List<JsonObject> list = new ArrayList<>();
                    int got = 0;
                    for (JsonObject m : J.objs(g, "medals")) {
                        JsonObject info = medal(st, u, m);
                        got += J.bool(info, "is_get") ? 1 : 0;
                        list.add(J.o("info", info, "total_cnt", 1, "user_get_cnt", J.bool(info, "is_get") ? 1 : 0));
                    }
                    catCnt += got;
                    groups.add(J.o("title", J.str(g, "title"), "user_get_cnt", got, "list", J.a(list)));
                }
                total += catCnt;
                cats.add(J.o("title", J.str(c, "title"), "user_get_cnt", catCnt, "madel_list", J.a(groups)));
            }
            JsonObject worn = u.wornMedal == null ? null : medal(st, u, medalSeed(st, u.wornMedal));
            return J.o("user_get_cnt", total, "madel_category", J.a(cats), "current_madel", worn == null ? null
                    : J.o("id", J.str(worn, "id"), "title", J.str(worn, "title"), "rare", J.num(worn, "rare"), "rare_label", J.str(worn, "rare_label"),
                    "unlock_image", J.obj(worn, "unlock_image"), "background_color", J.str(worn, "background_color")));
        });
        s.on(V1 + "/medal/getGroupInfoByMadel", r -> {
            Store.User u = r.user();
            String id = r.need("madel_id", "id");
            medalSeed(st, id);
            for (JsonObject c : J.objs(st.seed, "medals")) {
                for (JsonObject g : J.objs(c, "groups")) {
                    if (J.find(J.objs(g, "medals"), "id", id) != null) {
                        List<JsonObject> list = new ArrayList<>();
                        for (JsonObject m : J.objs(g, "medals")) {
                            list.add(medal(st, u, m));
                        }
                        return J.o("list", J.a(list));
                    }
                }
            }
            throw fail("勋章不存在");
        });
        s.on(V1 + "/medal/use", r -> {
            Store.User u = r.user();
            String id = r.need("madel_id", "id");
            if (!J.bool(medal(st, u, medalSeed(st, id)), "is_get")) {
                throw fail("还没有获得这枚勋章");
            }
            u.wornMedal = id;
            return null;
        });
        s.on(V1 + "/medal/setRead", r -> {
            Store.User u = r.user();
            u.medalsRead.add(J.str(medalSeed(st, r.need("madel_id", "id")), "id"));
            return null;
        });
        s.on(V1 + "/medal/shareInfo", r -> {
            Store.User u = r.user();
            JsonObject info = medal(st, u, medalSeed(st, r.need("madel_id", "id")));
            int got = 0;
            for (JsonObject c : J.objs(st.seed, "medals")) {
                for (JsonObject g : J.objs(c, "groups")) {
                    for (JsonObject m : J.objs(g, "medals")) {
                        got += J.bool(medal(st, u, m), "is_get") ? 1 : 0;
                    }
                }
            }
            return J.o("madel_info", info, "user_get_cnt", got, "register_day", (int) ((Store.now() - u.created) / 86400) + 1);
        });
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject path(Store st, String id) {
        for (JsonObject m : J.objs(st.seed, "matches")) {
            JsonObject p = J.find(J.objs(m, "paths"), "id", id);
            if (p != null) {
                return p;
            }
        }
        throw fail("线路不存在");
    }

    private static JsonObject matchOf(Store st, JsonObject p) {
        for (JsonObject m : J.objs(st.seed, "matches")) {
            if (J.objs(m, "paths").contains(p)) {
                return m;
            }
        }
        return new JsonObject();
    }

    private static JsonObject point(JsonObject p, String id) {
        JsonObject pt = J.find(J.objs(p, "points"), "id", id);
        if (pt == null) {
            throw fail("打卡点不存在");
        }
        return pt;
    }

    private static JsonObject pathBean(JsonObject p) {
        LocalDate today = LocalDate.now();
        return J.o("id", J.str(p, "id"), "title", J.str(p, "title"), "description", J.str(p, "description"),
                "cover", Store.cover(Store.img("path", J.str(p, "id"))), "content", J.o("type", 1, "value", J.str(p, "content")),
                "start_time", epoch(today, "00:00"), "end_time", epoch(today.plusDays(30), "23:59"));
    }

    private static JsonObject pathDetail(Store st, JsonObject p) {
        JsonObject m = matchOf(st, p);
        JsonObject cert = J.obj(p, "cert");
        return J.o("id", J.str(p, "id"), "created_time", 0, "jump_url", "/h5/path/" + J.str(p, "id"),
                "match", J.o("id", J.str(m, "id"), "title", J.str(m, "title"), "cover", Store.cover(Store.img("match", J.str(m, "id")))),
                "path", pathBean(p), "relation_type", J.num(cert, "relation_type"), "relation_val", J.str(cert, "relation_val"));
    }

    private static long epoch(LocalDate d, String hhmm) {
        return d.atTime(LocalTime.parse(hhmm)).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /** The rounds of a path on one day: one per seed time slot, ids "path_yyyyMMdd_n". */
    private static List<JsonObject> rounds(Store st, JsonObject p, LocalDate d, Store.User u) {
        List<JsonObject> out = new ArrayList<>();
        int n = 0;
        for (JsonElement slot : J.arr(p, "round_times")) {
            String from = slot.getAsJsonArray().get(0).getAsString();
            String to = slot.getAsJsonArray().get(1).getAsString();
            String id = J.str(p, "id") + "_" + d.format(DateTimeFormatter.BASIC_ISO_DATE) + "_" + (++n);
            int joined = 0;
            for (Store.User x : st.users.values()) {
                joined += x.joins.containsKey(id) ? 1 : 0;
            }
            JsonObject mine = u == null ? null : u.joins.get(id);
            out.add(J.o("id", id, "title", from + "-" + to, "start_time", epoch(d, from), "end_time", epoch(d, to) + 59,
                    "user_limit", slot.getAsJsonArray().get(2).getAsInt(), "user_join_cnt", joined, "is_offline", false,
                    "is_user_join", mine != null, "is_user_start", mine != null && J.num(mine, "start") > 0));
        }
        return out;
    }

    private static JsonObject round(Store st, JsonObject p, String roundId, Store.User u) {
        String[] parts = roundId.split("_");
        if (parts.length == 3 && parts[0].equals(J.str(p, "id"))) {
            try {
                for (JsonObject x : rounds(st, p, LocalDate.parse(parts[1], DateTimeFormatter.BASIC_ISO_DATE), u)) {
                    if (roundId.equals(J.str(x, "id"))) {
                        return x;
                    }
                }
            } catch (RuntimeException ignored) {
                // not a round id of this path
            }
        }
        throw fail("场次不存在");
    }

    /** The user's entry of the request's round; made (not started) when create is set. A sign-up starts with its round. */
    private static JsonObject join(Store st, Store.User u, ApiServer.Req r, boolean create) {
        JsonObject p = path(st, r.need("path_id"));
        JsonObject round = round(st, p, r.need("round_id"), u);
        String roundId = J.str(round, "id");
        JsonObject j = u.joins.get(roundId);
        if (j != null && J.num(j, "start") == 0 && Store.now() >= J.num(round, "start_time")) {
            j.addProperty("start", J.num(round, "start_time"));  // signed up before the round: its clock starts with it
        }
        if (j == null && create) {
            j = J.o("join_id", st.nextId("jn"), "path_id", J.str(p, "id"), "round_id", roundId, "start", 0, "end", 0,
                    "found", new JsonObject());
            u.joins.put(roundId, j);
        }
        return j;
    }

    private static JsonObject started(Store st, Store.User u, ApiServer.Req r) {
        JsonObject j = join(st, u, r, false);
        if (j == null || J.num(j, "start") == 0) {
            throw fail("请先开始比赛");
        }
        return j;
    }

    /** The started entry of a round still being played; an ended entry or round answers GAME_OVER. */
    private static JsonObject playing(Store st, Store.User u, ApiServer.Req r) {
        JsonObject j = started(st, u, r);
        JsonObject round = round(st, path(st, J.str(j, "path_id")), J.str(j, "round_id"), u);
        if (J.num(j, "end") > 0 || !J.bool(j, "offline") && Store.now() > J.num(round, "end_time")) {
            throw new ApiServer.ApiError(ApiServer.GAME_OVER, "比赛已结束");
        }
        return j;
    }

    private static int found(JsonObject join) {
        return join == null ? 0 : join.getAsJsonObject("found").size();
    }

    private static long playTime(JsonObject j) {
        if (j == null || J.num(j, "start") == 0) {
            return 0;
        }
        return (J.num(j, "end") > 0 ? J.num(j, "end") : Store.now()) - J.num(j, "start");
    }

    /** Marks a point found; answers whether it is new. */
    private static boolean find(JsonObject join, JsonObject pt) {
        JsonObject f = join.getAsJsonObject("found");
        if (f.has(J.str(pt, "id"))) {
            return false;
        }
        f.addProperty(J.str(pt, "id"), Store.now());
        return true;
    }

    private static JsonObject nextPoint(JsonObject p, JsonObject join) {
        for (JsonObject pt : J.objs(p, "points")) {
            if (join == null || !join.getAsJsonObject("found").has(J.str(pt, "id"))) {
                return pt;
            }
        }
        return null;
    }

    private static JsonObject coord(com.google.gson.JsonArray a) {
        return a.size() < 2 ? null : J.o("lat", a.get(0).getAsDouble(), "lng", a.get(1).getAsDouble(), "lc", 0);
    }

    private static JsonObject tips(JsonObject pt) {
        return J.o("cover", Store.cover(Store.img("tips", J.str(pt, "id"))), "description", J.str(pt, "tips"),
                "map", J.o("lat", J.dbl(pt, "lat"), "lng", J.dbl(pt, "lng"), "lc", 0));
    }

    /** ContentBean of a point: its text and its picture as parts (parse_arr), as the point screens read them. */
    private static JsonObject content(JsonObject pt) {
        return J.o("type", "1", "value", J.str(pt, "content"), "parse_arr", J.a(J.o("type", "text", "value", J.str(pt, "content")),
                J.o("type", "image", "value", Store.img("point", J.str(pt, "id")))));
    }

    private static JsonObject stamp(JsonObject pt) {
        return J.o("content", J.str(pt, "content"), "image", Store.img("point", J.str(pt, "id")), "stamp", J.str(pt, "title"),
                "stamp_description", J.str(pt, "title") + "打卡成功", "stamp_image", Store.img("stamp", J.str(pt, "id")), "role_introduces", J.a());
    }

    private static JsonObject pointBean(JsonObject pt) {
        return J.o("id", J.str(pt, "id"), "title", J.str(pt, "title"), "content", content(pt),
                "map", J.o("lat", J.dbl(pt, "lat"), "lng", J.dbl(pt, "lng"), "lc", 0), "cover", Store.cover(Store.img("point", J.str(pt, "id"))),
                "extend_info", stamp(pt));
    }

    private static JsonObject pointList(JsonObject pt, JsonObject join) {
        JsonObject f = join == null ? new JsonObject() : join.getAsJsonObject("found");
        boolean got = f.has(J.str(pt, "id"));
        long at = got ? f.get(J.str(pt, "id")).getAsLong() : 0;
        return J.o("point", pointBean(pt), "status", got ? 1 : 0,
                "user", J.o("find", got, "play_time", got ? at - J.num(join, "start") : 0, "sign_time", got ? Store.fmt(at) : ""));
    }

    /** RoundDetailBean.UserBean of an entry. */
    private static JsonObject userBean(Store st, JsonObject p, JsonObject join) {
        int total = J.arr(p, "points").size();
        boolean complete = join != null && found(join) == total;
        Integer rank = null;
        if (join != null && J.num(join, "start") > 0) {
            rank = 1;
            for (Store.User x : st.users.values()) {
                JsonObject o = x.joins.get(J.str(join, "round_id"));
                if (o != null && o != join && J.num(o, "start") > 0
                        && (found(o) > found(join) || found(o) == found(join) && playTime(o) < playTime(join))) {
                    rank++;
                }
            }
        }
        return J.o("join_id", join == null ? null : J.str(join, "join_id"), "point_find_cnt", found(join), "point_left_cnt", total - found(join),
                "setting", J.o("roles", join == null ? null : J.str(join, "roles")), "rank", rank,
                "round_start_time", join == null || J.num(join, "start") == 0 ? null : J.num(join, "start"),
                "round_end_time", join == null || J.num(join, "end") == 0 ? null : J.num(join, "end"),
                "round_play_time", playTime(join), "play_time", playTime(join), "round_complete", complete,
                "join_cert", complete ? cert(p) : null);
    }

    private static JsonObject cert(JsonObject p) {
        JsonObject c = J.obj(p, "cert");
        return J.o("jump_url", "/h5/cert/" + J.str(p, "id"), "relation_type", J.num(c, "relation_type"), "relation_val", J.str(c, "relation_val"));
    }

    /** PointScanBean: the point, its play rules, and the route's progress. */
    private static JsonObject scanBean(Store st, JsonObject p, JsonObject pt, JsonObject join, boolean fresh) {
        List<JsonObject> options = new ArrayList<>();
        int i = 0;
        for (JsonElement o : J.arr(pt, "play_options")) {
            i++;
            String pic = "option-" + J.str(pt, "id");
            JsonObject option = o.isJsonObject() ? o.getAsJsonObject().deepCopy() : J.o("text", o.getAsString());
            option.addProperty("value", String.valueOf(i));
            option.addProperty("sort", i);
            option.add("image", Store.cover(Store.img(pic, String.valueOf(i))));
            if (option.has("answer_options")) {  // spot the difference: the picture and its altered copy
                option.add("image_1", Store.cover(Store.img(pic, i + "-1")));
                option.add("image_2", Store.cover(Store.img(pic, i + "-2")));
            }
            options.add(option);
        }
        JsonObject shows = null;
        if (J.obj(pt, "show_configs") != null) {  // dress-up: the clothes of each part
            shows = new JsonObject();
            for (String part : J.obj(pt, "show_configs").keySet()) {
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject c : J.objs(J.obj(pt, "show_configs"), part)) {
                    items.add(J.o("value", J.str(c, "value"), "cover", Store.cover(Store.img("dress-cover", J.str(c, "value"))),
                            "image", Store.cover(Store.img("dress", J.str(c, "value")))));
                }
                shows.add(part, J.a(items));
            }
        }
        boolean signed = join.getAsJsonObject("found").has(J.str(pt, "id"));
        boolean complete = found(join) == J.arr(p, "points").size();
        JsonObject next = nextPoint(p, join);
        long play = playTime(join);
        return J.o("pathId", J.str(p, "id"), "roundId", J.str(join, "round_id"), "joinId", J.str(join, "join_id"), "roles", J.str(join, "roles"),
                "current_point_id", J.str(pt, "id"), "current_point_sign", signed, "is_new_sign", fresh,
                "congradulations", signed ? "恭喜找到" + J.str(pt, "title") : null, "current_point_play_time", play,
                "current_point_info", J.o("id", J.str(pt, "id"), "title", J.str(pt, "title"), "content", content(pt),
                        "map", J.o("lat", J.dbl(pt, "lat"), "lng", J.dbl(pt, "lng"), "lc", 0), "extend_info", stamp(pt)),
                "current_point_play_rules", J.o("play_type", J.num(pt, "play_type"), "play_title", J.str(pt, "play_title"),
                        "play_content", J.str(pt, "content"), "play_image", Store.cover(Store.img("play", J.str(pt, "id"))),
                        "play_options", J.a(options), "answer_time", J.num(pt, "answer_time"), "error_wait_time", J.num(pt, "error_wait_time"),
                        "answer_tips", J.str(pt, "tips"), "rule_desc", J.str(pt, "play_title"), "max_cnt", J.num(pt, "max_cnt"), "activity_id", J.str(pt, "lottery"),
                        "user_answer_num", values(J.str(pt, "answer", "")).size(), "show_configs", shows, "style_requires", J.arr(pt, "style_requires")),
                "round_complete", complete, "join_cert", complete ? cert(p) : null, "next_point_tips", next == null ? null : tips(next),
                "hours", (int) (play / 3600), "minutes", (int) (play % 3600 / 60), "remainingSeconds", (int) (play % 60));
    }

    /** Whether an answer passes the point: a dress-up by the styles its chosen clothes carry, else by the seed answer's values. */
    private static boolean right(JsonObject pt, String answer) {
        JsonObject shows = J.obj(pt, "show_configs");
        if (shows != null) {
            JsonObject chosen = JsonParser.parseString(answer).getAsJsonObject();
            for (JsonObject need : J.objs(pt, "style_requires")) {
                int have = 0;
                for (String part : shows.keySet()) {
                    JsonObject c = J.find(J.objs(shows, part), "value", J.str(chosen, part));
                    have += c != null && J.strings(J.arr(c, "styles")).contains(J.str(need, "style")) ? 1 : 0;
                }
                if (have < J.num(need, "cnt")) {
                    return false;
                }
            }
            return true;
        }
        String expected = J.str(pt, "answer");
        return expected == null || answer != null && values(expected).equals(values(answer));
    }

    /** The values of an answer as the dialogs send them, each followed by a comma ("2," or "1,3,"), in any case. */
    private static List<String> values(String answer) {
        List<String> out = new ArrayList<>();
        for (String v : answer.split(",")) {
            if (!v.trim().isEmpty()) {
                out.add(v.trim().toLowerCase(Locale.ROOT));
            }
        }
        return out;
    }

    private static JsonObject lottery(Store st, String id) {
        JsonObject l = J.find(J.objs(st.seed, "lotteries"), "id", id);
        if (l == null) {
            throw fail("活动不存在");
        }
        return l;
    }

    private static JsonObject park(Store st, String id) {
        List<JsonObject> parks = J.objs(st.seed, "parks");
        JsonObject p = id == null ? (parks.isEmpty() ? null : parks.get(0)) : J.find(parks, "id", id);
        if (p == null) {
            throw fail("园区不存在");
        }
        return p;
    }

    private static JsonObject medalSeed(Store st, String id) {
        for (JsonObject c : J.objs(st.seed, "medals")) {
            for (JsonObject g : J.objs(c, "groups")) {
                JsonObject m = J.find(J.objs(g, "medals"), "id", id);
                if (m != null) {
                    return m;
                }
            }
        }
        throw fail("勋章不存在");
    }

    /** MadelInfoBean, earned from the user's record: sign-in days, collects, finished routes. */
    private static JsonObject medal(Store st, Store.User u, JsonObject m) {
        int have;
        switch (J.str(m, "rule", "")) {
            case "sign":
                have = u.signDays.size();
                break;
            case "collect":
                have = u.collects.size();
                break;
            default:
                have = 0;
                for (JsonObject j : u.joins.values()) {
                    have += found(j) == J.arr(path(st, J.str(j, "path_id")), "points").size() ? 1 : 0;
                }
        }
        String id = J.str(m, "id");
        boolean got = have >= J.num(m, "count");
        if (got) {
            u.medalTimes.putIfAbsent(id, Store.now());
        }
        return J.o("id", id, "title", J.str(m, "title"), "description", J.str(m, "description"), "rare", J.num(m, "rare"),
                "rare_label", J.str(m, "rare_label"), "is_get", got, "is_wear", id.equals(u.wornMedal),
                "get_time", got ? u.medalTimes.get(id) : 0, "locked_image", J.o("path", Store.img("medal-locked", id), "type", "image"),
                "unlock_image", J.o("path", Store.img("medal", id), "type", "image"),
                "progress_html", Math.min(have, J.num(m, "count")) + "/" + J.num(m, "count"), "background_color", "#FFF3D6",
                "isRead", u.medalsRead.contains(id));
    }
}
