// Part of the stand-in for the app's API server, written for this project: the user endpoints
// (phone-code login, profile, settings, messages, popups, address book, sign-in and points, tasks,
// prizes and coupons, VIP cards and orders, payments, exchange codes, the /api/app family).
// Payments answer unpaid: an order is made and stays unpaid; /test/paySuccess answers an error.
package server;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.ApiServer.V1;
import static server.ApiServer.fail;

/**
 * Registers the user-facing HTTP handlers on an ApiServer and answers them from the shared Store:
 * per-user state such as tokens, SMS codes, addresses, messages, sign-in days, watch times, gifts,
 * orders and exchanges, plus catalog data read from the seed JSON. Each handler reads its
 * parameters from the request, resolves the caller with r.user() (or r.optUser() where signing in
 * is optional), and reports refusals by throwing the result of fail(...) with a message.
 * Code-checked calls depend on /tools/sendVCodeSms running first, because it stores the six-digit
 * code that st.checkCode later compares against. One-time rewards share the user's received set,
 * keyed by a prefix and an id ("nuser:", "keep:", "rebate:", "stay:", "slug:", "forward:"), and
 * Set.add returning false is what turns a repeat claim into an error. Private helpers below
 * register turn stored JSON into response beans, and they compute sign streaks, weekly watch
 * totals and reward status from LocalDate.now().
 */
final class UserApi {

