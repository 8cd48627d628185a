package server;

import com.google.gson.JsonArray;

/**
 * Test-only: a signed-in user of the running stand-in server (as a phone-code login leaves one),
 * and reads of that user's state for the tests' checks.
 */
public final class TestUsers {

    private TestUsers() {
    }

    private static Store.User user(String mobile) {
        Store.User u = Accounts.store().userByMobile(mobile);
        if (u == null) {
            throw new IllegalStateException("no user " + mobile);
        }
        return u;
    }

    public static int score(String mobile) {
        synchronized (Accounts.store()) {
            return user(mobile).score;
        }
    }

    public static void setScore(String mobile, int score) {
        synchronized (Accounts.store()) {
            user(mobile).score = score;
        }
    }

    /** Marks the user signed on each of the days days before today, as daily signs leave it. */
    public static void signedBefore(String mobile, int days) {
        synchronized (Accounts.store()) {
            for (int i = 1; i <= days; i++) {
                user(mobile).signDays.add(java.time.LocalDate.now().minusDays(i).toString());
            }
        }
    }

    /** Gives the user a default delivery address, as the address book would have it. */
    public static void addAddress(String mobile) {
        Store st = Accounts.store();
        synchronized (st) {
            user(mobile).addresses.add(J.o("id", st.nextId("ad"), "is_default", 1, "zip_code", "", "name", "小熊妈妈",
                    "mobile", mobile, "address", "森林路1号", "province_code", 0, "province_name", "", "city_code", 0,
                    "city_name", "", "area_code", 0, "area_name", ""));
        }
    }

    /** Gives the user a prize, as a task, a lottery or an exchange does. */
    public static void grant(String mobile, String prizeId) {
        Store st = Accounts.store();
        synchronized (st) {
            st.grant(user(mobile), prizeId, "测试");
        }
    }

    /** Marks the user signed in a sign rebate activity on each of the last days, as daily signs would. */
    public static void signRebateDays(String mobile, String activityId, int days) {
        synchronized (Accounts.store()) {
            for (int i = 0; i < days; i++) {
                user(mobile).rebateDays.computeIfAbsent(activityId, k -> new java.util.TreeSet<>())
                        .add(java.time.LocalDate.now().minusDays(i).toString());
            }
        }
    }

    /** A user setting as the server keeps it (the guardian's use_time, rest_time, start_time, end_time), or null. */
    public static String setting(String mobile, String key) {
        synchronized (Accounts.store()) {
            return user(mobile).settings.get(key);
        }
    }

    public static boolean vip(String mobile) {
        synchronized (Accounts.store()) {
            return user(mobile).vip();
        }
    }

    /** The platform refuses the user's after-sale application with this reason, as its review does (status 1). */
    public static void refuseAfterSale(String mobile, String id, String reason) {
        synchronized (Accounts.store()) {
            com.google.gson.JsonObject a = J.find(user(mobile).afterSales, "id", id);
            a.addProperty("status", 1);
            a.addProperty("admin_remark", reason);
        }
    }

    /** The user's records of one kind as JSON: orders, shopOrders, cart, afterSales, shopComments, cards, gifts, exchanges. */
    public static JsonArray records(String mobile, String kind) {
        Store st = Accounts.store();
        synchronized (st) {
            Store.User u = user(mobile);
            java.util.List<com.google.gson.JsonObject> list;
            switch (kind) {
                case "orders": list = u.orders; break;
                case "shopOrders": list = u.shopOrders; break;
                case "cart": list = u.cart; break;
                case "afterSales": list = u.afterSales; break;
                case "shopComments": list = new java.util.ArrayList<>(st.shopComments); list.removeIf(c -> !u.id.equals(J.str(c, "user_id"))); break;
                case "cards": list = u.cards; break;
                case "gifts": list = u.gifts; break;
                default: list = u.exchanges; break;
            }
            JsonArray out = new JsonArray();
            for (com.google.gson.JsonObject o : list) {
                out.add(o.deepCopy());
            }
            return out;
        }
    }
}
