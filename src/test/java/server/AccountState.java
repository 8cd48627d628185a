package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Test-only: reads the running stand-in server's per-user state (the SMS code it sent, what a user's
 * records hold) and signs a user in, so that tests can set up a login and check what the app changed.
 */
public final class AccountState {

    private AccountState() {
    }

    /** The SMS code last sent to this number and not used yet, or null. */
    public static String smsCode(String mobile) {
        Store st = Accounts.store();
        synchronized (st) {
            return st.smsCodes.get(mobile);
        }
    }

    /** Signs the user with this number in (making the account if there is none) and answers the token. */
    public static String login(String mobile) {
        return Accounts.signIn(mobile).get("token").getAsString();
    }

    public static boolean tokenValid(String token) {
        Store st = Accounts.store();
        synchronized (st) {
            return st.userByToken(token) != null;
        }
    }

    /** The user's nickname as the server keeps it. */
    public static String nickname(String mobile) {
        return user(mobile).nickname;
    }

    /** Field values of one of the user's record lists: "addresses", "feedback", "collects", "history". */
    public static List<String> records(String mobile, String list, String field) {
        Store st = Accounts.store();
        synchronized (st) {
            Store.User u = st.userByMobile(mobile);
            List<JsonObject> rows = "addresses".equals(list) ? u.addresses : "feedback".equals(list) ? u.feedback
                    : "collects".equals(list) ? u.collects : u.history;
            List<String> out = new ArrayList<>();
            for (JsonObject o : rows) {
                out.add(J.str(o, field));
            }
            return out;
        }
    }

    public static boolean messageRead(String mobile, String id) {
        Store st = Accounts.store();
        synchronized (st) {
            return J.bool(st.userByMobile(mobile).messages.get(id), "is_read");
        }
    }

    /** Adds a play-history record of an episode, as a player does when it reports progress. */
    public static void watched(String mobile, String videoId) {
        Store st = Accounts.store();
        synchronized (st) {
            JsonObject e = st.episodes.get(videoId);
            MediaApi.remember(st, st.userByMobile(mobile), Store.episodeType(e), videoId, J.str(e, "album_id"));
        }
    }

    /** Puts an address in the user's address book, as the address form does. */
    public static void address(String mobile, String name, String phone, String address) {
        Store st = Accounts.store();
        synchronized (st) {
            st.userByMobile(mobile).addresses.add(0, J.o("id", st.nextId("ad"), "name", name, "mobile", phone, "address", address,
                    "province_code", 110000, "province_name", "北京市", "city_code", 110100, "city_name", "北京市",
                    "area_code", 110105, "area_name", "朝阳区", "is_default", 1, "zip_code", ""));
        }
    }

    private static Store.User user(String mobile) {
        Store st = Accounts.store();
        synchronized (st) {
            return st.userByMobile(mobile);
        }
    }
}