    private UserApi() {
    }

    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    static void register(ApiServer s) {
        Store st = s.store;

        // ---- sign-in by phone code
        s.on(V1 + "/tools/sendVCodeSms", r -> {
            String mobile = r.need("mobile", "phone");
            if (!mobile.matches("\\+?\\d{5,15}")) {
                throw fail("手机号格式不正确");
            }
            String code = String.format("%06d", st.random.nextInt(1_000_000));
            st.smsCodes.put(mobile, code);
            System.out.println("[api-server] SMS code for " + mobile + " (" + r.s("scene") + "): " + code);
            return null;
        });
        s.on(V1 + "/auth/login", r -> {
            String type = r.s("login_type");
            if ("mobile_code".equals(type) || type == null && r.s("code") != null) {
                return login(st, r, r.need("mobile"), r.need("code"));
            }
            if ("umeng_verify".equals(type)) {
                throw fail("一键登录不可用，请使用验证码登录");
            }
            throw fail("账号或密码错误，请使用验证码登录");
        });
        s.on(V1 + "/auth/bindMobile", r -> {
            if (r.s("code") == null) {
                throw fail("一键登录不可用，请使用验证码登录");
            }
            return login(st, r, r.need("mobile"), r.need("code"));
        });
        s.on(V1 + "/auth/wechat/login", r -> {
            throw fail("微信登录不可用");
        });
        s.on(V1 + "/auth/register", r -> {
            throw fail("第三方账号注册不可用，请使用验证码登录");
        });
        s.on(V1 + "/auth/refresh", r -> loginBean(st, r.user(), false));
        s.on(V1 + "/auth/logout", r -> {
            r.user();
            st.tokens.remove(r.token);
            return null;
        });

        // ---- profile and settings
        s.on(V1 + "/user/profile", r -> profile(st, r.user()));
        s.on(V1 + "/user/index", r -> profile(st, r.user()));
        s.on(V1 + "/user/profile/update", r -> {
            Store.User u = r.user();
            String avatar = r.s("avatar", "avatar_id");
            if (avatar != null) {
                u.avatar = st.files.containsKey(avatar) ? "/files/" + avatar : avatar;
            }
            u.nickname = or(r.s("nickname", "name"), u.nickname);
            u.identity = or(r.s("identity"), u.identity);
            u.bbNickname = or(r.s("bb_nickname"), u.bbNickname);
            u.bbEnNickname = or(r.s("bb_en_nickname"), u.bbEnNickname);
            u.bbSex = or(r.s("bb_sex", "bb_sex_label"), u.bbSex);
            u.bbBirthday = or(r.s("bb_birthday", "birthday"), u.bbBirthday);
            return null;
        });
        s.on(V1 + "/user/avatar/upload", r -> {
            JsonObject up = MediaApi.upload(st, r);
            r.user().avatar = J.str(up, "path");
            return up;
        });
        s.on(V1 + "/user/sysAvatar/list", r -> {
            Store.User u = r.optUser();
            List<JsonObject> items = new ArrayList<>();
            for (String path : J.strings(J.arr(st.seed, "avatars"))) {
                items.add(J.o("avatar", Store.cover(path), "head", true, "sel", u != null && path.equals(u.avatar)));
            }
            return J.o("items", J.a(r.slice(items)));
        });
        s.on(V1 + "/user/getQrcode", r -> J.o("qrcode", "/img/qrcode-user-" + r.user().id + ".png"));
        s.on(V1 + "/user/setting", r -> {
            Map<String, String> set = r.user().settings;
            JsonObject out = J.el(set).getAsJsonObject();
            out.addProperty("use_time", number(set.get("use_time")));
            out.addProperty("rest_time", number(set.get("rest_time")));
            out.addProperty("start_time", or(set.get("start_time"), ""));
            out.addProperty("end_time", or(set.get("end_time"), ""));
            return out;
        });
        s.on(V1 + "/user/setting/update", r -> {
            Store.User u = r.user();
            for (Map.Entry<String, String> e : r.p.entrySet()) {
                if (!"timestamp".equals(e.getKey()) && !"sign".equals(e.getKey())) {
                    u.settings.put(e.getKey(), e.getValue());
                }
            }
            return null;
        });
        s.on(V1 + "/user/bind/mobile", r -> {
            Store.User u = r.user();
            String mobile = r.need("mobile");
            st.checkCode(mobile, r.need("code"));
            Store.User other = st.userByMobile(mobile);
            if (other != null && other != u) {
                throw fail("该手机号已绑定其他账号");
            }
            u.mobile = mobile;
            return null;
        });
        s.on(V1 + "/user/deleteUser", r -> {
            Store.User u = r.user();
            st.checkCode(u.mobile, r.need("code"));
            st.users.remove(u.id);
            st.tokens.values().removeIf(u.id::equals);
            return null;
        });
        s.on(V1 + "/user/connect/bind/wechat", r -> {
            r.user();
            r.need("code");
            throw fail("微信绑定不可用");
        });
        s.on(V1 + "/user/connect/unbind", r -> {
            r.user();
            throw fail("未绑定" + or(r.s("platform"), "第三方") + "账号");
        });
        s.on(V1 + "/user/youzan/connectid", r -> J.o("connect_id", "yz" + r.user().id));

        // ---- points
        s.on(V1 + "/user/currency/info", r -> J.o("score", r.user().score));
        s.on(V1 + "/user/currency/logList", r -> J.o("items", J.a(r.slice(scoreLog(r, r.user(), r.s("inout")))),
                "pagination", r.pagination(scoreLog(r, r.user(), r.s("inout")).size())));
        s.on("/api/app/my/collect/list", r -> J.a(r.slice(scoreLog(r, r.user(), r.s("albumType")))));

        // ---- address book
        s.on(V1 + "/user/address/list", r -> r.pageOf(r.user().addresses));
        s.on(V1 + "/user/address/detail", r -> address(r));
        s.on(V1 + "/user/address/create", r -> {
            Store.User u = r.user();
            JsonObject a = J.o("id", st.nextId("ad"), "is_default", 0, "zip_code", "");
            fillAddress(st, r, a, true);
            u.addresses.add(0, a);
            defaults(u, a);
            return a;
        });
        s.on(V1 + "/user/address/update", r -> {
            JsonObject a = address(r);
            fillAddress(st, r, a, false);
            defaults(r.user(), a);
            return a;
        });
        s.on(V1 + "/user/address/delete", r -> {
            Store.User u = r.user();
            JsonObject a = address(r);
            u.addresses.remove(a);
            if (J.num(a, "is_default") == 1 && !u.addresses.isEmpty()) {
                u.addresses.get(0).addProperty("is_default", 1);
            }
            return a;
        });

        // ---- messages and popups
        s.on(V1 + "/message/list", r -> {
            String type = r.s("type");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject m : r.user().messages.values()) {
                if (type == null || "0".equals(type) || type.equals(J.str(m, "type"))) {
                    items.add(message(m));
                }
            }
            items.sort((a, b) -> J.str(b, "id").compareTo(J.str(a, "id")));
            return J.o("items", J.a(r.slice(items)));
        });
        s.on(V1 + "/message/detail", r -> message(message(r.user(), r.need("id"))));
        s.on(V1 + "/message/read", r -> {
            Store.User u = r.user();
            for (String id : r.need("id", "ids").split(",")) {
                message(u, id.trim()).addProperty("is_read", true);
            }
            return null;
        });
        s.on(V1 + "/message/readAll", r -> {
            for (JsonObject m : r.user().messages.values()) {
                m.addProperty("is_read", true);
            }
            return null;
        });
        s.on(V1 + "/message/delete", r -> {
            Store.User u = r.user();
            for (String id : r.need("ids", "id").split(",")) {
                if (u.messages.remove(id.trim()) == null) {
                    throw fail("消息不存在");
                }
            }
            return null;
        });
        s.on(V1 + "/message/unreadCount", r -> {
            int n = 0;
            for (JsonObject m : r.user().messages.values()) {
                n += J.bool(m, "is_read") ? 0 : 1;
            }
            return J.o("count", n);
        });
        s.on(V1 + "/home/popups", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : J.objs(st.seed, "popups")) {
                if (!seen(st, r).contains(J.str(p, "id"))) {
                    out.add(dialog(p));
                }
            }
            return J.a(out);
        });
        s.on(V1 + "/message/popup/read", r -> {
            String id = r.need("id");
            if (J.find(J.objs(st.seed, "popups"), "id", id) == null) {
                throw fail("弹窗不存在");
            }
            seen(st, r).add(id);
            return null;
        });
        s.on(V1 + "/activity/nuser/list", r -> {
            Store.User u = r.optUser();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : J.objs(st.seed, "new_user_gifts")) {
                if (u == null || !u.received.contains("nuser:" + J.str(g, "id"))) {
                    out.add(dialog(g));
                }
            }
            return J.a(out);
        });
        s.on(V1 + "/activity/nuser/receive", r -> {
            Store.User u = r.user();
            JsonObject g = J.find(J.objs(st.seed, "new_user_gifts"), "id", r.need("id"));
            if (g == null) {
                throw fail("活动不存在");
            }
            if (!u.received.add("nuser:" + J.str(g, "id"))) {
                throw fail("已经领取过了");
            }
            return st.giftOrderBean(st.grant(u, J.str(g, "prize"), J.str(g, "title")));
        });

        // ---- sign-in, sign activities
        s.on(V1 + "/sign/center", r -> signCenter(st, r.user()));
        s.on(V1 + "/sign/sign", r -> {
            Store.User u = r.user();
            if (!u.signDays.add(Store.today())) {
                throw fail("今天已经签到过了");
            }
            List<String> scores = J.strings(J.arr(J.obj(st.seed, "app"), "sign_scores"));
            int n = Integer.parseInt(scores.get((streak(u.signDays) - 1) % scores.size()));
            st.addScore(u, n, "每日签到", 1, "签到");
            JsonObject centre = signCenter(st, u);
            J.obj(centre, "sign").addProperty("score", n); // the points just earned; /sign/center keeps the total
            return centre;
        });
        s.on("/api/app/integral/sign/remind", r -> {
            Store.User u = r.user();
            u.signRemind = !u.signRemind;
            return signCenter(st, u);
        });
        s.on(V1 + "/activity/keepSign/detail", r -> {
            Store.User u = r.user();
            JsonObject a = signActivity(st, r.need("id"));
            return J.o("id", J.str(a, "id"), "title", J.str(a, "title"), "sign_days", J.num(a, "sign_days"), "total", streak(u.signDays),
                    "received", u.received.contains("keep:" + J.str(a, "id")), "gift_info", st.giftInfo(st.prize(J.str(a, "prize"))));
        });
        s.on(V1 + "/activity/keepSign/receive", r -> {
            Store.User u = r.user();
            JsonObject a = signActivity(st, r.need("id"));
            if (streak(u.signDays) < J.num(a, "sign_days")) {
                throw fail("连续签到" + J.num(a, "sign_days") + "天后才能领取");
            }
            if (!u.received.add("keep:" + J.str(a, "id"))) {
                throw fail("已经领取过了");
            }
            return st.giftOrderBean(st.grant(u, J.str(a, "prize"), J.str(a, "title")));
        });
        s.on(V1 + "/activity/signRebate/dates", r -> {
            Store.User u = r.user();
            JsonObject a = signActivity(st, r.need("id"));
            Set<String> days = u.rebateDays.computeIfAbsent(J.str(a, "id"), k -> new java.util.TreeSet<>());
            String month = r.s("month");
            List<String> times = new ArrayList<>();
            for (String d : days) {
                if (month == null || month.matches("\\d{4}-\\d{1,2}") && d.startsWith(String.format("%s-%02d",
                        month.substring(0, 4), Integer.parseInt(month.substring(5))))) {
                    times.add(String.valueOf(Integer.parseInt(d.substring(8))));
                }
            }
            // VipActivitiesDetailBean: the month's signed days as day numbers; mode 1 shows rangeDay, the days signed in total
            return J.o("sign", days.contains(Store.today()), "times", J.a(times), "mode", 1, "rangeDay", String.valueOf(days.size()));
        });
        s.on("/api/app/rebate/create/sign/{id}", r -> {
            rebateSign(st, r.user(), r.need("id"));
            return null;
        });
        s.on("/api/app/integral/vip/sign/{id}", r -> {
            Store.User u = r.user();
            if (!u.vip()) {
                throw fail("开通会员后才能参与");
            }
            rebateSign(st, u, r.need("id"));
            return null;
        });
        ApiServer.Handler remind = r -> {
            Store.User u = r.user();
            String id = J.str(signActivity(st, r.need("id")), "id");
            if (!u.rebateRemind.remove(id)) {
                u.rebateRemind.add(id);
            }
            return null;
        };
        s.on("/api/app/rebate/sign/remind/{id}", remind);
        s.on("/api/app/integral/vip/sign/remind/{id}", remind);
        s.on("/api/app/rebate/money/info/{id}", r -> {
            Store.User u = r.user();
            JsonObject a = signActivity(st, r.need("id"));
            int total = u.rebateDays.getOrDefault(J.str(a, "id"), new java.util.TreeSet<>()).size();
            return J.o("id", J.str(a, "id"), "title", J.str(a, "title"), "sign_days", J.num(a, "sign_days"), "total", total,
                    "money", rebateMoney(u, a), "taken", u.received.contains("rebate:" + J.str(a, "id")), "complete", total >= J.num(a, "sign_days"));
        });
        s.on("/api/app/rebate/money/take/{id}/{phone}/{code}", r -> {
            Store.User u = r.user();
            JsonObject a = signActivity(st, r.need("id"));
            st.checkCode(r.need("phone"), r.need("code"));
            if ("0.00".equals(rebateMoney(u, a))) {
                throw fail("签满" + J.num(a, "sign_days") + "天后才能领取返现");
            }
            if (!u.received.add("rebate:" + J.str(a, "id"))) {
                throw fail("返现已经申请过了");
            }
            u.withdrawals.add(J.o("id", st.nextId("wd"), "amount", rebateMoney(u, a), "account", r.need("phone"), "status", "待审核", "created_time", Store.now()));
            return null;
        });
        s.on("/api/app/rebate/money/withdraw/{name}/{account}/{amount}", r -> {
            Store.User u = r.user();
            double amount;
            try {
                amount = Double.parseDouble(r.need("amount"));
            } catch (NumberFormatException e) {
                throw fail("金额不正确");
            }
            double balance = 0;
            for (JsonObject a : J.objs(st.seed, "sign_activities")) {
                if (u.received.contains("rebate:" + J.str(a, "id"))) {
                    balance += Double.parseDouble(rebateMoney(u, a));
                }
            }
            for (JsonObject w : u.withdrawals) {
                if (J.str(w, "name") != null) {
                    balance -= Double.parseDouble(J.str(w, "amount"));
                }
            }
            if (amount <= 0 || amount > balance + 1e-9) {
                throw fail("可提现金额不足");
            }
            u.withdrawals.add(J.o("id", st.nextId("wd"), "name", r.need("name"), "account", r.need("account"), "amount", J.money(amount),
                    "status", "待审核", "created_time", Store.now()));
            return null;
        });

        // ---- tasks
        s.on("/api/app/integral/integral/task", r -> {
            Store.User u = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : J.objs(st.seed, "tasks")) {
                out.add(J.o("id", J.str(t, "id"), "name", J.str(t, "name"), "lable", J.str(t, "lable"), "integral", J.num(t, "integral"),
                        "num", J.num(t, "num"), "remark", J.str(t, "remark"), "type", J.num(t, "type"),
                        "complete", Store.today().equals(u.tasksDone.get(J.str(t, "id")))));
            }
            return J.a(out);
        });
        s.on("/api/app/integral/take/{id}", r -> {
            r.user();
            JsonObject t = task(st, r.need("id"));
            if (J.str(t, "video_id") == null) {
                throw fail("该任务没有指定内容");
            }
            return J.o("id", J.str(t, "video_id"));
        });
        s.on("/api/app/integral/take/complete/{id}", r -> {
            Store.User u = r.user();
            JsonObject t = task(st, r.need("id"));
            if (Store.today().equals(u.tasksDone.put(J.str(t, "id"), Store.today()))) {
                throw fail("今天已经完成过了");
            }
            st.addScore(u, J.num(t, "integral"), J.str(t, "name"), 2, "任务");
            return null;
        });
        s.on(V1 + "/task/stayTime/info", r -> stayInfo(st, r.user()));
        s.on(V1 + "/task/stayTime/center", r -> {
            Store.User u = r.user();
            List<JsonObject> list = new ArrayList<>();
            JsonObject info = stayInfo(st, u);
            boolean first = true;
            for (JsonObject t : J.objs(st.seed, "stay_tasks")) {
                JsonObject p = st.prize(J.str(t, "prize"));
                list.add(J.o("id", J.str(t, "id"), "title", J.str(t, "title"), "type", J.num(t, "type"), "user_status", stayStatus(u, t),
                        "goods", J.o("id", J.str(p, "id"), "title", J.str(p, "title"), "cover", Store.cover(Store.img("prize", J.str(p, "id")))),
                        "rules", J.o("days", J.num(t, "days"), "stay_time", J.num(t, "stay_time")),
                        "today_time", J.num(info, "today_time"), "week_time", J.num(info, "week_time"),
                        "week_day_cnt", daysReaching(u, J.num(t, "stay_time")), "isShowTopLine", !first));
                first = false;
            }
            return J.o("stay_time", info, "task_list", J.a(list));
        });
        s.on(V1 + "/task/receive", r -> {
            Store.User u = r.user();
            String slug = r.s("task_slug", "slug");
            if (slug != null) {
                JsonObject t = J.find(J.objs(st.seed, "slug_tasks"), "slug", slug);
                if (t == null) {
                    throw fail("任务不存在");
                }
                if (u.received.add("slug:" + slug)) {
                    st.addScore(u, J.num(t, "integral"), J.str(t, "title"), 2, "任务");
                }
                return null;
            }
            JsonObject t = J.find(J.objs(st.seed, "stay_tasks"), "id", r.need("task_id", "id"));
            if (t == null) {
                throw fail("任务不存在");
            }
            int status = stayStatus(u, t);
            if (status != 1) {
                throw fail(status == 2 ? "奖励已经领取过了" : "任务还没有完成");
            }
            u.received.add("stay:" + J.str(t, "id") + ":" + period(t));
            return st.giftOrderBean(st.grant(u, J.str(t, "prize"), J.str(t, "title")));
        });

        // ---- prizes and coupons
        s.on(V1 + "/gift/list", r -> {
            Store.User u = r.user();
            String type = r.s("gift_type", "type");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject g : u.gifts) {
                if (type == null || type.equals(J.str(g, "gift_type"))) {
                    JsonObject p = st.prize(J.str(g, "prize"));
                    JsonObject order = st.giftOrderBean(g);
                    items.add(J.o("cover", Store.cover(Store.img("prize", J.str(p, "id"))), "gift_type", J.num(g, "gift_type"),
                            "gift_info", J.o("id", J.str(p, "id"), "title", J.str(p, "title"), "description", J.str(p, "description"),
                                    "cover", Store.cover(Store.img("prize", J.str(p, "id")))),
                            "gift_order", giftOrder(g), "order", order));
                }
            }
            return r.pageOf(items);
        });
        s.on(V1 + "/gift/detail", r -> prizeDetail(st, gift(r)));
        s.on(V1 + "/gift/setAddress", r -> {
            Store.User u = r.user();
            JsonObject g = gift(r);
            JsonObject a = J.find(u.addresses, "id", r.need("address_id"));
            if (a == null) {
                throw fail("地址不存在");
            }
            if (J.num(g, "gift_type") != 311 && J.num(g, "gift_type") != 313) {
                throw fail("该奖品不需要邮寄");
            }
            if (J.num(g, "status") != 1) {
                throw fail("地址已经填写过了");
            }
            g.add("address", a.deepCopy());
            g.addProperty("status", 2);
            g.addProperty("status_label", "待发货");
            return prizeDetail(st, g);
        });
        s.on(V1 + "/gift/coupon/cnt", r -> {
            int n = 0;
            for (JsonObject g : r.user().gifts) {
                n += coupon(g) && J.num(g, "status") == 1 ? 1 : 0;
            }
            return J.o("unused", n);
        });
        s.on(V1 + "/gift/coupon/use", r -> {
            Store.User u = r.user();
            String id = r.need("coupon_order_id", "id");
            JsonObject g = J.find(u.gifts, "id", id);
            if (g == null) {
                g = J.find(u.gifts, "order_no", id);
            }
            if (g == null || !coupon(g)) {
                throw fail("兑换券不存在");
            }
            if (J.num(g, "status") != 1) {
                throw fail("兑换券已经使用过了");
            }
            g.addProperty("status", 2);
            g.addProperty("status_label", "已使用");
            g.addProperty("used_time", Store.now());
            return st.giftOrderBean(g);
        });

        // ---- VIP, orders, payments
        s.on(V1 + "/vip/center", r -> {
            Store.User u = r.optUser();
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject c : J.objs(st.seed, "vip_cards")) {
                cards.add(J.o("id", J.str(c, "id"), "title", J.str(c, "title"), "description", J.str(c, "description"),
                        "price", J.str(c, "price"), "original_price", J.str(c, "original_price")));
            }
            return J.o("banner", J.a(st.bannerGroup("vip")), "activity_list", J.a(u == null ? new ArrayList<>() : activities(st, u)),
                    "card_list", J.a(cards), "user", u == null ? null : st.userInfo(u), "content", J.o("type", 1, "value", J.str(st.seed, "vip_content")));
        });
        s.on(V1 + "/order/payment/preview", r -> {
            r.user();
            return J.o("price", J.str(product(st, r), "price"));
        });
        s.on(V1 + "/order/payment/create", r -> {
            Store.User u = r.user();
            JsonObject c = product(st, r);
            int payType = r.i("pay_type", 1);
            String no = st.orderNo("V");
            JsonObject order = J.o("order_no", no, "title", J.str(c, "title"), "product_type", 1, "product_type_label", "会员",
                    "product_id", J.str(c, "id"), "num", 1, "remark", "", "status", 0, "status_label", "待支付",
                    "price", J.str(c, "price"), "actual_price", J.str(c, "price"), "original_price", J.str(c, "original_price"),
                    "discount_price", J.money(Double.parseDouble(J.str(c, "original_price")) - Double.parseDouble(J.str(c, "price"))),
                    "created_time", Store.now(), "pay_type", payType);
            u.orders.add(0, order);
            return J.o("pay", payInfo(st, no, payType));
        });
        s.on(V1 + "/test/paySuccess", r -> {
            throw fail("测试支付不可用");
        });
        s.on(V1 + "/vip/card/order/list", r -> r.pageOf(r.user().orders));
        s.on(V1 + "/vip/card/order/detail", r -> {
            JsonObject o = J.find(r.user().orders, "order_no", r.need("order_no", "id"));
            JsonObject g = J.find(r.user().gifts, "order_no", r.need("order_no", "id"));
            if (o == null && g != null) {
                o = st.giftOrderBean(g); // a points exchange or a prize opens the same detail page
            }
            if (o == null) {
                throw fail("订单不存在");
            }
            return J.o("order", o, "resource", J.a(J.o("relation_order", J.o("qrcode", "ORDER:" + J.str(o, "order_no"), "status", J.num(o, "status")),
                    "relation_info", J.o("cover", Store.cover(Store.img("vip", J.str(o, "product_id")))))));
        });
        s.on(V1 + "/bosbear/order/list", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject g : r.user().gifts) {
                if (J.num(g, "gift_type") == 253) {
                    items.add(st.giftOrderBean(g));
                }
            }
            return J.o("items", J.a(r.slice(items)));
        });
        s.on(V1 + "/bosbear/order/detail", r -> {
            JsonObject g = J.find(r.user().gifts, "order_no", r.need("order_no"));
            if (g == null) {
                throw fail("订单不存在");
            }
            return J.o("order", st.giftOrderBean(g), "resource", J.a(J.o("relation_order", J.o("qrcode", J.str(g, "qrcode"), "status", J.num(g, "status")),
                    "relation_info", J.o("cover", Store.cover(Store.img("prize", J.str(g, "prize")))))));
        });
        s.on("/api/app/my/home/orderNo/{no}", r -> {
            Store.User u = r.user();
            String no = r.need("no");
            JsonObject o = J.find(u.orders, "order_no", no);
            if (o != null) {
                return o;
            }
            JsonObject g = J.find(u.gifts, "order_no", no);
            if (g == null) {
                throw fail("订单不存在");
            }
            return st.giftOrderBean(g);
        });

        // ---- exchange codes
        s.on(V1 + "/shopGoodsCode/exchange", r -> J.o("code", J.str(exchange(st, r.user(), r.need("code")), "code")));
        s.on("/api/app/reseller/card/{code}", r -> J.el("兑换成功：" + J.str(exchange(st, r.user(), r.need("code")), "cardName")));
        s.on("/api/app/reseller/list", r -> J.a(r.slice(r.user().exchanges)));
        s.on("/api/app/reseller/info/{id}", r -> {
            JsonObject e = J.find(r.user().exchanges, "id", r.need("id"));
            if (e == null) {
                throw fail("兑换记录不存在");
            }
            return e;
        });

        // ---- points shop
        s.on(V1 + "/shop/score/list", r -> r.pageOf(scoreShop(st)));
        s.on("/api/app/youzan/pointstore/list", r -> J.a(r.slice(scoreShop(st))));
        s.on(V1 + "/shop/score/exchange", r -> {
            Store.User u = r.user();
            JsonObject item = J.find(J.objs(st.seed, "score_shop"), "id", r.need("id"));
            if (item == null) {
                throw fail("商品不存在");
            }
            st.addScore(u, -J.num(item, "score"), "兑换" + J.str(item, "title"), 3, "兑换");
            return st.giftOrderBean(st.grant(u, J.str(item, "prize"), "积分兑换"));
        });
        s.on("/api/app/youzan/page/{type}", r -> J.el("/h5/youzan/" + r.need("type")));

        // ---- activities
        s.on("/api/app/active/ordinary/info/{id}", r -> {
            JsonObject a = superActivity(st, r.need("id"));
            Store.User u = r.optUser();
            List<JsonObject> subs = new ArrayList<>();
            for (JsonObject x : J.objs(a, "subs")) {
                boolean done = u != null && u.received.contains("forward:" + J.str(x, "id"));
                subs.add(J.o("id", J.str(x, "id"), "type", J.num(x, "type"), "state", done ? 1 : 0, "url", J.str(x, "url"), "name", J.str(x, "name")));
            }
            return J.o("background", Store.img("activity", J.str(a, "id")), "appOrdinaryActiveSubVos", J.a(subs));
        });
        s.on("/api/app/active/forward/info/{id}", r -> J.o("id", r.need("id"), "forwardImage", Store.img("forward", r.need("id"))));
        s.on("/api/app/active/forward/complete/{id}", r -> {
            Store.User u = r.user();
            String id = r.need("id");
            for (JsonObject a : J.objs(st.seed, "super_activities")) {
                for (JsonObject x : J.objs(a, "subs")) {
                    if (id.equals(J.str(x, "id")) || id.equals(J.str(a, "id"))) {
                        if (!u.received.add("forward:" + id)) {
                            throw fail("已经完成过了");
                        }
                        st.addScore(u, J.num(a, "forward_score"), "转发" + J.str(x, "name"), 2, "任务");
                        return null;
                    }
                }
            }
            throw fail("活动不存在");
        });
    }

    // ---------------------------------------------------------------- helpers

    private static int number(String v) {
        try {
            return v == null ? 0 : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String or(String v, String def) {
        return v == null ? def : v;
    }

    private static JsonObject login(Store st, ApiServer.Req r, String mobile, String code) {
        st.checkCode(mobile, code);
        Store.User u = st.userByMobile(mobile);
        boolean register = u == null;
        if (register) {
            if ("0".equals(r.s("auto_register"))) {
                throw fail("账号不存在");
            }
            u = st.newUser(mobile);
        }
        return loginBean(st, u, register);
    }

    private static JsonObject loginBean(Store st, Store.User u, boolean register) {
        return J.o("user", st.userInfo(u), "is_register", register, "connect_id", "",
                "token", J.o("access_token", st.issueToken(u), "token_type", "Bearer", "expires_in", "2592000", "refresh_in", "2592000"));
    }

    private static JsonObject profile(Store st, Store.User u) {
        return J.o("user", st.userInfo(u), "connect", J.o("wechat_bind", false, "auth_data", J.o("name", "")),
                "features", J.o("redeem_code", true), "banner", J.a(st.bannerGroup("user")), "umeng_tag", J.a(u.vip() ? "vip" : "normal"));
    }

    private static Set<String> seen(Store st, ApiServer.Req r) {
        Store.User u = r.optUser();
        String key = u != null ? "u" + u.id : "t" + r.track;
        return st.seen.computeIfAbsent(key, k -> new HashSet<>());
    }

    /** NewerDialogBean of a seed popup or new-user gift. */
    private static JsonObject dialog(JsonObject p) {
        List<JsonObject> buttons = new ArrayList<>();
        for (com.google.gson.JsonElement b : J.arr(p, "buttons")) {
            buttons.add(J.o("type", b.getAsJsonArray().get(0).getAsInt(), "title", b.getAsJsonArray().get(1).getAsString()));
        }
        String id = J.str(p, "id");
        return J.o("id", id, "title", J.str(p, "title"), "content", J.o("type", "1", "value", J.str(p, "content")),
                "cover", Store.cover(Store.img("popup", id)), "popup_image", Store.cover(Store.img("popup", id)),
                "float_image", Store.cover(Store.img("float", id)), "show_type", J.num(p, "show_type"),
                "relation_type", J.num(p, "relation_type"), "relation_val", J.str(p, "relation_val"), "buttons", J.a(buttons));
    }

    private static JsonObject message(Store.User u, String id) {
        JsonObject m = u.messages.get(id);
        if (m == null) {
            throw fail("消息不存在");
        }
        return m;
    }

    /** MessageListBean of a stored message. */
    private static JsonObject message(JsonObject m) {
        List<JsonObject> buttons = new ArrayList<>();
        for (String b : J.strings(J.arr(m, "buttons"))) {
            buttons.add(J.o("title", b));
        }
        return J.o("id", J.str(m, "id"), "title", J.str(m, "title"), "content", J.o("type", "1", "value", J.str(m, "content")),
                "cover", Store.cover(Store.img("message", J.str(m, "id"))), "buttons", J.a(buttons), "relation_type", J.num(m, "relation_type"),
                "relation_val", J.str(m, "relation_val"), "is_read", J.bool(m, "is_read"), "created_time", Store.fmt(J.num(m, "created_time")),
                "type", J.str(m, "type"));
    }

    private static JsonObject address(ApiServer.Req r) {
        JsonObject a = J.find(r.user().addresses, "id", r.need("id", "address_id"));
        if (a == null) {
            throw fail("地址不存在");
        }
        return a;
    }

    private static void fillAddress(Store st, ApiServer.Req r, JsonObject a, boolean create) {
        String[][] fields = {{"name"}, {"mobile"}, {"address"}, {"zip_code"}};
        for (String[] f : fields) {
            String v = r.s(f[0]);
            if (v != null) {
                a.addProperty(f[0], v);
            } else if (create && !"zip_code".equals(f[0])) {
                throw fail("请填写" + ("name".equals(f[0]) ? "收货人" : "mobile".equals(f[0]) ? "手机号" : "详细地址"));
            }
        }
        Map<String, com.google.gson.JsonElement> regions = J.obj(st.seed, "regions").asMap();
        for (String level : new String[]{"province", "city", "area"}) {
            String code = r.s(level + "_code");
            if (code != null) {
                a.addProperty(level + "_code", r.i(level + "_code", 0));
                com.google.gson.JsonElement name = regions.get(code);
                a.addProperty(level + "_name", or(r.s(level + "_name"), name == null ? code : name.getAsString()));
            }
        }
        if (r.s("is_default") != null) {
            a.addProperty("is_default", r.i("is_default", 0));
        }
    }

    /** One default address: the one just made default, or the only one. */
    private static void defaults(Store.User u, JsonObject a) {
        if (J.num(a, "is_default") == 1 || u.addresses.size() == 1) {
            for (JsonObject x : u.addresses) {
                x.addProperty("is_default", x == a ? 1 : 0);
            }
        }
    }

    /** The user's points log, filtered by direction: "1" income, "2" spending. */
    private static List<JsonObject> scoreLog(ApiServer.Req r, Store.User u, String inout) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : u.scoreLog) {
            int change = J.num(x, "score_change");
            if (inout == null || "0".equals(inout) || "1".equals(inout) && change > 0 || "2".equals(inout) && change < 0) {
                out.add(x);
            }
        }
        return out;
    }

    /** Consecutive signed days ending today (or yesterday when today is not signed yet). */
    static int streak(java.util.TreeSet<String> days) {
        LocalDate d = LocalDate.now();
        if (!days.contains(d.toString())) {
            d = d.minusDays(1);
        }
        int n = 0;
        while (days.contains(d.toString())) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    private static JsonObject signActivity(Store st, String id) {
        JsonObject a = J.find(J.objs(st.seed, "sign_activities"), "id", id);
        if (a == null) {
            throw fail("活动不存在");
        }
        return a;
    }

    private static JsonObject superActivity(Store st, String id) {
        JsonObject a = J.find(J.objs(st.seed, "super_activities"), "id", id);
        if (a == null) {
            throw fail("活动不存在");
        }
        return a;
    }

    private static void rebateSign(Store st, Store.User u, String id) {
        JsonObject a = signActivity(st, id);
        if (!u.rebateDays.computeIfAbsent(J.str(a, "id"), k -> new java.util.TreeSet<>()).add(Store.today())) {
            throw fail("今天已经签到过了");
        }
    }

    private static String rebateMoney(Store.User u, JsonObject a) {
        int total = u.rebateDays.getOrDefault(J.str(a, "id"), new java.util.TreeSet<>()).size();
        return total >= J.num(a, "sign_days") && J.str(a, "rebate") != null ? J.str(a, "rebate") : "0.00";
    }

    /** ActivityBeans of the sign activities with the user's progress (status: 0 not joined, 1 signing, 2 reward ready, 4 received). */
    private static List<JsonObject> activities(Store st, Store.User u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : J.objs(st.seed, "sign_activities")) {
            String id = J.str(a, "id");
            boolean keep = J.num(a, "relation_type") == 302;
            int total = keep ? streak(u.signDays) : u.rebateDays.getOrDefault(id, new java.util.TreeSet<>()).size();
            boolean received = u.received.contains((keep ? "keep:" : "rebate:") + id);
            list.add(J.o("relation_type", J.num(a, "relation_type"),
                    "relation_info", J.o("id", id, "jump_url", J.str(a, "jump_url"), "rules", J.o("sign_days", J.num(a, "sign_days"))),
                    "user_sign", J.o("status", received ? 4 : total >= J.num(a, "sign_days") ? 2 : total > 0 ? 1 : 0, "total", total)));
        }
        return list;
    }

    private static JsonObject signCenter(Store st, Store.User u) {
        List<String> scores = J.strings(J.arr(J.obj(st.seed, "app"), "sign_scores"));
        LocalDate today = LocalDate.now();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        List<JsonObject> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate d = monday.plusDays(i);
            week.add(J.o("title", WEEK[i], "score", Integer.parseInt(scores.get(i % scores.size())), "current", d.equals(today),
                    "sign", u.signDays.contains(d.toString()), "future", d.isAfter(today)));
        }
        List<JsonObject> acts = activities(st, u);
        return J.o("sign", J.o("today", u.signDays.contains(today.toString()), "score", u.score, "week", J.a(week), "remind", u.signRemind),
                "activity_list", J.o("title", "签到活动", "time_label", today.getYear() + "年" + today.getMonthValue() + "月", "list", J.a(acts)),
                "activity", J.a(acts));
    }

    private static JsonObject task(Store st, String id) {
        JsonObject t = J.find(J.objs(st.seed, "tasks"), "id", id);
        if (t == null) {
            throw fail("任务不存在");
        }
        return t;
    }

    /** Seconds watched today and this week, and the days of this week with any watching. */
    private static JsonObject stayInfo(Store st, Store.User u) {
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        int week = 0;
        for (int i = 0; i < 7; i++) {
            week += u.watched.getOrDefault(monday.plusDays(i).toString(), 0);
        }
        return J.o("today_time", u.watched.getOrDefault(Store.today(), 0), "week_time", week, "week_day_cnt", daysReaching(u, 1));
    }

    private static int daysReaching(Store.User u, int seconds) {
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        int n = 0;
        for (int i = 0; i < 7; i++) {
            n += u.watched.getOrDefault(monday.plusDays(i).toString(), 0) >= seconds ? 1 : 0;
        }
        return n;
    }

    /** Type 1 tasks count today, type 2 tasks this week. */
    private static String period(JsonObject t) {
        return J.num(t, "type") == 2 ? LocalDate.now().with(DayOfWeek.MONDAY).toString() : Store.today();
    }

    /** 0 in progress, 1 reward ready, 2 reward received. */
    private static int stayStatus(Store.User u, JsonObject t) {
        if (u.received.contains("stay:" + J.str(t, "id") + ":" + period(t))) {
            return 2;
        }
        boolean done = J.num(t, "type") == 2 ? daysReaching(u, J.num(t, "stay_time")) >= J.num(t, "days")
                : u.watched.getOrDefault(Store.today(), 0) >= J.num(t, "stay_time");
        return done ? 1 : 0;
    }

    private static JsonObject gift(ApiServer.Req r) {
        String id = r.need("gift_order_id", "id", "order_no");
        JsonObject g = J.find(r.user().gifts, "id", id);
        if (g == null) {
            g = J.find(r.user().gifts, "order_no", id);
        }
        if (g == null) {
            throw fail("奖品不存在");
        }
        return g;
    }

    private static boolean coupon(JsonObject g) {
        return J.num(g, "gift_type") == 263 || J.num(g, "gift_type") == 270;
    }

    private static JsonObject giftOrder(JsonObject g) {
        return J.o("id", J.str(g, "id"), "order_no", J.str(g, "order_no"), "status", J.num(g, "status"), "status_label", J.str(g, "status_label"),
                "object_id", J.str(g, "prize"), "object_type", J.num(g, "gift_type"), "qrcode", J.str(g, "qrcode"), "coupon_id", J.str(g, "id"),
                "created_time", J.num(g, "created_time"), "used_time", J.num(g, "used_time") == 0 ? "" : Store.fmt(J.num(g, "used_time")),
                "used_expire_time", J.num(g, "used_expire_time"), "address", J.obj(g, "address"),
                "relation_type", J.num(g, "gift_type"), "relation_val", J.str(g, "prize"));
    }

    private static JsonObject prizeDetail(Store st, JsonObject g) {
        JsonObject order = st.giftOrderBean(g);
        return J.o("gift_info", st.giftInfo(st.prize(J.str(g, "prize"))), "gift_order", giftOrder(g), "gift_type", J.num(g, "gift_type"),
                "order", J.o("order_no", J.str(order, "order_no"), "title", J.str(order, "title"), "product_type", J.num(order, "product_type"),
                        "product_type_label", J.str(order, "product_type_label"), "created_time", Store.fmt(J.num(g, "created_time"))));
    }

    /** The VIP card a payment request names (product_type 1). */
    private static JsonObject product(Store st, ApiServer.Req r) {
        String type = r.s("product_type");
        if (type != null && !"1".equals(type)) {
            throw fail("不支持的商品类型");
        }
        JsonObject c = J.find(J.objs(st.seed, "vip_cards"), "id", r.need("product_id", "id"));
        if (c == null) {
            throw fail("会员卡不存在");
        }
        return c;
    }

    /** Payment parameters for the app's payment SDKs; the order stays unpaid. */
    static JsonObject payInfo(Store st, String orderNo, int payType) {
        String nonce = Long.toHexString(st.random.nextLong());
        String ts = String.valueOf(Store.now());
        return J.o("appid", "stand-in", "partnerid", "stand-in", "prepayid", "prepay_" + orderNo, "noncestr", nonce, "timestamp", ts,
                "package", "Sign=WXPay", "sign", Integer.toHexString((orderNo + nonce + ts).hashCode()),
                "ali_url", payType == 2 ? "out_trade_no=" + orderNo + "&stand_in=unpaid" : null);
    }

    /** Redeems an exchange code once: a VIP card or a prize. */
    private static JsonObject exchange(Store st, Store.User u, String code) {
        JsonObject c = null;
        for (JsonObject x : J.objs(st.seed, "exchange_codes")) {
            if (J.str(x, "code").equalsIgnoreCase(code.trim())) {
                c = x;
            }
        }
        if (c == null) {
            throw fail("兑换码无效");
        }
        if (!st.usedCodes.add(J.str(c, "code"))) {
            throw fail("兑换码已被使用");
        }
        String name;
        String original;
        long start = Math.max(Store.now(), u.vipUntil);
        long end;
        if (J.str(c, "vip_card") != null) {
            JsonObject card = J.find(J.objs(st.seed, "vip_cards"), "id", J.str(c, "vip_card"));
            name = J.str(card, "title");
            original = J.str(card, "original_price");
            u.vipUntil = start + 86400L * J.num(card, "days");
            end = u.vipUntil;
        } else {
            JsonObject g = st.grant(u, J.str(c, "prize"), "兑换码");
            name = J.str(st.prize(J.str(c, "prize")), "title");
            original = J.str(c, "price");
            start = Store.now();
            end = J.num(g, "used_expire_time");
        }
        JsonObject e = J.o("id", st.nextId("ex"), "code", J.str(c, "code"), "cardName", name, "cardPrice", J.str(c, "price"),
                "cardOriginalPrice", original, "exchangeTime", Store.fmt(Store.now()), "cardStartTime", Store.fmt(start), "cardEndTime", Store.fmt(end));
        u.exchanges.add(0, e);
        return e;
    }

    private static List<JsonObject> scoreShop(Store st) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : J.objs(st.seed, "score_shop")) {
            out.add(J.o("id", J.str(x, "id"), "title", J.str(x, "title"), "score", J.num(x, "score"),
                    "cover", Store.cover(Store.img("prize", J.str(x, "prize")))));
        }
        return out;
    }
}
