package com.jalbetro.anime;

import static com.jalbetro.anime.AppStartTest.waitFor;
import static com.jalbetro.anime.Screens.find;
import static com.jalbetro.anime.Screens.has;
import static com.jalbetro.anime.Screens.next;
import static com.jalbetro.anime.Screens.open;
import static com.jalbetro.anime.Screens.shows;
import static com.jalbetro.anime.Screens.lastWithId;
import static com.jalbetro.anime.Screens.tap;
import static com.jalbetro.anime.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.velrero.lib_shop.ui.ShopMainActivity;
import com.velrero.lib_shop.ui.goods_detail.GoodsDetailActivity;
import com.velrero.lib_shop.ui.shoppingcart.ShoppingCartActivity;
import com.velrero.lib_shop.ui.submit_order.SubmitOrderActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import app.interceptor.ApiClient;
import server.ApiServer;
import server.TestUsers;

/** §2 K: the shop, from its home page to a submitted order, which stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ShopTest {

    @BeforeClass
    public static void startServer() {
        ApiServer.start(0);
        System.setProperty(ApiClient.HOST_PROPERTY, ApiServer.baseUrl());
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Test
    public void homeToCartToSubmittedOrderThatStaysUnpaid() throws Exception {
        Session.signIn("13800000501");
        TestUsers.addAddress("13800000501");
        ShopMainActivity home = open(ShopMainActivity.class, new Intent());
        tap(home, "小熊玩偶");
        GoodsDetailActivity goods = next(home, GoodsDetailActivity.class);
        shows(goods, has("小熊玩偶"));

        goods.findViewById(R.id.tv_add_shopping_cart).performClick();
        find(goods, R.id.rv_type);
        View dialogAdd = lastWithId(goods.getWindow().getDecorView(), R.id.tv_add_shopping_cart);
        dialogAdd.performClick();
        assertNotNull("the goods is in the server's cart",
                waitFor(() -> TestUsers.records("13800000501", "cart").size() == 1 ? true : null, 20));

        goods.findViewById(R.id.tv_shopping_cart).performClick();
        ShoppingCartActivity cart = next(goods, ShoppingCartActivity.class);
        shows(cart, has("小熊玩偶"));
        cart.findViewById(R.id.tv_pay).performClick();

        SubmitOrderActivity submit = next(cart, SubmitOrderActivity.class);
        shows(submit, has("小熊妈妈"));
        submit.findViewById(R.id.rb_shop_send).performClick();
        submit.findViewById(R.id.tv_submit_pay).performClick();
        assertNotNull("submitting creates the order",
                waitFor(() -> TestUsers.records("13800000501", "shopOrders").size() == 1 ? true : null, 20));
        waitFor(() -> null, 2);
        JsonObject order = TestUsers.records("13800000501", "shopOrders").get(0).getAsJsonObject();
        assertEquals("the order stays unpaid", 0, order.get("pay_status").getAsInt());
        assertEquals(0, order.get("order_status").getAsInt());
        assertEquals("the cart is emptied of what was ordered", 0, TestUsers.records("13800000501", "cart").size());
    }

    /** The goods page as the app opens it (GoodsDetailActivity.launch). */
    private static GoodsDetailActivity goodsPage(String id) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsDetailActivity.Companion.launch(from, id);
        return open(GoodsDetailActivity.class, shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void cartNeedsASessionAndExpressDeliveryAnAddress() throws Exception {
        GoodsDetailActivity guest = goodsPage("501");
        shows(guest, has("小熊玩偶"));
        guest.findViewById(R.id.tv_add_shopping_cart).performClick();
        find(guest, R.id.rv_type);
        lastWithId(guest.getWindow().getDecorView(), R.id.tv_add_shopping_cart).performClick();
        toast("您还未登录");

        Session.signIn("13800000502");
        GoodsDetailActivity goods = goodsPage("501");
        shows(goods, has("小熊玩偶"));
        goods.findViewById(R.id.tv_buy).performClick();
        find(goods, R.id.rv_type);
        lastWithId(goods.getWindow().getDecorView(), R.id.tv_buy).performClick();
        SubmitOrderActivity submit = next(goods, SubmitOrderActivity.class);
        shows(submit, has("小熊玩偶"));
        submit.findViewById(R.id.rb_shop_send).performClick();
        submit.findViewById(R.id.tv_submit_pay).performClick();
        toast("请添加收货地址");
        assertEquals(0, TestUsers.records("13800000502", "shopOrders").size());
    }
}
