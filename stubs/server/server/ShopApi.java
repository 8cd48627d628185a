// Part of the stand-in for the app's API server, written for this project: the shop (home, goods,
// categories, search, goods collect, cart, orders, logistics, self-pickup shops, comments,
// after-sale). Payment answers unpaid: a submitted order waits for payment.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.ApiServer.V1;
import static server.ApiServer.fail;

final class ShopApi {

    private ShopApi() {
    }

    static final String[] ORDER_STATUS = {"待支付", "待发货", "待收货", "已完成", "已关闭"};
    /** After-sale statuses as the app reads them: 0 in review, 1 refused, 2 send the parcel, 3 cancelled, 5 parcel sent. */
    static final String[] AFTER_STATUS = {"待商家审核", "商家已拒绝", "待买家退货", "已撤销", null, "待商家收货"};

    static void register(ApiServer s) {
        Store st = s.store;
        for (JsonObject g : goods(st)) {
            for (JsonObject it : items(g)) {
                st.stock.put(J.num(it, "id"), J.num(it, "stock"));
            }
        }

        s.on(V1 + "/shop/home/info", r -> {
            List<JsonObject> banners = new ArrayList<>();
            int n = 0;
            for (JsonObject b : J.objs(shop(st), "banners")) {
                banners.add(J.o("image", Store.img("shop-banner", String.valueOf(++n)), "jump_url", "",
                        "relation_type", J.num(b, "relation_type"), "relation_val", J.str(b, "relation_val")));
            }
            // nav_list is a list of rows: the hot row (403 opens a search of its goods), then the category grid (402)
            List<JsonArray> nav = new ArrayList<>();
            for (JsonElement row : J.arr(shop(st), "nav")) {
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject c : J.objs(row.getAsJsonArray())) {
                    items.add(J.o("id", J.str(c, "id"), "name", J.str(c, "name"), "image", Store.img("shop-nav", J.str(c, "id")),
                            "relation_type", J.num(c, "relation_type")));
                }
                nav.add(J.a(items));
            }
            return J.o("banner_list", J.a(banners), "best_list", best(st, r), "nav_list", J.a(nav));
        });
        s.on(V1 + "/shop/goods/bestList", r -> best(st, r));
        s.on(V1 + "/shop/goods/detail", r -> {
            JsonObject g = goodsById(st, r.need("id", "goods_id"));
            Store.User u = r.optUser();
            String id = J.str(g, "id");
            st.views.merge("goods" + id, 1, Integer::sum);
            List<JsonObject> specs = new ArrayList<>();
            int sid = 0;
            for (JsonObject sp : J.objs(g, "specs")) {
                sid++;
                List<JsonObject> values = new ArrayList<>();
                int vid = 0;
                for (String v : J.strings(J.arr(sp, "values"))) {
                    values.add(J.o("goods_id", Integer.parseInt(id), "id", sid * 100 + (++vid), "spec_id", sid, "value", v));
                }
                specs.add(J.o("goods_id", Integer.parseInt(id), "id", sid, "name", J.str(sp, "name"), "spec_value", J.a(values)));
            }
            List<JsonObject> itemList = new ArrayList<>();
            for (JsonObject it : items(g)) {
                itemList.add(J.o("goods_id", Integer.parseInt(id), "id", J.num(it, "id"), "image", Store.img("goods", id), "price", J.str(it, "price"),
                        "market_price", J.str(g, "market_price"), "spec_value_ids", String.valueOf(J.num(it, "n") + 100),
                        "spec_value_str", J.str(it, "spec"), "stock", st.stock.get(J.num(it, "id")), "team_price", J.str(it, "price")));
            }
            List<JsonObject> like = new ArrayList<>();
            for (JsonObject o : goods(st)) {
                if (o != g && J.str(o, "category").equals(J.str(g, "category"))) {
                    like.add(J.o("id", Integer.parseInt(J.str(o, "id")), "name", J.str(o, "name"), "image", Store.img("goods", J.str(o, "id")),
                            "price", J.str(o, "price"), "market_price", J.str(o, "market_price")));
                }
            }
            int stock = 0;
            for (JsonObject it : items(g)) {
                stock += st.stock.get(J.num(it, "id"));
            }
            JsonObject service = J.obj(shop(st), "service");
            return J.o("id", id, "name", J.str(g, "name"), "image", Store.img("goods", id), "price", J.str(g, "price"),
                    "market_price", J.str(g, "market_price"), "content", J.str(g, "content"), "remark", J.str(g, "content"),
                    "sales_sum", J.num(g, "sales_sum"), "stock", stock, "click_count", st.views.get("goods" + id),
                    "is_collect", u != null && u.goodsCollected.contains(id) ? 1 : 0, "default_shipping_price", J.str(shop(st), "shipping_price"),
                    "is_express", express(g), "is_selffetch", 1,
                    "commission_price", 0, "member_price", 0, "order_give_integral", 0,
                    "goods_image", J.a(J.o("goods_id", Integer.parseInt(id), "uri", Store.img("goods", id)),
                            J.o("goods_id", Integer.parseInt(id), "uri", Store.img("goods-2", id))),
                    "goods_spec", J.a(specs), "goods_item", J.a(itemList), "like", J.a(like), "comments", comments(st, id, 0, 1, 2),
                    "service", J.o("wechat", J.str(service, "wechat"), "phone", J.str(service, "phone"), "time", J.str(service, "time"),
                            "image", Store.img("shop-service", "1")));
        });
        s.on(V1 + "/shop/goods/all", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : J.objs(shop(st), "categories")) {
                List<JsonObject> in = new ArrayList<>();
                for (JsonObject g : goods(st)) {
                    if (J.str(c, "id").equals(J.str(g, "category"))) {
                        in.add(goodsInfo(g));
                    }
                }
                list.add(J.o("category", category(c), "list", J.a(in)));
            }
            return J.o("list", J.a(list));
        });
        s.on(V1 + "/shop/category/all", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject c : J.objs(shop(st), "categories")) {
                all.add(category(c));
            }
            return J.o("all", J.a(all));
        });
        s.on(V1 + "/shop/goods/search", r -> {
            String keyword = r.s("keyword");
            String cat = r.s("category_id", "area_id");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject g : goods(st)) {
                if ((keyword == null || J.str(g, "name").contains(keyword) || J.str(g, "content").contains(keyword))
                        && (cat == null || cat.equals(J.str(g, "category")))) {
                    hits.add(g);
                }
            }
            Comparator<JsonObject> order = null;
            String dir = null;
            if (r.s("sales_sum") != null) {
                order = Comparator.comparingInt(g -> J.num(g, "sales_sum"));
                dir = r.s("sales_sum");
            } else if (r.s("price") != null) {
                order = Comparator.comparingDouble(g -> J.dbl(g, "price"));
                dir = r.s("price");
            } else if (r.s("up_time") != null) {
                order = Comparator.comparing(g -> J.str(g, "id"));
                dir = r.s("up_time");
            }
            if (order != null) {
                hits.sort("desc".equals(dir) ? order.reversed() : order);
            }
            List<JsonObject> infos = new ArrayList<>();
            for (JsonObject g : hits) {
                infos.add(goodsInfo(g));
            }
            return r.shopPage(infos);
        });
        s.on(V1 + "/shop/goods/collect", r -> {
            Store.User u = r.user();
            String id = J.str(goodsById(st, r.need("goods_id", "id")), "id");
            if (r.i("is_collect", 1) == 1) {
                u.goodsCollected.add(id);
                MediaApi.collect(st, u, Store.GOODS, id);
            } else {
                u.goodsCollected.remove(id);
                u.collects.removeIf(c -> J.num(c, "relation_type") == Store.GOODS && id.equals(J.str(c, "relation_id")));
            }
            return null;
        });

        // ---- cart
        s.on(V1 + "/shop/cart/add", r -> {
            Store.User u = r.user();
            int itemId = r.i("item_id", 0);
            // the goods lists send the goods id: that adds the goods' first item
            JsonObject g = J.find(goods(st), "id", String.valueOf(itemId));
            if (g != null) {
                itemId = J.num(items(g).get(0), "id");
            }
            JsonObject item = item(st, itemId);
            int num = Math.max(1, r.i("goods_num", 1));
            JsonObject line = J.find(u.cart, "item_id", String.valueOf(itemId));
            int total = num + (line == null ? 0 : J.num(line, "goods_num"));
            if (total > st.stock.get(itemId)) {
                throw fail("库存不足");
            }
            if (line == null) {
                line = J.o("cart_id", String.valueOf(st.nextNum()), "item_id", itemId, "goods_id", J.str(item, "goods_id"), "selected", 1);
                u.cart.add(0, line);
            }
            line.addProperty("goods_num", total);
            return J.o("cart_id", J.str(line, "cart_id"));
        });
        s.on(V1 + "/shop/cart/list", r -> {
            Store.User u = r.user();
            List<JsonObject> lists = new ArrayList<>();
            double amount = 0;
            int num = 0;
            for (JsonObject line : u.cart) {
                JsonObject item = item(st, J.num(line, "item_id"));
                JsonObject g = goodsById(st, J.str(item, "goods_id"));
                int n = J.num(line, "goods_num");
                boolean selected = J.num(line, "selected") == 1;
                double sub = J.dbl(item, "price") * n;
                if (selected) {
                    amount += sub;
                    num += n;
                }
                lists.add(J.o("cart_id", J.str(line, "cart_id"), "cart_status", 0, "g_del", 0, "g_status", 1, "goods_id", J.str(g, "id"),
                        "goods_num", n, "img", Store.img("goods", J.str(g, "id")), "item_id", J.num(item, "id"), "name", J.str(g, "name"),
                        "price", J.str(item, "price"), "selected", selected ? 1 : 0, "spec_value_str", J.str(item, "spec"),
                        "sub_price", Math.round(sub), "isSelect", selected, "isLost", st.stock.get(J.num(item, "id")) == 0));
            }
            return J.o("lists", J.a(lists), "total_amount", Math.round(amount), "total_num", num);
        });
        s.on(V1 + "/shop/cart/change", r -> {
            JsonObject line = cartLine(r);
            int n = r.i("goods_num", 1);
            if (n < 1) {
                throw fail("数量至少为1");
            }
            if (n > st.stock.get(J.num(line, "item_id"))) {
                throw fail("库存不足");
            }
            line.addProperty("goods_num", n);
            return null;
        });
        s.on(V1 + "/shop/cart/delete", r -> {
            Store.User u = r.user();
            String ids = r.need("cart_id", "id");
            if (!u.cart.removeIf(l -> MediaApi.idIn(ids, J.str(l, "cart_id")))) {
                throw fail("购物车里没有这件商品");
            }
            return null;
        });
        s.on(V1 + "/shop/cart/select", r -> {
            Store.User u = r.user();
            String ids = r.need("cart_id", "id");
            int selected = r.i("selected", 1);
            boolean any = false;
            for (JsonObject l : u.cart) {
                if ("all".equals(ids) || "0".equals(ids) || MediaApi.idIn(ids, J.str(l, "cart_id"))) {
                    l.addProperty("selected", selected);
                    any = true;
                }
            }
            if (!any) {
                throw fail("购物车里没有这件商品");
            }
            return null;
        });

        // ---- orders
        s.on(V1 + "/shop/order/submit", r -> {
            Store.User u = r.user();
            JsonArray posted = Store.jsonArray(r.need("goods"));
            if (posted.size() == 0) {
                throw fail("请选择商品");
            }
            List<JsonObject> lines = new ArrayList<>();
            double goodsPrice = 0;
            int num = 0;
            for (JsonObject p : J.objs(posted)) {
                JsonObject item = item(st, J.num(p, "item_id"));
                int n = Math.max(1, J.num(p, "num"));
                if (n > st.stock.get(J.num(item, "id"))) {
                    throw fail(J.str(goodsById(st, J.str(item, "goods_id")), "name") + " 库存不足");
                }
                lines.add(J.o("item", item, "num", n));
                goodsPrice += J.dbl(item, "price") * n;
                num += n;
            }
            int delivery = r.i("delivery_type", 1);
            double shipping = delivery == 1 ? Double.parseDouble(J.str(shop(st), "shipping_price")) : 0;
            int payWay = r.i("pay_way", 1);
            JsonObject address = null;
            if (delivery == 1) {
                String aid = r.s("address_id");
                for (JsonObject a : u.addresses) {
                    if (aid != null ? aid.equals(J.str(a, "id")) : J.num(a, "is_default") == 1) {
                        address = a;
                    }
                }
            }
            if (!"submit".equals(r.s("action"))) {
                List<JsonObject> goodsList = new ArrayList<>();
                for (JsonObject l : lines) {
                    goodsList.add(submitGoods(st, J.obj(l, "item"), J.num(l, "num")));
                }
                return J.o("address", address == null ? null : shopAddress(address), "goods_lists", J.a(goodsList), "total_num", num,
                        "total_goods_price", J.money(goodsPrice), "shipping_price", J.money(shipping), "total_amount", J.money(goodsPrice + shipping),
                        "order_amount", Math.round(goodsPrice + shipping), "discount_amount", 0, "integral_amount", 0, "coupon_id", 0,
                        "give_integral_num", 0, "integral_config", 0, "integral_desc", "", "integral_limit", 0, "integral_switch", 0,
                        "user_integral", u.score, "user_use_integral", 0, "user_money", "0.00", "order_type", 0, "pay_way", payWay,
                        "remark", r.s("remark"));
            }
            if (delivery == 1 && address == null) {
                throw fail("请选择收货地址");
            }
            if (delivery != 1 && J.find(J.objs(shop(st), "selffetch_shops"), "id", r.s("selffetch_shop_id")) == null) {
                throw fail("请选择自提门店");
            }
            String orderId = String.valueOf(st.nextNum());
            List<JsonObject> orderGoods = new ArrayList<>();
            for (JsonObject l : lines) {
                JsonObject item = J.obj(l, "item");
                JsonObject g = goodsById(st, J.str(item, "goods_id"));
                int n = J.num(l, "num");
                st.stock.merge(J.num(item, "id"), -n, Integer::sum);
                orderGoods.add(J.o("id", String.valueOf(st.nextNum()), "order_id", orderId, "goods_id", J.str(g, "id"), "item_id", J.num(item, "id"),
                        "goods_name", J.str(g, "name"), "goods_num", n, "goods_price", J.str(item, "price"), "spec_value", J.str(item, "spec"),
                        "image", Store.img("goods", J.str(g, "id")), "total_price", J.money(J.dbl(item, "price") * n), "is_comment", 0, "refund_status", 0));
            }
            if ("cart".equals(r.s("type"))) {
                for (JsonObject l : lines) {
                    u.cart.removeIf(c -> J.num(c, "item_id") == J.num(J.obj(l, "item"), "id"));
                }
            }
            JsonObject fetch = J.find(J.objs(shop(st), "selffetch_shops"), "id", r.s("selffetch_shop_id"));
            JsonObject order = J.o("id", orderId, "order_sn", st.orderNo("S"), "order_status", 0, "pay_status", 0, "create_time", Store.now(),
                    "order_goods", J.a(orderGoods), "delivery_type", delivery, "pay_way", payWay, "remark", r.s("remark"),
                    "goods_price", J.money(goodsPrice), "shipping_price", J.money(shipping), "order_amount", J.money(goodsPrice + shipping),
                    "total_num", num, "address", address == null ? null : address.deepCopy(),
                    "consignee", address != null ? J.str(address, "name") : r.s("consignee"), "mobile", address != null ? J.str(address, "mobile") : r.s("mobile"),
                    "selffetch_shop", fetch, "selffetch_time", r.i("selffetch_time", 0));
            u.shopOrders.add(0, order);
            return J.o("order_id", orderId, "id", Integer.parseInt(orderId), "order_sn", J.str(order, "order_sn"), "type", payWay == 2 ? "2" : payWay == 3 ? "7" : "1",
                    "pay_way", payWay, "pay_way_text", payWay == 2 ? "支付宝" : payWay == 3 ? "余额" : "微信", "total_amount", J.money(goodsPrice + shipping),
                    "order_amount", Math.round(goodsPrice + shipping), "total_num", num);
        });
        s.on(V1 + "/shop/order/prepay", r -> {
            Store.User u = r.user();
            JsonObject o = order(u, r.need("order_id", "id"));
            if (J.num(o, "order_status") != 0) {
                throw fail("订单不是待支付状态");
            }
            String from = r.s("from");
            if ("7".equals(from)) {
                throw fail("余额不足");
            }
            JsonObject pay = UserApi.payInfo(st, J.str(o, "order_sn"), "2".equals(from) ? 2 : 1);
            pay.addProperty("timestamp", Store.now());
            return pay;
        });
        s.on(V1 + "/shop/order/list", r -> {
            Store.User u = r.user();
            String type = r.s("type");
            int want = type == null ? -1 : java.util.Arrays.asList("pay", "delivery", "take", "finish", "close").indexOf(type);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : u.shopOrders) {
                if (want < 0 || J.num(o, "order_status") == want) {
                    list.add(orderListBean(o));
                }
            }
            List<JsonObject> page = r.slice(list);
            return J.o("list", J.a(page), "count", list.size(), "more", r.hasNext(list.size()) ? 1 : 0, "page", r.page(), "size", r.size());
        });
        s.on(V1 + "/shop/order/detail", r -> orderDetail(order(r.user(), r.need("id", "order_id"))));
        s.on(V1 + "/shop/order/cancel", r -> {
            JsonObject o = order(r.user(), r.need("id"));
            if (J.num(o, "order_status") != 0) {
                throw fail("只有待支付的订单可以取消");
            }
            for (JsonObject g : J.objs(o, "order_goods")) {
                st.stock.merge(J.num(g, "item_id"), J.num(g, "goods_num"), Integer::sum);
            }
            o.addProperty("order_status", 4);
            o.addProperty("cancel_time", Store.now());
            return null;
        });
        s.on(V1 + "/shop/order/confirm", r -> {
            JsonObject o = order(r.user(), r.need("id"));
            if (J.num(o, "order_status") != 2) {
                throw fail("订单还没有发货");
            }
            o.addProperty("order_status", 3);
            o.addProperty("confirm_take_time", Store.now());
            return null;
        });
        s.on(V1 + "/shop/order/delete", r -> {
            Store.User u = r.user();
            JsonObject o = order(u, r.need("id"));
            if (J.num(o, "order_status") != 3 && J.num(o, "order_status") != 4) {
                throw fail("只有已完成或已关闭的订单可以删除");
            }
            u.shopOrders.remove(o);
            return null;
        });
        s.on(V1 + "/shop/order/logistics", r -> {
            JsonObject o = order(r.user(), r.need("id", "order_id"));
            int status = J.num(o, "order_status");
            JsonObject a = J.obj(o, "address");
            List<JsonArray> traces = new ArrayList<>();
            if (J.num(o, "shipping_time") > 0) {
                traces.add(J.a(Store.fmt(J.num(o, "shipping_time")), "商家已发货"));
            }
            if (J.num(o, "confirm_take_time") > 0) {
                traces.add(0, J.a(Store.fmt(J.num(o, "confirm_take_time")), "已签收"));
            }
            JsonObject first = J.objs(o, "order_goods").get(0);
            return J.o("buy", J.o("title", "已下单", "tips", "订单已提交", "time", Store.fmt(J.num(o, "create_time"))),
                    "shipment", J.o("title", "已发货", "tips", status >= 2 && status != 4 ? "包裹正在路上" : "等待发货", "time", Store.fmt(J.num(o, "shipping_time"))),
                    "take", J.o("address", a == null ? "" : J.str(a, "province_name", "") + J.str(a, "city_name", "") + J.str(a, "area_name", "") + J.str(a, "address", ""),
                            "contacts", J.str(o, "consignee"), "mobile", J.str(o, "mobile")),
                    "finish", J.o("title", "已完成", "tips", status == 3 ? "交易完成" : "", "time", Store.fmt(J.num(o, "confirm_take_time"))),
                    "order", J.o("count", J.num(o, "total_num"), "image", J.str(first, "image"), "invoice_no", J.str(o, "invoice_no", ""),
                            "shipping_name", J.str(o, "shipping_name", ""), "tips", ORDER_STATUS[status]),
                    "delivery", J.o("title", ORDER_STATUS[status], "traces", J.a(traces)));
        });
        s.on(V1 + "/shop/selffetch/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : J.objs(shop(st), "selffetch_shops")) {
                out.add(J.o("id", J.str(f, "id"), "name", J.str(f, "name"), "address", J.str(f, "address"), "city_name", J.str(f, "city_name"),
                        "district_name", J.str(f, "district_name"), "province_name", J.str(f, "province_name"), "contact", J.str(f, "contact"),
                        "mobile", J.str(f, "mobile"), "business_start_time", J.str(f, "open"), "business_end_time", J.str(f, "close"),
                        "image", Store.img("selffetch", J.str(f, "id")), "latitude", "", "longitude", "", "remark", "", "status", 1,
                        "weekdays", "1,2,3,4,5,6,7", "city_id", 0, "district_id", 0, "province_id", 0));
            }
            return J.a(r.slice(out));
        });

        // ---- comments
        s.on(V1 + "/shop/comment/list", r -> {
            String id = J.str(goodsById(st, r.need("goods_id")), "id");
            return comments(st, id, r.i("id", 0), r.page(), r.size());
        });
        s.on(V1 + "/shop/comment/tab", r -> {
            String id = J.str(goodsById(st, r.need("goods_id")), "id");
            int[] counts = new int[5];
            int sum = 0;
            for (JsonObject c : goodsComments(st, id)) {
                int sc = J.num(c, "goods_comment");
                sum += sc;
                counts[0]++;
                counts[sc >= 4 ? 1 : sc == 3 ? 2 : 3]++;
                counts[4] += J.arr(c, "image").size() > 0 ? 1 : 0;
            }
            String[] names = {"全部", "好评", "中评", "差评", "有图"};
            List<JsonObject> tabs = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                tabs.add(J.o("id", i, "name", names[i], "count", counts[i]));
            }
            return J.o("avg_score", counts[0] == 0 ? 0 : Math.round((float) sum / counts[0]), "comment", J.a(tabs),
                    "percent", counts[0] == 0 ? "100%" : 100 * counts[1] / counts[0] + "%");
        });
        s.on(V1 + "/shop/comment/myList", r -> {
            Store.User u = r.user();
            boolean done = "2".equals(r.s("type"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : u.shopOrders) {
                for (JsonObject g : J.objs(o, "order_goods")) {
                    boolean commented = J.num(g, "is_comment") == 1;
                    if (J.num(o, "order_status") == 3 && commented == done) {
                        JsonObject c = J.find(st.shopComments, "order_goods_id", J.str(g, "id"));
                        list.add(J.o("id", Integer.parseInt(J.str(g, "id")), "goods_id", Integer.parseInt(J.str(g, "goods_id")), "item_id", J.num(g, "item_id"),
                                "goods_name", J.str(g, "goods_name"), "goods_num", J.num(g, "goods_num"), "goods_price", J.str(g, "goods_price"),
                                "image", J.str(g, "image"), "spec_value_str", J.str(g, "spec_value"), "goods_comment", c == null ? 0 : J.num(c, "goods_comment"),
                                "comment", c == null ? null : J.str(c, "comment"), "comment_image", c == null ? new JsonArray() : J.arr(c, "image"),
                                "create_time", c == null ? Store.fmt(J.num(o, "create_time")) : J.str(c, "create_time")));
                    }
                }
            }
            return r.shopPage(list);
        });
        s.on(V1 + "/shop/comment/goodsInfo", r -> {
            JsonObject[] og = orderGoods(r.user(), r.need("id"));
            JsonObject g = og[1];
            return J.o("id", J.str(g, "id"), "goods_id", Integer.parseInt(J.str(g, "goods_id")), "goods_num", J.num(g, "goods_num"),
                    "goods_price", J.str(g, "goods_price"), "image", J.str(g, "image"), "name", J.str(g, "goods_name"),
                    "spec_value_str", J.str(g, "spec_value"), "total_price", J.str(g, "total_price"), "total_pay_price", J.str(g, "total_price"));
        });
        s.on(V1 + "/shop/comment/create", r -> {
            Store.User u = r.user();
            JsonObject[] og = orderGoods(u, r.need("id"));
            JsonObject g = og[1];
            if (J.num(og[0], "order_status") != 3) {
                throw fail("确认收货后才能评价");
            }
            if (J.num(g, "is_comment") == 1) {
                throw fail("已经评价过了");
            }
            g.addProperty("is_comment", 1);
            boolean anonymous = "1".equals(r.s("is_anonymous"));
            JsonObject c = J.o("id", st.nextNum(), "goods_id", J.str(g, "goods_id"), "order_goods_id", J.str(g, "id"), "item_id", J.num(g, "item_id"),
                    "user_id", Integer.parseInt(u.id), "nickname", anonymous ? "匿名用户" : u.showName(), "avatar", u.avatar,
                    "comment", r.need("comment"), "goods_comment", r.i("goods_comment", 5), "service_comment", r.i("service_comment", 5),
                    "express_comment", r.i("express_comment", 5), "image", Store.jsonArray(r.s("image") == null ? "[]" : r.s("image")),
                    "create_time", Store.fmt(Store.now()), "spec_value_str", J.str(g, "spec_value"));
            st.shopComments.add(0, c);
            return J.o("id", J.num(c, "id"));
        });
        s.on(V1 + "/shop/upload/formimage", r -> {
            JsonObject up = MediaApi.upload(st, r);
            String path = J.str(up, "path");
            return J.o("base_url", path, "name", J.str(up, "id"), "url", path);
        });

        // ---- after-sale
        s.on(V1 + "/shop/afterSale/list", r -> {
            Store.User u = r.user();
            String type = r.s("type");
            List<JsonObject> list = new ArrayList<>();
            if ("normal".equals(type)) {
                for (JsonObject o : u.shopOrders) {
                    int status = J.num(o, "order_status");
                    if (status >= 1 && status <= 3) {
                        List<JsonObject> goods = new ArrayList<>();
                        for (JsonObject g : J.objs(o, "order_goods")) {
                            if (J.num(g, "refund_status") == 0) {
                                goods.add(afterGoods(g));
                            }
                        }
                        if (!goods.isEmpty()) {
                            list.add(J.o("order_id", J.str(o, "id"), "time", Store.fmt(J.num(o, "create_time")), "order_goods", J.a(goods),
                                    "after_sale", J.o("able_apply", 1, "status", -1, "refund_type", 0, "desc", "", "type_text", "", "status_text", "")));
                        }
                    }
                }
            } else {
                boolean finished = "finish".equals(type);
                for (JsonObject a : u.afterSales) {
                    if ((J.num(a, "status") == 3) == finished) {
                        list.add(J.o("order_id", J.str(a, "order_id"), "time", Store.fmt(J.num(a, "create_time")),
                                "order_goods", J.a(afterGoods(J.obj(a, "goods"))), "after_sale", afterSale(a)));
                    }
                }
            }
            return J.o("list", J.a(r.slice(list)), "count", list.size(), "more", r.hasNext(list.size()) ? 1 : 0, "page", r.page(), "size", r.size());
        });
        s.on(V1 + "/shop/afterSale/goodsInfo", r -> {
            JsonObject o = order(r.user(), r.need("order_id"));
            JsonObject g = orderLine(o, r.i("item_id", 0));
            return J.o("goods", J.o("order_id", J.str(o, "id"), "goods_id", J.str(g, "goods_id"), "item_id", String.valueOf(J.num(g, "item_id")),
                    "goods_name", J.str(g, "goods_name"), "goods_num", J.num(g, "goods_num"), "goods_price", J.str(g, "goods_price"),
                    "image", J.str(g, "image"), "spec_value", J.str(g, "spec_value"), "total_price", J.str(g, "total_price"),
                    "total_pay_price", J.str(g, "total_price"), "original_price", J.str(g, "goods_price"), "discount_price", "0.00",
                    "integral_price", "0", "member_price", J.str(g, "goods_price"), "member_discount", "0", "is_comment", J.num(g, "is_comment"),
                    "is_member", 0, "is_seckill", 0, "refund_status", J.num(g, "refund_status"), "goods_info", J.str(g, "goods_name")),
                    "reason", J.arr(shop(st), "refund_reasons"));
        });
        s.on(V1 + "/shop/afterSale/apply", r -> {
            Store.User u = r.user();
            JsonObject o = order(u, r.need("order_id"));
            int status = J.num(o, "order_status");
            if (status < 1 || status > 3) {
                throw fail("订单未支付，不能申请售后");
            }
            JsonObject g = orderLine(o, r.i("item_id", 0));
            if (J.num(g, "refund_status") == 1) {
                throw fail("该商品已在售后中");
            }
            int refundType = r.i("refund_type", 0);
            JsonObject a = J.o("id", String.valueOf(st.nextNum()), "sn", st.orderNo("R"), "order_id", J.str(o, "id"), "goods", g,
                    "create_time", Store.now(), "refund_price", J.str(g, "total_price"));
            fillAfterSale(r, a, refundType);
            g.addProperty("refund_status", 1);
            u.afterSales.add(0, a);
            return J.o("after_sale_id", J.str(a, "id"));
        });
        s.on(V1 + "/shop/afterSale/reapply", r -> {
            JsonObject a = afterSaleById(r);
            if (J.num(a, "status") != 1 && J.num(a, "status") != 3) {
                throw fail("只有被拒绝或已撤销的申请可以重新提交");
            }
            fillAfterSale(r, a, r.i("refund_type", J.num(a, "refund_type")));
            J.obj(a, "goods").addProperty("refund_status", 1);
            return J.o("after_sale_id", J.str(a, "id"));
        });
        s.on(V1 + "/shop/afterSale/cancel", r -> {
            JsonObject a = afterSaleById(r);
            if (J.num(a, "status") == 3) {
                throw fail("该申请已经结束");
            }
            a.addProperty("status", 3);
            J.obj(a, "goods").addProperty("refund_status", 0);
            return J.a();
        });
        s.on(V1 + "/shop/afterSale/detail", r -> {
            JsonObject a = afterSaleById(r);
            JsonObject g = J.obj(a, "goods");
            JsonObject f = J.objs(shop(st), "selffetch_shops").get(0);
            return J.o("id", J.str(a, "id"), "sn", J.str(a, "sn"), "create_time", Store.fmt(J.num(a, "create_time")), "order_goods_id", J.str(g, "id"),
                    "refund_image", J.str(a, "img"), "refund_price", J.str(a, "refund_price"), "refund_reason", J.str(a, "reason"),
                    "refund_remark", J.str(a, "remark", ""), "refund_type", J.num(a, "refund_type"), "refund_type_text", refundText(J.num(a, "refund_type")),
                    "status", J.num(a, "status"), "status_text", AFTER_STATUS[J.num(a, "status")], "admin_remark", J.str(a, "admin_remark", ""),
                    "shop", J.o("address", J.str(f, "address"), "contact", J.str(f, "contact"), "mobile", 4000000001L),
                    "order_goods", J.o("id", Integer.parseInt(J.str(g, "id")), "goods_id", Integer.parseInt(J.str(g, "goods_id")), "item_id", String.valueOf(J.num(g, "item_id")),
                            "goods_name", J.str(g, "goods_name"), "goods_num", J.num(g, "goods_num"), "goods_price", J.str(g, "goods_price"),
                            "image", J.str(g, "image"), "spec_value", J.str(g, "spec_value"), "total_price", J.str(g, "total_price"),
                            "total_pay_price", J.str(g, "total_price"), "goods_info", J.str(g, "goods_name")));
        });
        s.on(V1 + "/shop/afterSale/delivery", r -> {
            JsonObject a = afterSaleById(r);
            if (J.num(a, "status") != 2) {
                throw fail("当前状态不需要填写物流");
            }
            a.addProperty("express_name", r.need("express_name"));
            a.addProperty("invoice_no", r.need("invoice_no"));
            a.addProperty("express_remark", r.s("express_remark"));
            a.addProperty("express_image", r.s("express_image"));
            a.addProperty("status", 5);
            return null;
        });
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject shop(Store st) {
        return J.obj(st.seed, "shop");
    }

    static List<JsonObject> goods(Store st) {
        return J.objs(shop(st), "goods");
    }

    /** A goods' items with their ids (goods id * 10 + n). */
    private static List<JsonObject> items(JsonObject g) {
        List<JsonObject> out = new ArrayList<>();
        int n = 0;
        for (JsonObject it : J.objs(g, "items")) {
            n++;
            JsonObject x = it.deepCopy();
            x.addProperty("id", Integer.parseInt(J.str(g, "id")) * 10 + n);
            x.addProperty("n", n);
            x.addProperty("goods_id", J.str(g, "id"));
            out.add(x);
        }
        return out;
    }

    private static JsonObject item(Store st, int itemId) {
        for (JsonObject g : goods(st)) {
            for (JsonObject it : items(g)) {
                if (J.num(it, "id") == itemId) {
                    return it;
                }
            }
        }
        throw fail("商品规格不存在");
    }

    /** 1 when the goods is sent by express, 0 when it is only picked up (goods are sent unless they say so). */
    private static int express(JsonObject g) {
        return g.has("is_express") ? J.num(g, "is_express") : 1;
    }

    static JsonObject goodsById(Store st, String id) {
        JsonObject g = J.find(goods(st), "id", id);
        if (g == null) {
            throw fail("商品不存在");
        }
        return g;
    }

    private static JsonObject category(JsonObject c) {
        return J.o("id", J.str(c, "id"), "name", J.str(c, "name"), "image", Store.img("shop-category", J.str(c, "id")), "isSelect", false);
    }

    private static JsonObject goodsInfo(JsonObject g) {
        String id = J.str(g, "id");
        return J.o("id", id, "name", J.str(g, "name"), "image", Store.img("goods", id), "imagePath", Store.img("goods", id), "desc", J.str(g, "content"),
                "price", J.str(g, "price"), "market_price", J.str(g, "market_price"), "sales_sum", J.num(g, "sales_sum"), "sort", 0, "type", 0);
    }

    private static JsonObject best(Store st, ApiServer.Req r) {
        List<JsonObject> sorted = new ArrayList<>(goods(st));
        sorted.sort(Comparator.comparingInt((JsonObject g) -> J.num(g, "sales_sum")).reversed());
        List<JsonObject> infos = new ArrayList<>();
        for (JsonObject g : sorted) {
            infos.add(goodsInfo(g));
        }
        JsonObject page = r.shopPage(infos);
        page.addProperty("title", "为你推荐");
        return page;
    }

    private static List<JsonObject> goodsComments(Store st, String goodsId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.shopComments) {
            if (goodsId.equals(J.str(c, "goods_id"))) {
                out.add(c);
            }
        }
        return out;
    }

    /** ShopCommentsBean of a goods: tab 0 all, 1 good, 2 medium, 3 bad, 4 with pictures. */
    private static JsonObject comments(Store st, String goodsId, int tab, int page, int size) {
        List<JsonObject> all = goodsComments(st, goodsId);
        List<JsonObject> list = new ArrayList<>();
        int good = 0;
        for (JsonObject c : all) {
            int sc = J.num(c, "goods_comment");
            good += sc >= 4 ? 1 : 0;
            boolean in = tab == 0 || tab == 1 && sc >= 4 || tab == 2 && sc == 3 || tab == 3 && sc <= 2 || tab == 4 && J.arr(c, "image").size() > 0;
            if (in) {
                list.add(J.o("id", J.num(c, "id"), "avatar", J.str(c, "avatar"), "nickname", J.str(c, "nickname"), "comment", J.str(c, "comment"),
                        "create_time", J.str(c, "create_time"), "goods_rate", sc * 20 + "%", "image", J.arr(c, "image"), "item_id", J.num(c, "item_id"),
                        "spec_value_str", J.str(c, "spec_value_str"), "user_id", J.num(c, "user_id"), "goods_comment", sc,
                        "service_comment", J.num(c, "service_comment"), "express_comment", J.num(c, "express_comment")));
            }
        }
        int from = Math.max(0, (page - 1) * size);
        List<JsonObject> slice = from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
        String percent = all.isEmpty() ? "100%" : 100 * good / all.size() + "%";
        return J.o("goods_rate", percent, "percent", percent, "comment_cnt", all.size(), "page_no", page, "page_size", size,
                "more", from + size < list.size() ? 1 : 0, "list", J.a(slice));
    }

    private static JsonObject cartLine(ApiServer.Req r) {
        JsonObject line = J.find(r.user().cart, "cart_id", r.need("cart_id", "id"));
        if (line == null) {
            throw fail("购物车里没有这件商品");
        }
        return line;
    }

    private static JsonObject shopAddress(JsonObject a) {
        return J.o("id", J.str(a, "id"), "contact", J.str(a, "name"), "telephone", J.str(a, "mobile"), "address", J.str(a, "address"),
                "province_name", J.str(a, "province_name"), "city_name", J.str(a, "city_name"), "district_name", J.str(a, "area_name"),
                "province_id", J.num(a, "province_code"), "city_id", J.num(a, "city_code"), "district_id", J.num(a, "area_code"),
                "is_default", J.num(a, "is_default"));
    }

    private static JsonObject submitGoods(Store st, JsonObject item, int n) {
        JsonObject g = goodsById(st, J.str(item, "goods_id"));
        return J.o("goods_id", J.str(g, "id"), "goods_name", J.str(g, "name"), "goods_num", n, "goods_price", J.str(item, "price"),
                "image", Store.img("goods", J.str(g, "id")), "image_str", Store.img("goods", J.str(g, "id")), "item_id", J.num(item, "id"),
                "spec_value_str", J.str(item, "spec"), "spec_value_ids", String.valueOf(J.num(item, "n") + 100), "spec_image", Store.img("goods", J.str(g, "id")),
                "original_price", J.str(g, "market_price"), "member_price", J.str(item, "price"), "stock", st.stock.get(J.num(item, "id")),
                "sub_price", Math.round(J.dbl(item, "price") * n), "status", 1, "del", 0, "discount_price", 0, "integral_price", 0,
                "is_integral", 0, "is_member", 0, "is_seckill", 0, "is_show_member", 0, "is_express", express(g), "is_selffetch", 1,
                "free_shipping", "0", "free_shipping_type", 0, "free_shipping_template_id", 0, "give_integral_num", 0, "give_integral_type", 0,
                "first_category_id", 0, "second_category_id", 0, "third_category_id", 0, "volume", "0", "weight", "0");
    }

    private static JsonObject order(Store.User u, String id) {
        JsonObject o = J.find(u.shopOrders, "id", id);
        if (o == null) {
            o = J.find(u.shopOrders, "order_sn", id);
        }
        if (o == null) {
            throw fail("订单不存在");
        }
        return o;
    }

    private static JsonObject orderLine(JsonObject o, int itemId) {
        for (JsonObject g : J.objs(o, "order_goods")) {
            if (J.num(g, "item_id") == itemId || itemId == 0) {
                return g;
            }
        }
        throw fail("订单里没有这件商品");
    }

    /** [order, order goods] of an order goods id. */
    private static JsonObject[] orderGoods(Store.User u, String id) {
        for (JsonObject o : u.shopOrders) {
            JsonObject g = J.find(J.objs(o, "order_goods"), "id", id);
            if (g != null) {
                return new JsonObject[]{o, g};
            }
        }
        throw fail("订单商品不存在");
    }

    /** OrderGood of an order line. */
    private static JsonObject orderGood(JsonObject o, JsonObject g) {
        int status = J.num(o, "order_status");
        return J.o("id", J.str(g, "id"), "order_id", J.str(o, "id"), "goods_id", J.str(g, "goods_id"), "item_id", J.num(g, "item_id"),
                "goods_name", J.str(g, "goods_name"), "goods_info", J.str(g, "goods_name"), "goods_num", J.num(g, "goods_num"),
                "goods_price", J.str(g, "goods_price"), "original_price", J.str(g, "goods_price"), "member_price", J.str(g, "goods_price"),
                "discount_price", "0.00", "integral_price", "0", "member_discount", "0", "image", J.str(g, "image"), "spec_value", J.str(g, "spec_value"),
                "spec_value_ids", "", "total_price", J.str(g, "total_price"), "total_pay_price", J.str(g, "total_price"),
                "is_comment", J.num(g, "is_comment"), "refund_status", J.num(g, "refund_status"), "create_time", J.num(o, "create_time"),
                "comment_btn", status == 3 && J.num(g, "is_comment") == 0 ? 1 : 0, "refund_btn", status >= 1 && status <= 3 && J.num(g, "refund_status") == 0 ? 1 : 0,
                "is_member", 0, "is_seckill", 0, "is_express", J.num(o, "delivery_type") == 1 ? 1 : 0, "is_selffetch", J.num(o, "delivery_type") == 1 ? 0 : 1);
    }

    private static JsonObject orderListBean(JsonObject o) {
        int status = J.num(o, "order_status");
        List<JsonObject> goods = new ArrayList<>();
        boolean toComment = false;
        for (JsonObject g : J.objs(o, "order_goods")) {
            goods.add(orderGood(o, g));
            toComment |= J.num(g, "is_comment") == 0;
        }
        return J.o("id", J.str(o, "id"), "order_sn", J.str(o, "order_sn"), "order_status", status, "order_status_desc", ORDER_STATUS[status],
                "order_type", 0, "pay_status", J.num(o, "pay_status"), "shipping_status", status >= 2 && status != 4 ? 1 : 0,
                "delivery_type", J.num(o, "delivery_type"), "create_time", Store.fmt(J.num(o, "create_time")), "order_amount", J.str(o, "order_amount"),
                "goods_count", J.num(o, "total_num"), "order_goods", J.a(goods), "order_cancel_time", J.num(o, "create_time") + 1800,
                "pay_btn", status == 0 ? 1 : 0, "cancel_btn", status == 0 ? 1 : 0, "take_btn", status == 2 ? 1 : 0,
                "delivery_btn", status == 2 || status == 3 ? 1 : 0, "del_btn", status >= 3 ? 1 : 0, "comment_btn", status == 3 && toComment ? 1 : 0);
    }

    private static JsonObject orderDetail(JsonObject o) {
        JsonObject list = orderListBean(o);
        JsonObject a = J.obj(o, "address");
        JsonObject f = J.obj(o, "selffetch_shop");
        int payWay = J.num(o, "pay_way");
        JsonObject d = J.o("attach_values", "", "cancel_time", Store.fmt(J.num(o, "cancel_time")), "confirm_take_time", Store.fmt(J.num(o, "confirm_take_time")),
                "consignee", J.str(o, "consignee"), "mobile", J.str(o, "mobile"), "coupon_list_id", 0,
                "delivery_address", a == null ? "" : J.str(a, "province_name", "") + J.str(a, "city_name", "") + J.str(a, "area_name", "") + J.str(a, "address", ""),
                "delivery_id", 0, "discount_amount", "0.00", "goods_price", J.str(o, "goods_price"), "integral_amount", "0.00",
                "order_remarks", "", "user_remark", J.str(o, "remark", ""), "pay_time", Store.fmt(J.num(o, "pay_time")), "pay_way", payWay,
                "pay_way_text", payWay == 2 ? "支付宝" : payWay == 3 ? "余额" : "微信", "refund_amount", "0.00", "refund_status", 0, "settle_amount", "0.00",
                "settle_id", 0, "shipping_price", J.str(o, "shipping_price"), "shipping_time", Store.fmt(J.num(o, "shipping_time")), "team", J.a(),
                "team_found_id", 0, "team_id", 0, "total_amount", J.str(o, "order_amount"), "total_num", J.num(o, "total_num"), "update_time", 0,
                "use_integral", 0, "selffetch_shop_name", f == null ? "" : J.str(f, "name"), "selffetch_shop_contact", f == null ? "" : J.str(f, "contact"),
                "selffetch_shop_mobile", f == null ? "" : J.str(f, "mobile"), "selffetch_user_time", J.num(o, "selffetch_time"));
        for (String k : list.keySet()) {
            if (!d.has(k)) {
                d.add(k, list.get(k));
            }
        }
        d.addProperty("create_time", Store.fmt(J.num(o, "create_time")));
        return d;
    }

    private static JsonObject afterGoods(JsonObject g) {
        return J.o("goods_id", J.str(g, "goods_id"), "goods_name", J.str(g, "goods_name"), "goods_num", J.num(g, "goods_num"),
                "goods_price", J.str(g, "goods_price"), "image", J.str(g, "image"), "item_id", String.valueOf(J.num(g, "item_id")),
                "spec_value_str", J.str(g, "spec_value"));
    }

    private static String refundText(int type) {
        return type == 1 ? "退货退款" : "仅退款";
    }

    private static JsonObject afterSale(JsonObject a) {
        int status = J.num(a, "status");
        return J.o("after_sale_id", J.str(a, "id"), "desc", J.str(a, "reason"), "type_text", refundText(J.num(a, "refund_type")),
                "status_text", AFTER_STATUS[status], "refund_type", J.num(a, "refund_type"), "able_apply", status == 3 ? 1 : 0, "status", status);
    }

    /** Reason, remark and pictures of an application; return-goods applications wait for the buyer's parcel. */
    private static void fillAfterSale(ApiServer.Req r, JsonObject a, int refundType) {
        a.addProperty("reason", r.need("reason"));
        a.addProperty("remark", r.s("remark"));
        a.addProperty("img", r.s("img"));
        a.addProperty("refund_type", refundType);
        a.addProperty("status", refundType == 1 ? 2 : 0);
    }

    private static JsonObject afterSaleById(ApiServer.Req r) {
        JsonObject a = J.find(r.user().afterSales, "id", r.need("id", "after_sale_id"));
        if (a == null) {
            throw fail("售后申请不存在");
        }
        return a;
    }

}
