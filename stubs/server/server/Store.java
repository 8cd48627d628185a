// Part of the stand-in for the app's API server, written for this project: the seed catalogue
// (stubs/server/seed.json), the per-user state kept while the server runs, and the bean shapes
// shared by several endpoints (covers, albums, banners, prizes, users).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

final class Store {

    /** Relation codes (the app's RelationTypeEnum / BannerEnum). */
    static final int IP = 205, ALBUM = 206, VIDEO = 207, AUDIO = 208, SHORT_VIDEO = 371, GOODS = 401;

    final JsonObject seed;
    final Random random = new Random();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** Verification codes sent, by mobile; each is accepted once. */
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Integer> views = new HashMap<>();
    final List<JsonObject> danmu = new ArrayList<>();
    final List<JsonObject> events = new ArrayList<>();
    final Map<String, String> tracks = new HashMap<>();
    final Set<String> usedCodes = new HashSet<>();
    /** Popups and new-user gifts already shown, by user ("u" + id) or device ("t" + track). */
    final Map<String, Set<String>> seen = new HashMap<>();
    final List<JsonObject> shopComments = new ArrayList<>();
    /** Stock of the shop's goods items, by item id. */
    final Map<Integer, Integer> stock = new HashMap<>();
    private int seq = 1000;

    final Map<String, JsonObject> albums = new LinkedHashMap<>();
    final Map<String, JsonObject> episodes = new LinkedHashMap<>();
    final Map<String, JsonObject> banners = new LinkedHashMap<>();

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonObject a : J.objs(seed, "albums")) {
            albums.put(J.str(a, "id"), a);
            for (JsonObject e : J.objs(a, "episodes")) {
                e.addProperty("album_id", J.str(a, "id"));
                e.addProperty("media", J.num(a, "type") == 2 ? "audio" : "video");
                if (!e.has("pay_type")) {
                    e.addProperty("pay_type", J.num(a, "pay_type"));
                }
                episodes.put(J.str(e, "id"), e);
            }
        }
        JsonObject groups = J.obj(seed, "banners");
        for (String g : groups.keySet()) {
            for (JsonObject b : J.objs(groups, g)) {
                banners.put(J.str(b, "id"), b);
            }
        }
        for (JsonObject c : J.objs(J.obj(seed, "shop"), "comments")) {
            JsonObject goods = J.find(J.objs(J.obj(seed, "shop"), "goods"), "id", J.str(c, "goods"));
            JsonObject item = J.objs(goods, "items").get(0);
            shopComments.add(J.o("id", nextNum(), "goods_id", J.str(c, "goods"), "nickname", J.str(c, "nickname"),
                    "avatar", "/img/avatar-" + J.str(c, "nickname").hashCode() + ".png", "comment", J.str(c, "comment"),
                    "goods_comment", J.num(c, "score"), "service_comment", 5, "express_comment", 5, "image", new JsonArray(),
                    "create_time", fmt(now() - 86400L * 3), "spec_value_str", J.str(item, "spec"), "item_id", 0, "user_id", 0));
        }
    }

    /** The seed file: -Danime.server.seed, else stubs/server/seed.json under the working directory or a parent of it or of the classes. */
    static JsonObject loadSeed() throws IOException {
        String prop = System.getProperty("anime.server.seed");
        List<File> tries = new ArrayList<>();
        if (prop != null) {
            tries.add(new File(prop));
        }
        for (File d = new File("").getAbsoluteFile(); d != null; d = d.getParentFile()) {
            tries.add(new File(d, "stubs/server/seed.json"));
        }
        try {
            File code = new File(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (File d = code; d != null; d = d.getParentFile()) {
                tries.add(new File(d, "stubs/server/seed.json"));
            }
        } catch (Exception ignored) {
            // no code source: the working directory has to do
        }
        for (File f : tries) {
            if (f.isFile()) {
                return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        throw new IOException("seed catalogue not found (stubs/server/seed.json; set -Danime.server.seed=FILE)");
    }

    // ---------------------------------------------------------------- ids and time

    synchronized int nextNum() {
        return ++seq;
    }

    String nextId(String prefix) {
        return prefix + nextNum();
    }

    String orderNo(String prefix) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + nextNum();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String fmt(long epochSecond) {
        return epochSecond <= 0 ? "" : LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSecond), ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String date(long epochSecond) {
        return epochSecond <= 0 ? "" : fmt(epochSecond).substring(0, 10);
    }

    // ---------------------------------------------------------------- users

    /** Per-user state. Lists hold the JSON of the user's records in the form the answers need. */
    static final class User {
        final String id;
        String mobile;
        String nickname;
        String avatar;
        String identity;
        String bbNickname;
        String bbEnNickname;
        String bbSex;
        String bbBirthday;
        final long created = now();
        long vipUntil;
        int score;
        String wornMedal;
        boolean signRemind;
        final Map<String, String> settings = new LinkedHashMap<>();
        final List<JsonObject> collects = new ArrayList<>();
        final List<JsonObject> history = new ArrayList<>();
        final List<JsonObject> likes = new ArrayList<>();
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> scoreLog = new ArrayList<>();
        final List<JsonObject> gifts = new ArrayList<>();
        final List<JsonObject> orders = new ArrayList<>();
        final List<JsonObject> exchanges = new ArrayList<>();
        final List<JsonObject> cart = new ArrayList<>();
        final List<JsonObject> shopOrders = new ArrayList<>();
        final List<JsonObject> afterSales = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>();
        final List<JsonObject> feedback = new ArrayList<>();
        final List<JsonObject> withdrawals = new ArrayList<>();
        final Map<String, JsonObject> messages = new LinkedHashMap<>();
        final Set<String> received = new HashSet<>();
        final TreeSet<String> signDays = new TreeSet<>();
        final Map<String, TreeSet<String>> rebateDays = new HashMap<>();
        final Set<String> rebateRemind = new HashSet<>();
        final Map<String, String> tasksDone = new HashMap<>();
        final Map<String, Integer> watched = new HashMap<>();
        final Map<String, JsonObject> joins = new LinkedHashMap<>();
        final Set<String> medalsRead = new HashSet<>();
        final Map<String, Long> medalTimes = new HashMap<>();
        final Map<String, Integer> lotteryUsed = new HashMap<>();
        final Set<String> goodsCollected = new HashSet<>();

        User(String id) {
            this.id = id;
        }

        boolean vip() {
            return vipUntil > now();
        }

        String showName() {
            return nickname != null ? nickname
                    : mobile != null && mobile.length() >= 7 ? mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4) : "用户" + id;
        }
    }

    User userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (mobile.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    /** A new user gets the seed messages in the inbox. */
    User newUser(String mobile) {
        User u = new User(String.valueOf(nextNum()));
        u.mobile = mobile;
        u.avatar = J.strings(J.arr(seed, "avatars")).get(0);
        for (JsonObject m : J.objs(seed, "messages")) {
            JsonObject copy = m.deepCopy();
            copy.addProperty("created_time", now());
            copy.addProperty("is_read", false);
            u.messages.put(J.str(m, "id"), copy);
        }
        users.put(u.id, u);
        return u;
    }

    String issueToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.id);
        return t;
    }

    /** Checks a code sent to the mobile; a code is accepted once. */
    void checkCode(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) {
            throw ApiServer.fail("验证码错误或已失效");
        }
        smsCodes.remove(mobile);
    }

    /** UserInfo of a user. */
    JsonObject userInfo(User u) {
        return J.o("uid", u.id, "username", u.mobile, "name", u.showName(), "nickname", u.showName(), "mobile", u.mobile,
                "birthday", u.bbBirthday, "avatar", cover(u.avatar), "vip_status", u.vip() ? 1 : 0, "vip_level", u.vip() ? 1 : 0,
                "vip_expire_date", u.vip() ? date(u.vipUntil) : "", "is_live", 1, "identity_label", label(u.identity, "爸爸", "妈妈"),
                "bb_nickname", u.bbNickname, "bb_en_nickname", u.bbEnNickname, "bb_sex_label", label(u.bbSex, "王子", "公主"), "bb_age", u.bbBirthday,
                "bind_info", J.o("wechat_bind", false, "wechat_name", ""), "connect", J.o("wechat_bind", false, "auth_data", J.o("name", "")));
    }

    /** The label the profile shows for a code its form sends: "2", "3" (and "1", none). */
    private static String label(String code, String two, String three) {
        return "2".equals(code) ? two : "3".equals(code) ? three : null;
    }

    void addScore(User u, int delta, String remark, int type, String typeLabel) {
        if (u.score + delta < 0) {
            throw ApiServer.fail("积分不足");
        }
        u.score += delta;
        u.scoreLog.add(0, J.o("id", nextId("sl"), "created_time", now(), "score_change", delta, "gold_change", 0, "growth_change", 0,
                "money_change", "0.00", "remark", remark, "type", type, "type_label", typeLabel));
    }

    // ---------------------------------------------------------------- catalogue shapes

    static JsonObject cover(String path) {
        return path == null ? null : J.o("id", "img" + Math.abs(path.hashCode()), "type", "image", "path", path);
    }

    static String img(String kind, String id) {
        return "/img/" + kind + "-" + id + ".png";
    }

    JsonObject album(String id) {
        return albums.get(id);
    }

    JsonObject ip(String id) {
        return J.find(J.objs(seed, "ips"), "id", id);
    }

    JsonObject prize(String id) {
        return J.find(J.objs(seed, "prizes"), "id", id);
    }

    JsonObject page(String idOrSlug) {
        JsonObject p = J.find(J.objs(seed, "pages"), "id", idOrSlug);
        return p != null ? p : J.find(J.objs(seed, "pages"), "slug", idOrSlug);
    }

    JsonObject collectOf(User u, int type, String id) {
        if (u != null) {
            for (JsonObject c : u.collects) {
                if (J.num(c, "relation_type") == type && id.equals(J.str(c, "relation_id"))) {
                    return c;
                }
            }
        }
        return null;
    }

    JsonObject historyOf(User u, String relationId) {
        if (u != null) {
            for (JsonObject h : u.history) {
                if (relationId.equals(J.str(h, "relation_id")) || relationId.equals(J.str(h, "album_id"))) {
                    return h;
                }
            }
        }
        return null;
    }

    /** AlbumDetailBean of an album, with the caller's collect and history. */
    JsonObject albumDetail(JsonObject a, User u) {
        String id = J.str(a, "id");
        JsonObject collect = collectOf(u, ALBUM, id);
        int duration = 0;
        for (JsonObject e : J.objs(a, "episodes")) {
            duration += J.num(e, "duration");
        }
        JsonObject h = historyOf(u, id);
        int episodes = J.arr(a, "episodes").size();
        return J.o("id", id, "title", J.str(a, "title"), "type", J.num(a, "type"), "episodes_type", J.num(a, "type"),
                "introduction", J.str(a, "introduction"), "cover", cover(img("album", id)), "tags", J.arr(a, "tags"),
                "pay_type", J.num(a, "pay_type"), "update_num", episodes, "episodes_num", episodes,
                "update_status", J.num(a, "update_status"), "background_color", J.str(a, "background_color"),
                "statistic", J.o("view", views.getOrDefault(id, 0)), "user_collect", collect != null,
                "user_collect_id", collect == null ? null : J.str(collect, "id"), "history", h == null ? null : historyItem(h, u),
                "relation_type", ALBUM, "relation_val", id, "slug", "album_" + id, "duration", duration,
                "content", J.o("type", 1, "value", J.str(a, "introduction")), "created_time", fmt(J.num(a, "created_time")),
                "updated_time", 0, "ip_id", J.str(a, "ip_id"));
    }

    /** AlbumDetailBean-shaped info of an episode (a video or an audio). */
    JsonObject episodeInfo(JsonObject e, User u) {
        String id = J.str(e, "id");
        JsonObject a = album(J.str(e, "album_id"));
        JsonObject h = historyOf(u, id);
        JsonObject collect = collectOf(u, episodeType(e), id);
        return J.o("id", id, "title", J.str(e, "title"), "type", J.num(a, "type"), "introduction", J.str(a, "introduction"),
                "cover", cover(img("episode", id)), "duration", J.num(e, "duration"), "pay_type", J.num(e, "pay_type"),
                "progress", h == null ? 0 : J.num(h, "progress"), "relation_type", episodeType(e), "relation_val", id,
                "user_collect", collect != null, "user_collect_id", collect == null ? null : J.str(collect, "id"),
                "album_id", J.str(a, "id"), "tags", J.arr(a, "tags"), "statistic", J.o("view", views.getOrDefault(id, 0)));
    }

    static int episodeType(JsonObject e) {
        return "audio".equals(J.str(e, "media")) ? AUDIO : VIDEO;
    }

    JsonObject ipInfo(JsonObject ip) {
        String id = J.str(ip, "id");
        return J.o("id", id, "title", J.str(ip, "title"), "introduction", J.str(ip, "introduction"), "cover", cover(img("ip", id)),
                "tags", J.arr(ip, "tags"), "relation_type", IP, "relation_val", id, "slug", "ip_" + id,
                "statistic", J.o("view", views.getOrDefault(id, 0)));
    }

    JsonObject gameInfo(JsonObject g) {
        String id = J.str(g, "id");
        return J.o("id", J.str(g, "relation_val"), "title", J.str(g, "title"), "cover", cover(img("game", id)),
                "relation_type", J.num(g, "relation_type"), "relation_val", J.str(g, "relation_val"), "slug", J.str(g, "slug"),
                "h5_url", J.str(g, "h5_url"), "jump_url", J.str(g, "h5_url"));
    }

    /** NewBannerBean of a seed banner. */
    JsonObject banner(JsonObject b) {
        String id = J.str(b, "id");
        String jump = J.num(b, "relation_type") == 101 ? J.str(b, "relation_val") : null;
        return J.o("id", id, "title", J.str(b, "title"), "relation_type", J.num(b, "relation_type"), "relation_val", J.str(b, "relation_val"),
                "jump_url", jump, "cover", cover(img("banner", id)), "description", J.str(b, "description", ""),
                "countdown", J.num(b, "countdown"), "slug", "banner_" + id, "productType", J.num(b, "productType"),
                "background_color", J.str(b, "background_color"), "price", J.str(b, "price"), "relation_slug", J.str(b, "relation_val"));
    }

    List<JsonObject> bannerGroup(String group) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : J.objs(J.obj(seed, "banners"), group)) {
            out.add(banner(b));
        }
        return out;
    }

    /** The relation_info of a catalogue reference (type code, id), or null when it names nothing. */
    JsonObject relationInfo(int type, String id, User u) {
        switch (type) {
            case ALBUM:
                return album(id) == null ? null : albumDetail(album(id), u);
            case VIDEO:
            case AUDIO:
                return episodes.containsKey(id) ? episodeInfo(episodes.get(id), u) : null;
            case IP:
                return ip(id) == null ? null : ipInfo(ip(id));
            default:
                JsonObject g = J.find(J.objs(seed, "games"), "id", id);
                if (g != null) {
                    return gameInfo(g);
                }
                JsonObject b = banners.get(id);
                return b == null ? null : banner(b);
        }
    }

    /** NewAlbumBean of a catalogue reference. */
    JsonObject relationItem(int type, String id, User u) {
        JsonObject info = relationInfo(type, id, u);
        if (info == null) {
            return null;
        }
        String albumId = J.str(info, "album_id");
        return J.o("id", id, "albumId", albumId == null ? id : albumId, "relation_type", type, "relation_info", info);
    }

    /** A seed reference [type, id] or ["banner", id] as a NewAlbumBean. */
    JsonObject refItem(JsonArray ref, User u) {
        String kind = ref.get(0).getAsString();
        String id = ref.get(1).getAsString();
        if ("banner".equals(kind)) {
            JsonObject b = banner(banners.get(id));
            return J.o("id", id, "relation_type", J.num(b, "relation_type"), "relation_info", b);
        }
        return relationItem(Integer.parseInt(kind), id, u);
    }

    /** NewAlbumBean of a history record. */
    JsonObject historyItem(JsonObject h, User u) {
        int type = J.num(h, "relation_type");
        String id = J.str(h, "relation_id");
        JsonObject info = relationInfo(type, id, u);
        if (info == null) {
            info = J.o("id", id);
        }
        info.addProperty("progress", J.num(h, "progress"));
        return J.o("id", J.str(h, "id"), "albumId", J.str(h, "album_id"), "created_time", fmt(J.num(h, "updated")),
                "relation_type", type, "relation_info", info);
    }

    /** Every album, episode and IP whose title, introduction or tags hold the keyword. */
    boolean matches(JsonObject o, String keyword) {
        if (keyword == null) {
            return true;
        }
        String k = keyword.toLowerCase();
        return J.str(o, "title", "").toLowerCase().contains(k) || J.str(o, "introduction", "").toLowerCase().contains(k)
                || J.arr(o, "tags").toString().toLowerCase().contains(k);
    }

    // ---------------------------------------------------------------- prizes

    static String prizeTypeLabel(int type) {
        switch (type) {
            case 251: return "会员卡";
            case 253: return "熊熊币";
            case 263: return "兑换券";
            case 270: return "有赞兑换券";
            case 311: return "实物（邮寄）";
            case 312: return "实物（线下核销）";
            default: return "奖品";
        }
    }

    /**
     * Gives a user a prize: a gift order is made; a VIP card extends the membership at once, coins are
     * credited at once, a coupon waits to be used, a posted prize waits for an address, an in-shop prize
     * for its check at the shop. Status as the app reads it: 1 waiting (to use, check or post), 2 done.
     */
    JsonObject grant(User u, String prizeId, String source) {
        JsonObject p = prize(prizeId);
        if (p == null) {
            throw ApiServer.fail("奖品不存在");
        }
        int type = J.num(p, "type");
        int status;
        String label;
        if (type == 251) {
            u.vipUntil = Math.max(u.vipUntil, now()) + 86400L * Math.max(1, J.num(p, "vip_days"));
            status = 2;
            label = "已发放";
        } else if (type == 253) {
            status = 2;
            label = "已到账";
        } else if (type == 311 || type == 313) {
            status = 1;
            label = "待填写地址";
        } else {
            status = 1;
            label = "待使用";
        }
        String no = orderNo("G");
        JsonObject g = J.o("id", nextId("go"), "order_no", no, "prize", prizeId, "gift_type", type, "status", status,
                "status_label", label, "created_time", now(), "source", source, "qrcode", "GIFT:" + no,
                "used_expire_time", now() + 86400L * 30);
        u.gifts.add(0, g);
        return g;
    }

    /** OrderBean of a gift order. */
    JsonObject giftOrderBean(JsonObject g) {
        JsonObject p = prize(J.str(g, "prize"));
        return J.o("order_no", J.str(g, "order_no"), "title", J.str(p, "title"), "product_type", J.num(g, "gift_type"),
                "product_type_label", prizeTypeLabel(J.num(g, "gift_type")), "num", 1, "remark", J.str(g, "source"),
                "status", J.num(g, "status"), "status_label", J.str(g, "status_label"), "created_time", J.num(g, "created_time"),
                "price", "0.00", "actual_price", "0.00", "original_price", "0.00", "discount_price", "0.00");
    }

    JsonObject giftInfo(JsonObject p) {
        return J.o("type", J.num(p, "type"), "id", J.str(p, "id"), "title", J.str(p, "title"), "description", J.str(p, "description"),
                "cover", cover(img("prize", J.str(p, "id"))), "kefu_weixin_qrcode", cover("/img/kefu-qrcode.png"), "shop_name", J.str(p, "shop_name"));
    }

    // ---------------------------------------------------------------- served pages

    /** The HTML of a web address: single pages (/h5/page/ID or /SLUG), greeting cards (/h5/heka/ID), other pages. */
    String h5(String path) {
        String title = "页面";
        String body = path;
        String[] parts = path.split("/");
        String last = parts.length == 0 ? "" : parts[parts.length - 1];
        if (page(last) != null && (path.startsWith("/h5/page/") || parts.length == 2)) {
            title = J.str(page(last), "title");
            body = J.str(page(last), "content");
        } else if (path.startsWith("/h5/heka/") && parts.length > 3) {
            for (User u : users.values()) {
                JsonObject card = J.find(u.cards, "id", parts[3]);
                if (card != null) {
                    title = "祝福贺卡";
                    body = J.str(card, "settings", "");
                }
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1><p>" + esc(body) + "</p></body></html>";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Stores an uploaded file and answers its served path. */
    String saveFile(ApiServer.Upload up) {
        String name = nextId("up") + "-" + (up.filename == null || up.filename.isEmpty() ? "file" : up.filename.replaceAll("[^\\w.-]", "_"));
        files.put(name, up.bytes);
        return "/files/" + name;
    }

    static JsonArray jsonArray(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException ex) {
            return new JsonArray();
        }
    }
}
