package server;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;

/**
 * Test-only: nothing the stand-in server serves pays an order, so a test that needs a paid VIP or shop
 * order marks it paid here, in the running server's state.
 */
public final class PaidOrders {

    private PaidOrders() {
    }

    /** Marks the unpaid VIP or shop order with this number or id paid; answers whether one was found. */
    public static boolean markPaid(String orderNoOrId) throws ReflectiveOperationException {
        Field f = ApiServer.class.getDeclaredField("instance");
        f.setAccessible(true);
        ApiServer server = (ApiServer) f.get(null);
        if (server == null) {
            return false;
        }
        synchronized (server.store) {
            return payVip(server.store, orderNoOrId) || payShop(server.store, orderNoOrId);
        }
    }

    private static boolean payVip(Store st, String orderNo) {
        for (Store.User u : st.users.values()) {
            JsonObject o = J.find(u.orders, "order_no", orderNo);
            if (o != null && J.num(o, "status") == 0) {
                JsonObject card = J.find(J.objs(st.seed, "vip_cards"), "id", J.str(o, "product_id"));
                u.vipUntil = Math.max(u.vipUntil, Store.now()) + 86400L * J.num(card, "days");
                o.addProperty("status", 1);
                o.addProperty("status_label", "已支付");
                return true;
            }
        }
        return false;
    }

    private static boolean payShop(Store st, String id) {
        for (Store.User u : st.users.values()) {
            for (JsonObject o : u.shopOrders) {
                if ((id.equals(J.str(o, "id")) || id.equals(J.str(o, "order_sn"))) && J.num(o, "order_status") == 0) {
                    o.addProperty("order_status", 2);
                    o.addProperty("pay_status", 1);
                    o.addProperty("pay_time", Store.now());
                    o.addProperty("shipping_time", Store.now());
                    o.addProperty("shipping_name", "示例快递");
                    o.addProperty("invoice_no", "SF" + st.nextNum());
                    return true;
                }
            }
        }
        return false;
    }
}
