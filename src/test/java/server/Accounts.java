package server;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;

/**
 * Test-only: reads and sets up the running stand-in server's state (a signed-in user, their saved
 * play progress, watch time and prizes, viewers' comments, the announced app version), so a test can
 * start a screen as a signed-in user and check what the server recorded.
 */
public final class Accounts {

    private Accounts() {
    }

    /** The running stand-in server's state (the one lookup the test helpers share). */
    static Store store() {
        try {
            Field f = ApiServer.class.getDeclaredField("instance");
            f.setAccessible(true);
            return ((ApiServer) f.get(null)).store;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs a new user in as the server does after a code login; answers {token, user} (user: UserInfo JSON). */
    public static JsonObject signIn(String mobile) {
        Store st = store();
        synchronized (st) {
            Store.User u = st.userByMobile(mobile);
            if (u == null) {
                u = st.newUser(mobile);
            }
            return J.o("token", st.issueToken(u), "user", st.userInfo(u));
        }
    }

    /** The saved progress (seconds) of an episode in the user's history, or -1 without a record. */
    public static int progress(String mobile, String episodeId) {
        Store st = store();
        synchronized (st) {
            JsonObject h = J.find(st.userByMobile(mobile).history, "relation_id", episodeId);
            return h == null ? -1 : J.num(h, "progress");
        }
    }

    /** Records that the user watched an episode up to a position (seconds), as a play-progress upload does. */
    public static void watched(String mobile, String episodeId, int progress) {
        Store st = store();
        synchronized (st) {
            JsonObject e = st.episodes.get(episodeId);
            MediaApi.remember(st, st.userByMobile(mobile), Store.episodeType(e), episodeId, J.str(e, "album_id"))
                    .addProperty("progress", progress);
        }
    }

    /** Whether the user has collected this item. */
    public static boolean collected(String mobile, String relationId) {
        Store st = store();
        synchronized (st) {
            return J.find(st.userByMobile(mobile).collects, "relation_id", relationId) != null;
        }
    }

    /** Seconds watched today, as the watch-time tasks count them. */
    public static void addWatchedToday(String mobile, int seconds) {
        Store st = store();
        synchronized (st) {
            st.userByMobile(mobile).watched.merge(Store.today(), seconds, Integer::sum);
        }
    }

    /** A viewer's comment on an episode at a play time (seconds), as the player's send leaves it. */
    public static void danmu(String episodeId, int second, String content) {
        Store st = store();
        synchronized (st) {
            st.danmu.add(J.o("id", st.nextId("dm"), "relation_type", Store.VIDEO, "relation_id", episodeId, "play_time", second, "content", content));
        }
    }

    /** Sets the version that /app/lastVersion announces (the seed's is 0, no update). */
    public static void appVersion(int version) {
        Store st = store();
        synchronized (st) {
            J.obj(st.seed, "app").addProperty("version", version);
        }
    }

    /** Titles of the prizes the user holds. */
    public static java.util.List<String> prizes(String mobile) {
        Store st = store();
        java.util.List<String> out = new java.util.ArrayList<>();
        synchronized (st) {
            for (JsonObject g : st.userByMobile(mobile).gifts) {
                out.add(J.str(st.prize(J.str(g, "prize")), "title"));
            }
        }
        return out;
    }

    /** Serves bytes at /files/name (the stand-in keeps no file that the seed only names, such as a font). */
    public static void serveFile(String name, byte[] bytes) {
        Store st = store();
        synchronized (st) {
            st.files.put(name, bytes);
        }
    }

    /** Sets a home floor's items (refs as the seed writes them); answers the ones it had. */
    public static com.google.gson.JsonArray floorItems(String floorId, com.google.gson.JsonArray items) {
        Store st = store();
        synchronized (st) {
            JsonObject f = J.find(J.objs(st.seed, "floors"), "id", floorId);
            com.google.gson.JsonArray had = J.arr(f, "items");
            f.add("items", items);
            return had;
        }
    }

    /** Counts the requests the running server answers at this path from now on. */
    public static java.util.concurrent.atomic.AtomicInteger calls(String path) {
        java.util.Map<String, ApiServer.Handler> handlers = handlers();
        java.util.concurrent.atomic.AtomicInteger count = new java.util.concurrent.atomic.AtomicInteger();
        ApiServer.Handler handler = handlers.get(path);
        handlers.put(path, r -> {
            count.incrementAndGet();
            return handler.handle(r);
        });
        return count;
    }

    /** Answers the next request at this path with an error, as a server that fails it once. */
    public static void failOnce(String path) {
        java.util.Map<String, ApiServer.Handler> handlers = handlers();
        ApiServer.Handler handler = handlers.get(path);
        handlers.put(path, r -> {
            handlers.put(path, handler);
            throw ApiServer.fail("服务器繁忙");
        });
    }

    /** The running server's handlers by exact path. */
    @SuppressWarnings("unchecked")
    private static java.util.Map<String, ApiServer.Handler> handlers() {
        try {
            Field instance = ApiServer.class.getDeclaredField("instance");
            instance.setAccessible(true);
            Field exact = ApiServer.class.getDeclaredField("exact");
            exact.setAccessible(true);
            return (java.util.Map<String, ApiServer.Handler>) exact.get(instance.get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets whether the goods is sent by express (1) or only picked up (0). */
    public static void express(String goodsId, int isExpress) {
        Store st = store();
        synchronized (st) {
            ShopApi.goodsById(st, goodsId).addProperty("is_express", isExpress);
        }
    }
}
