// Part of the stand-in for the app's API server, written for this project: the content endpoints
// (categories, albums, videos and audio, home page, search, collect, history, danmu, short videos,
// greeting-card material, single pages, app version, tracking).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.nio.charset.StandardCharsets;

import static server.ApiServer.V1;
import static server.ApiServer.fail;

final class MediaApi {

    private MediaApi() {
    }

    static void register(ApiServer s) {
        Store st = s.store;

        // ---- categories and lists
        s.on(V1 + "/flist/categories", r -> {
            JsonObject f = flist(st, r.s("category_slug", "slug", "category_id", "id"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : J.objs(f, "categories")) {
                list.add(J.o("id", J.str(c, "id"), "title", J.str(c, "title")));
            }
            return J.o("list", J.a(list));
        });
        s.on(V1 + "/flist/relations", r -> {
            String id = r.need("flist_id", "category_id", "id");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject f : J.objs(st.seed, "flists")) {
                for (JsonObject c : J.objs(f, "categories")) {
                    if (id.equals(J.str(c, "id")) || id.equals(J.str(f, "id")) || id.equals(J.str(f, "slug"))) {
                        for (JsonElement ref : J.arr(c, "relations")) {
                            JsonObject item = st.refItem(ref.getAsJsonArray(), r.optUser());
                            if (item != null) {
                                items.add(item);
                            }
                        }
                    }
                }
            }
            return J.o("items", J.a(r.slice(items)));
        });

        // ---- albums, episodes, playback
        s.on(V1 + "/album/detail", r -> {
            String id = r.need("id", "album_id");
            JsonObject a = st.album(id);
            if (a == null && st.episodes.containsKey(id)) {
                a = st.album(J.str(st.episodes.get(id), "album_id"));
            }
            if (a == null) {
                throw fail("专辑不存在");
            }
            st.views.merge(J.str(a, "id"), 1, Integer::sum);
            return st.albumDetail(a, r.optUser());
        });
        s.on(V1 + "/album/getDetailByIP", r -> {
            String ip = r.need("ip_id", "id");
            for (JsonObject a : st.albums.values()) {
                if (ip.equals(J.str(a, "ip_id"))) {
                    return st.albumDetail(a, r.optUser());
                }
            }
            throw fail("该IP下暂无专辑");
        });
        s.on(V1 + "/album/vod/list", r -> {
            String id = r.need("album_id", "id");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject e : st.episodes.values()) {
                JsonObject a = st.album(J.str(e, "album_id"));
                if (id.equals(J.str(a, "id")) || id.equals(J.str(a, "ip_id"))) {
                    items.add(st.relationItem(Store.episodeType(e), J.str(e, "id"), r.optUser()));
                }
            }
            return J.o("items", J.a(r.slice(items)));
        });
        s.on(V1 + "/album/vod/allBaseList", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (String id : st.albums.keySet()) {
                items.add(st.relationItem(Store.ALBUM, id, r.optUser()));
            }
            return J.a(items);
        });
        s.on(V1 + "/album/recommendList", r -> {
            String id = r.s("id", "album_id");
            JsonObject current = id == null ? null : st.album(id);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st.albums.values()) {
                if (a == current) {
                    continue;
                }
                JsonObject sg = J.o("id", J.str(a, "id"), "title", J.str(a, "title"), "cover", Store.cover(Store.img("album", J.str(a, "id"))),
                        "relation_type", Store.ALBUM, "relation_val", J.str(a, "id"),
                        "relation_info", J.o("id", J.str(a, "id"), "type", J.num(a, "type"), "tags", J.arr(a, "tags")));
                if (current != null && J.num(a, "type") == J.num(current, "type")) {
                    out.add(0, sg);
                } else {
                    out.add(sg);
                }
            }
            return J.a(out.subList(0, Math.min(out.size(), r.i("page_size", 6))));
        });
        s.on(V1 + "/album/randomList", r -> {
            List<String> ids = new ArrayList<>(st.albums.keySet());
            Collections.shuffle(ids, st.random);
            List<JsonObject> items = new ArrayList<>();
            for (String id : ids.subList(0, Math.min(ids.size(), r.i("page_size", 4)))) {
                items.add(st.relationItem(Store.ALBUM, id, r.optUser()));
            }
            return J.o("items", J.a(items));
        });
        ApiServer.Handler detail = r -> {
            JsonObject e = episode(st, r.need("id"));
            Store.User u = r.optUser();
            st.views.merge(J.str(e, "id"), 1, Integer::sum);
            JsonObject info = st.episodeInfo(e, u);
            return J.o("id", J.str(e, "id"), "title", J.str(e, "title"), "introduction", J.str(info, "introduction"),
                    "cover", J.obj(info, "cover"), "album", st.albumDetail(st.album(J.str(e, "album_id")), u),
                    "duration", J.num(e, "duration"), "progress", J.num(info, "progress"), "pay_type", J.num(e, "pay_type"),
                    "webVtt", "", "user_collect_id", J.str(info, "user_collect_id"));
        };
        s.on(V1 + "/video/detail", detail);
        s.on(V1 + "/audio/detail", detail);
        s.on(V1 + "/media/getPlayInfo", r -> {
            JsonObject e = episode(st, r.need("id"));
            Store.User u = r.optUser();
            boolean tryPlay = J.num(e, "pay_type") == 1 && (u == null || !u.vip());
            List<JsonObject> pause = new ArrayList<>();
            for (JsonObject b : st.bannerGroup("ad")) {
                pause.add(J.o("cover", J.str(J.obj(b, "cover"), "path"), "jump_url", J.str(b, "jump_url"), "relation_type", J.num(b, "relation_type"),
                        "relation_val", J.str(b, "relation_val"), "start_time", 0, "stay_time", 5, "title", J.str(b, "title")));
            }
            String definition = r.s("definition");
            String ext = "audio".equals(J.str(e, "media")) ? "mp3" : "mp4";
            return J.o("try_play", tryPlay, "free_play_left", tryPlay ? Math.min(60, J.num(e, "duration")) : J.num(e, "duration"),
                    "definitions", J.a("FD", "LD", "SD", "HD"), "aliVideoId", "ali-" + J.str(e, "id"),
                    "play_url", "/files/media-" + J.str(e, "id") + "-" + (definition == null ? "SD" : definition) + "." + ext,
                    "banners", J.o("pause_banners", J.a(pause), "time_banners", J.a(pause.subList(0, Math.min(1, pause.size())))));
        });
        s.on(V1 + "/media/getPlayAuth", r -> {
            JsonObject e = episode(st, r.need("id"));
            Store.User u = r.user();
            if (J.num(e, "pay_type") == 1 && !u.vip()) {
                throw fail("开通会员后可下载");
            }
            String auth = Base64.getEncoder().encodeToString((J.str(e, "id") + ":" + u.id + ":" + Store.now()).getBytes(StandardCharsets.UTF_8));
            return J.o("ali_video_id", "ali-" + J.str(e, "id"), "play_auth", auth);
        });

        // ---- history
        s.on(V1 + "/history/setPlayProgress", r -> {
            Store.User u = r.user();
            JsonObject e = episode(st, r.need("id", "relation_id"));
            int progress = Math.max(0, r.i("progress", 0));
            JsonObject h = remember(st, u, Store.episodeType(e), J.str(e, "id"), J.str(e, "album_id"));
            int before = J.num(h, "progress");
            if (progress > before) {
                u.watched.merge(Store.today(), progress - before, Integer::sum);
            }
            h.addProperty("progress", progress);
            return null;
        });
        s.on(V1 + "/history/create", r -> {
            Store.User u = r.user();
            String id = r.need("relation_id", "id");
            int type = r.i("relation_type", r.i("type", Store.SHORT_VIDEO));
            JsonObject sv = J.find(J.objs(st.seed, "short_videos"), "id", id);
            JsonObject e = st.episodes.get(id);
            if (sv == null && e == null) {
                throw fail("内容不存在");
            }
            remember(st, u, type, id, sv != null ? J.str(sv, "album_id") : J.str(e, "album_id"));
            return null;
        });
        s.on(V1 + "/history/list", r -> {
            Store.User u = r.user();
            List<JsonObject> items = new ArrayList<>();
            // Without a relation type (the home row) or with the album type, the history is one
            // album a line, each with its last-played item under relation_info.history.
            String want = r.s("relation_type", "type");
            if (want == null || String.valueOf(Store.ALBUM).equals(want)) {
                List<String> albums = new ArrayList<>();
                for (JsonObject h : u.history) {
                    String album = J.str(h, "album_id");
                    if (album != null && st.album(album) != null && !albums.contains(album)
                            && kindMatches(st, r, Store.ALBUM, album)) {
                        albums.add(album);
                        items.add(st.relationItem(Store.ALBUM, album, u));
                    }
                }
                return J.o("items", J.a(r.slice(items)));
            }
            for (JsonObject h : u.history) {
                if (kindMatches(st, r, J.num(h, "relation_type"), J.str(h, "album_id"))) {
                    items.add(st.historyItem(h, u));
                }
            }
            return J.o("items", J.a(r.slice(items)));
        });
        s.on(V1 + "/history/clear", r -> {
            Store.User u = r.user();
            String ids = r.s("ids", "id");
            u.history.removeIf(h -> ids == null ? kindMatches(st, r, J.num(h, "relation_type"), J.str(h, "album_id"))
                    : idIn(ids, J.str(h, "id")) || idIn(ids, J.str(h, "relation_id")));
            return null;
        });
        s.on(V1 + "/home/defaultMediaInfo", r -> {
            Store.User u = r.optUser();
            if (u != null && !u.history.isEmpty()) {
                return st.historyItem(u.history.get(0), u);
            }
            return st.refItem(J.arr(st.seed, "default_media"), u);
        });

        // ---- home, banners, search
        s.on(V1 + "/home/floors", r -> {
            List<JsonObject> floors = new ArrayList<>();
            for (JsonObject f : J.objs(st.seed, "floors")) {
                floors.add(floor(st, f, r.optUser(), Integer.MAX_VALUE));
            }
            return J.a(floors);
        });
        s.on(V1 + "/home/floor/list", r -> {
            JsonObject f = J.find(J.objs(st.seed, "floors"), "id", r.need("floor_id", "id"));
            if (f == null) {
                throw fail("楼层不存在");
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement ref : J.arr(f, "items")) {
                JsonObject item = st.refItem(ref.getAsJsonArray(), r.optUser());
                if (item != null) {
                    items.add(item);
                }
            }
            return J.o("items", J.a(r.slice(items)));
        });
        s.on(V1 + "/home/topBanners", r -> J.a(st.bannerGroup("top")));
        s.on(V1 + "/app/launch/banners", r -> J.a(st.bannerGroup("splash")));
        s.on(V1 + "/home/search/hotWords", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String w : J.strings(J.arr(st.seed, "hot_words"))) {
                out.add(J.o("title", w));
            }
            return J.a(out);
        });
        s.on(V1 + "/home/search/list", r -> {
            String keyword = r.s("keyword", "searchWords", "title", "kw");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject hit : search(st, keyword, r.optUser())) {
                if (kindMatches(st, r, J.num(hit, "relation_type"), J.str(hit, "albumId"))) {
                    items.add(hit);
                }
            }
            return J.o("items", J.a(r.slice(items)));
        });
        s.on(V1 + "/home/search/all", r -> {
            String keyword = r.s("keyword", "searchWords", "title", "kw");
            List<JsonObject> groups = new ArrayList<>();
            int[][] kinds = {{Store.ALBUM, 1}, {Store.ALBUM, 2}, {Store.VIDEO, 1}, {Store.AUDIO, 2}, {Store.IP, 0}};
            List<JsonObject> hits = search(st, keyword, r.optUser());
            for (int[] k : kinds) {
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject hit : hits) {
                    JsonObject info = J.obj(hit, "relation_info");
                    if (J.num(hit, "relation_type") == k[0] && (k[1] == 0 || J.num(info, "type") == k[1])) {
                        items.add(info);
                    }
                }
                if (!items.isEmpty()) {
                    groups.add(J.o("type", k[0], "album_type", k[1], "items", J.a(items)));
                }
            }
            return J.a(groups);
        });

        // ---- collect and like
        s.on(V1 + "/collect/create", r -> {
            Store.User u = r.user();
            String id = r.need("id", "relation_id");
            int type = r.i("type", r.i("relation_type", Store.ALBUM));
            if ((type == Store.VIDEO || type == Store.AUDIO) && st.album(id) != null) {
                type = Store.ALBUM; // an album page opened as 207/208 (the recommend popup), as /album/detail takes it
            }
            return J.o("id", J.str(collect(st, u, type, id), "id"));
        });
        s.on(V1 + "/collect/delete", r -> {
            Store.User u = r.user();
            String ids = r.need("ids", "id");
            int type = r.i("type", 0);
            boolean removed = u.collects.removeIf(c -> idIn(ids, J.str(c, "id"))
                    || (type == 0 || type == J.num(c, "relation_type")) && idIn(ids, J.str(c, "relation_id")));
            if (!removed) {
                throw fail("收藏不存在");
            }
            return null;
        });
        s.on(V1 + "/collect/clear", r -> {
            Store.User u = r.user();
            u.collects.removeIf(c -> kindMatches(st, r, J.num(c, "relation_type"), J.str(c, "album_id")));
            return null;
        });
        s.on(V1 + "/collect/list", r -> {
            Store.User u = r.user();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : u.collects) {
                if (kindMatches(st, r, J.num(c, "relation_type"), J.str(c, "album_id"))) {
                    items.add(J.o("id", J.str(c, "id"), "albumId", J.str(c, "album_id"), "created_time", Store.fmt(J.num(c, "created_time")),
                            "relation_type", J.num(c, "relation_type"), "relation_info", info(st, J.num(c, "relation_type"), J.str(c, "relation_id"), u)));
                }
            }
            return J.o("items", J.a(r.slice(items)));
        });
        s.on(V1 + "/like/create", r -> {
            Store.User u = r.user();
            String id = r.need("id", "relation_id");
            int type = r.i("type", Store.SHORT_VIDEO);
            if (info(st, type, id, u) == null) {
                throw fail("内容不存在");
            }
            JsonObject like = J.find(u.likes, "relation_id", id);
            if (like == null) {
                like = J.o("id", st.nextId("lk"), "relation_type", type, "relation_id", id, "created_time", Store.now());
                u.likes.add(0, like);
            }
            return J.o("id", J.str(like, "id"));
        });
        s.on(V1 + "/like/delete", r -> {
            Store.User u = r.user();
            String ids = r.need("ids", "id");
            if (!u.likes.removeIf(l -> idIn(ids, J.str(l, "id")) || idIn(ids, J.str(l, "relation_id")))) {
                throw fail("点赞不存在");
            }
            return null;
        });

        // ---- danmu
        s.on(V1 + "/media/danmu/create", r -> {
            Store.User u = r.user();
            String content = r.need("content");
            JsonObject d = J.o("id", st.nextId("dm"), "relation_type", r.i("relation_type", 0), "relation_id", r.need("relation_id", "id"),
                    "play_time", r.i("play_time", 0), "content", content, "user", u.id);
            st.danmu.add(d);
            return J.o("id", J.str(d, "id"), "type", "danmu", "path", content);
        });
        s.on(V1 + "/media/danmu/list", r -> {
            String id = r.need("relation_id", "id");
            int from = r.i("start_time", 0);
            int to = r.i("end_time", from + 120); // the player asks for 120-second segments by start_time alone
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : st.danmu) {
                int t = J.num(d, "play_time");
                if (id.equals(J.str(d, "relation_id")) && t >= from && t < to) {
                    out.add(J.o("play_time", t, "content", J.str(d, "content"), "show", false));
                }
            }
            return J.a(out);
        });

        // ---- short videos
        s.on(V1 + "/shortVideo/list", r -> {
            String album = r.s("album_id");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject sv : J.objs(st.seed, "short_videos")) {
                if (album == null || album.equals(J.str(sv, "album_id"))) {
                    all.add(shortVideo(st, sv, r.optUser()));
                }
            }
            return r.pageOf(all);
        });
        s.on(V1 + "/shortVideo/detail", r -> {
            JsonObject sv = J.find(J.objs(st.seed, "short_videos"), "id", r.need("id"));
            if (sv == null) {
                throw fail("视频不存在");
            }
            st.views.merge(J.str(sv, "id"), 1, Integer::sum);
            return shortVideo(st, sv, r.optUser());
        });
        s.on(V1 + "/shortVideo/getLastVideoByAlbum", r -> {
            String album = r.need("album_id");
            Store.User u = r.optUser();
            if (u != null) {
                for (JsonObject h : u.history) {
                    if (J.num(h, "relation_type") == Store.SHORT_VIDEO && album.equals(J.str(h, "album_id"))) {
                        return J.o("last_id", J.str(h, "relation_id"));
                    }
                }
            }
            for (JsonObject sv : J.objs(st.seed, "short_videos")) {
                if (album.equals(J.str(sv, "album_id"))) {
                    return J.o("last_id", J.str(sv, "id"));
                }
            }
            return J.o("last_id", "");
        });

        // ---- greeting cards
        blessList(s, "/heka/templateList", "templates", "template");
        blessList(s, "/heka/backgroundList", "backgrounds", "background");
        blessList(s, "/heka/fontList", "fonts", "font");
        blessList(s, "/heka/musicList", "music", "music");
        s.on(V1 + "/heka/pictureCategories", r -> {
            String slug = r.s("category_slug", "slug");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : J.objs(J.obj(st.seed, "bless"), "picture_categories")) {
                if (slug == null || slug.equals(J.str(c, "slug"))) {
                    out.add(J.o("id", J.str(c, "id"), "title", J.str(c, "title"), "slug", J.str(c, "slug")));
                }
            }
            return J.a(out);
        });
        s.on(V1 + "/heka/pictureList", r -> {
            String cat = r.s("category_id", "id");
            List<JsonObject> items = new ArrayList<>();
            int n = 0;
            for (JsonObject p : J.objs(J.obj(st.seed, "bless"), "pictures")) {
                n++;
                if (cat == null || cat.equals(J.str(p, "category"))) {
                    String path = Store.img("sticker", String.valueOf(n));
                    items.add(J.o("title", J.str(p, "title"), "cover", J.o("path", path), "image", J.o("path", path),
                            "file", J.o("path", path), "image_width", 96, "image_height", 96));
                }
            }
            return J.o("items", J.a(r.slice(items)));
        });
        s.on(V1 + "/heka/uploadAttachment", r -> upload(st, r));
        s.on(V1 + "/heka/create", r -> {
            Store.User u = r.user();
            JsonObject card = J.o("id", st.nextId("hk"), "cover_id", r.s("cover_id"), "settings", r.s("settings"), "created_time", Store.now());
            u.cards.add(0, card);
            return J.o("id", J.str(card, "id"), "path", "/h5/heka/" + J.str(card, "id"));
        });

        // ---- pages, help, feedback, version, tracking
        s.on(V1 + "/page/detail", r -> {
            JsonObject p = st.page(r.need("id", "slug"));
            if (p == null) {
                throw fail("页面不存在");
            }
            String url = "/h5/page/" + J.str(p, "id");
            return J.o("title", J.str(p, "title"), "slug", J.str(p, "slug"), "h5_url", url, "content", J.o("type", 1, "value", J.str(p, "content")),
                    "share", J.o("title", J.str(p, "title"), "description", J.str(p, "content"), "url", url, "cover", Store.cover(Store.img("page", J.str(p, "id")))));
        });
        s.on(V1 + "/help/list", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject p : J.objs(st.seed, "pages")) {
                if (J.bool(p, "help")) {
                    String id = J.str(p, "id");
                    items.add(J.o("id", id, "relation_type", 9, "relation_info", J.o("id", id, "title", J.str(p, "title"),
                            "introduction", J.str(p, "content"), "content", J.o("type", 1, "value", J.str(p, "content")), "relation_type", 8, "relation_val", id, "jump_url", "/h5/page/" + id)));
                }
            }
            return J.o("items", J.a(r.slice(items)));
        });
        s.on(V1 + "/feedback/uploadAttachment", r -> upload(st, r));
        s.on(V1 + "/feedback/submit", r -> {
            Store.User u = r.user();
            u.feedback.add(J.o("id", st.nextId("fb"), "title", r.s("title"), "content", r.need("content"),
                    "attachment_ids", r.s("attachment_ids"), "created_time", Store.now()));
            return null;
        });
        // the update package that app.downloadUrl names: a small plain file, not an installable APK
        st.files.put(J.str(J.obj(st.seed, "app"), "downloadUrl").substring("/files/".length()),
                "stand-in update package\n".getBytes(StandardCharsets.UTF_8));
        s.on(V1 + "/app/lastVersion", r -> {
            JsonObject app = J.obj(st.seed, "app");
            return J.o("version", J.num(app, "version"), "forceUpdate", J.bool(app, "forceUpdate"), "downloadUrl", J.str(app, "downloadUrl"));
        });
        s.on(V1 + "/track/init", r -> {
            String device = r.s("androidId", "imei", "device_id");
            String key = device == null ? r.track : device;
            String track = key == null ? null : st.tracks.get(key);
            if (track == null) {
                track = "trk" + st.nextNum() + Integer.toHexString(st.random.nextInt(0xffff));
                if (key != null) {
                    st.tracks.put(key, track);
                }
            }
            st.events.add(J.o("event", "init", "track", track, "channel", r.s("channel"), "version", r.s("version"), "time", Store.now()));
            return J.o("track", track);
        });
        s.on(V1 + "/track/trigger", r -> {
            st.events.add(J.o("event", r.need("event"), "track", r.s("track") == null ? r.track : r.s("track"), "attr", r.s("attr"), "time", Store.now()));
            return null;
        });
        s.on(V1 + "/adv/click", r -> {
            st.events.add(J.o("event", "adv_click", "channel", r.s("channel"), "dataType", r.s("dataType"), "pkg", r.s("pkg"), "time", Store.now()));
            return null;
        });
    }

    static JsonObject flist(Store st, String key) {
        for (JsonObject f : J.objs(st.seed, "flists")) {
            if (key == null || key.equals(J.str(f, "slug")) || key.equals(J.str(f, "id"))) {
                return f;
            }
            for (JsonObject c : J.objs(f, "categories")) {
                if (key.equals(J.str(c, "id"))) {
                    return f;
                }
            }
        }
        throw fail("分类不存在");
    }

    static JsonObject episode(Store st, String id) {
        JsonObject e = st.episodes.get(id);
        if (e == null) {
            throw fail("内容不存在");
        }
        return e;
    }

    static boolean idIn(String ids, String id) {
        if (id == null) {
            return false;
        }
        for (String x : ids.split(",")) {
            if (x.trim().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a record fits the request's relation_type / type and sub_type / album_type filters (1 video, 2 audio). */
    static boolean kindMatches(Store st, ApiServer.Req r, int type, String albumId) {
        String want = r.s("relation_type", "type");
        if (want != null && want.matches("\\d+") && Integer.parseInt(want) > 100 && Integer.parseInt(want) != type) {
            return false;
        }
        String sub = r.s("sub_type", "album_type", "albumType");
        if (sub != null && sub.matches("[12]") && albumId != null && st.album(albumId) != null) {
            return J.num(st.album(albumId), "type") == Integer.parseInt(sub);
        }
        return true;
    }

    /** The user's history record of an item, made and moved to the front. */
    static JsonObject remember(Store st, Store.User u, int type, String id, String albumId) {
        JsonObject h = null;
        for (JsonObject x : u.history) {
            if (id.equals(J.str(x, "relation_id"))) {
                h = x;
            }
        }
        if (h == null) {
            h = J.o("id", st.nextId("hs"), "relation_type", type, "relation_id", id, "album_id", albumId, "progress", 0);
        }
        u.history.remove(h);
        u.history.add(0, h);
        h.addProperty("updated", Store.now());
        return h;
    }

    /** The relation_info of anything that can be collected: catalogue items, short videos, shop goods. */
    static JsonObject info(Store st, int type, String id, Store.User u) {
        if (type == Store.SHORT_VIDEO) {
            JsonObject sv = J.find(J.objs(st.seed, "short_videos"), "id", id);
            return sv == null ? null : J.o("id", id, "title", J.str(sv, "title"), "cover", Store.cover(Store.img("short", id)),
                    "introduction", J.str(sv, "description"), "duration", J.num(sv, "duration"), "album_id", J.str(sv, "album_id"));
        }
        if (type == Store.GOODS) {
            JsonObject g = J.find(J.objs(J.obj(st.seed, "shop"), "goods"), "id", id);
            return g == null ? null : J.o("id", id, "title", J.str(g, "name"), "cover", Store.cover(Store.img("goods", id)),
                    "introduction", J.str(g, "content"), "price", J.str(g, "price"));
        }
        return st.relationInfo(type, id, u);
    }

    /** Collects an item once and answers the collect record. */
    static JsonObject collect(Store st, Store.User u, int type, String id) {
        JsonObject c = st.collectOf(u, type, id);
        if (c != null) {
            return c;
        }
        JsonObject target = info(st, type, id, u);
        if (target == null) {
            throw fail("收藏的内容不存在");
        }
        String albumId = type == Store.ALBUM ? id : J.str(target, "album_id");
        c = J.o("id", st.nextId("cl"), "relation_type", type, "relation_id", id, "album_id", albumId, "created_time", Store.now());
        u.collects.add(0, c);
        return c;
    }

    private static JsonObject floor(Store st, JsonObject f, Store.User u, int max) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement ref : J.arr(f, "items")) {
            JsonObject item = st.refItem(ref.getAsJsonArray(), u);
            if (item != null && items.size() < max) {
                items.add(item);
            }
        }
        JsonObject t = J.obj(f, "template");
        JsonObject more = J.obj(f, "more");
        return J.o("id", J.str(f, "id"), "title", J.str(f, "title"), "type", J.num(f, "type"), "slug", J.str(f, "slug"),
                "template", J.o("type", J.num(t, "type"), "line", J.num(t, "line"), "row", J.num(t, "row"), "description", J.str(f, "title"),
                        "relation_id", J.str(f, "id"), "relation_type", 0, "cover", Store.cover(Store.img("floor", J.str(f, "id")))),
                "items", J.a(items), "more", more == null ? null : J.o("relation_type", J.num(more, "relation_type"), "relation_val", J.str(more, "relation_val")));
    }

    /** Albums, episodes and IPs matching a keyword, as NewAlbumBeans. */
    private static List<JsonObject> search(Store st, String keyword, Store.User u) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject a : st.albums.values()) {
            if (st.matches(a, keyword)) {
                hits.add(st.relationItem(Store.ALBUM, J.str(a, "id"), u));
            }
        }
        for (JsonObject e : st.episodes.values()) {
            if (st.matches(e, keyword)) {
                hits.add(st.relationItem(Store.episodeType(e), J.str(e, "id"), u));
            }
        }
        for (JsonObject ip : J.objs(st.seed, "ips")) {
            if (st.matches(ip, keyword)) {
                hits.add(st.relationItem(Store.IP, J.str(ip, "id"), u));
            }
        }
        return hits;
    }

    private static JsonObject shortVideo(Store st, JsonObject sv, Store.User u) {
        String id = J.str(sv, "id");
        JsonObject a = st.album(J.str(sv, "album_id"));
        JsonObject collect = st.collectOf(u, Store.SHORT_VIDEO, id);
        JsonObject like = u == null ? null : J.find(u.likes, "relation_id", id);
        int likes = 0;
        int collects = 0;
        for (Store.User x : st.users.values()) {
            likes += J.find(x.likes, "relation_id", id) == null ? 0 : 1;
            collects += st.collectOf(x, Store.SHORT_VIDEO, id) == null ? 0 : 1;
        }
        boolean recent = u != null && !u.history.isEmpty() && id.equals(J.str(u.history.get(0), "relation_id"));
        return J.o("id", id, "title", J.str(sv, "title"), "description", J.str(sv, "description"), "duration", J.num(sv, "duration"),
                "album_id", J.str(a, "id"), "album", J.o("id", J.str(a, "id"), "title", J.str(a, "title"),
                        "cover", J.o("path", Store.img("album", J.str(a, "id")), "type", "image")),
                "cover", J.o("path", Store.img("short", id), "type", "image"), "created_time", Store.now() - 86400,
                "statistic", J.o("collect", collects, "comment", 0, "like", likes, "unlike", 0, "view", st.views.getOrDefault(id, 0)),
                "user_collect_id", collect == null ? null : J.str(collect, "id"), "user_like_id", like == null ? null : J.str(like, "id"),
                "video", J.o("path", "/files/short-" + id + ".mp4", "type", "video"), "isRecentView", recent);
    }

    private static void blessList(ApiServer s, String path, String key, String kind) {
        Store st = s.store;
        s.on(V1 + path, r -> {
            List<JsonObject> items = new ArrayList<>();
            int n = 0;
            for (JsonObject b : J.objs(J.obj(st.seed, "bless"), key)) {
                String img = Store.img(kind, String.valueOf(++n));
                String file = J.str(b, "file", img);
                items.add(J.o("title", J.str(b, "title"), "cover", J.o("path", img), "image", J.o("path", img), "file", J.o("path", file),
                        "image_width", J.num(b, "w") == 0 ? 96 : J.num(b, "w"), "image_height", J.num(b, "h") == 0 ? 96 : J.num(b, "h")));
            }
            return J.o("items", J.a(r.slice(items)));
        });
    }

    /** Stores the uploaded "file" part; answers {id, path}. */
    static JsonObject upload(Store st, ApiServer.Req r) {
        r.user();
        ApiServer.Upload up = r.files.isEmpty() ? null : r.files.values().iterator().next();
        if (up == null) {
            throw fail("请选择文件");
        }
        String path = st.saveFile(up);
        return J.o("id", path.substring("/files/".length()), "path", path);
    }
}
