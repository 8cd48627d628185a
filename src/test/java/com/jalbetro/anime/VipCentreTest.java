/*
 * Robolectric tests that drive the VIP centre and the Mine tab against a local ApiServer, which is
 * started once for the whole class and stopped after it. Each test signs in with its own mobile
 * number, so the orders and VIP state that one test leaves on the shared server do not reach
 * another. buyFirstCard runs the purchase path: it opens the centre, answers the multiplication
 * check on the on-screen keypad, picks WeChat in the payment dialog and waits until the server
 * holds the order. Tests then read the server's records through TestUsers, mark orders paid
 * through PaidOrders and reopen screens to see the result. The screens each test opened are closed
 * after it.
 */
package com.jalbetro.anime;

import static com.jalbetro.anime.AppStartTest.waitFor;
import static com.jalbetro.anime.Screens.find;
import static com.jalbetro.anime.Screens.has;
import static com.jalbetro.anime.Screens.next;
import static com.jalbetro.anime.Screens.open;
import static com.jalbetro.anime.Screens.row;
import static com.jalbetro.anime.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalbetro.anime.ui.activity.MainActivity;
import com.jalbetro.anime.ui.activity.VipInfoActivity;
import com.jalbetro.anime.ui.activity.login.OnekeyLoginActivity;
import com.jalbetro.anime.ui.dialog.PayTypeDialog;
import com.jalbetro.anime.ui.activity.mine.MyOrderActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.interceptor.ApiClient;
import server.ApiServer;
import server.PaidOrders;
import server.TestUsers;

/**
 * The VIP centre, buying a card (payment answers unpaid), a paid order, the sign rebate's withdrawal,
 * the orders list (from the centre, and from Mine with the shop's tab).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class VipCentreTest {

    @BeforeClass
    public static void startServer() {
        // The server starts first because its base URL is only read on the next line.
        ApiServer.start(0);
        // The URL is published under ApiClient's host property before any test opens a screen.
        System.setProperty(ApiClient.HOST_PROPERTY, ApiServer.baseUrl());
    }

    @After
    public void closeScreens() {
        // This runs after each test, so a screen left open by one test is not seen by the next.
        Screens.closeAll();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    /** Buys the first card as a user does: open, answer the parent check, choose WeChat Pay, pay. */
    private static VipInfoActivity buyFirstCard(String mobile) throws Exception {
        Session.signIn(mobile);
        VipInfoActivity vip = open(VipInfoActivity.class, new Intent());
        shows(vip, has("月卡"));
        // Tapping the open button as a signed-in user brings up the parent check with its formula
        // and keypad.
        Screens.tap(vip.findViewById(R.id.tv_open_vip));

        String formula = ((TextView) find(vip, R.id.tv_formula)).getText().toString();
        // The formula is parsed as two factors: "3x4=" loses "=", then splits on "x" into "3" and
        // "4".
        String[] f = formula.replace("=", "").split("x");
        RecyclerView pad = (RecyclerView) find(vip, R.id.recyclerView);
        // The product is typed one digit at a time, so 12 is typed as 1 then 2.
        for (char digit : String.valueOf(Integer.parseInt(f[0]) * Integer.parseInt(f[1])).toCharArray()) {
            // Keypad rows hold 1 to 9 at positions 0 to 8 and 0 at position 9, so '1' taps row 0,
            // '9' row 8 and '0' row 9.
            Screens.tap(row(pad, digit == '0' ? 9 : digit - '1'));
        }
        // The payment dialog is looked for among the dialogs shown so far; null makes waitFor try
        // again, for up to 10.
        Dialog payType = waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PayTypeDialog).findFirst().orElse(null), 10);
        assertNotNull("the right answer leads to the choice of payment", payType);
        Screens.tap(payType.findViewById(R.id.ll_wechat));
        Screens.tap(payType.findViewById(R.id.btn_pay));
        // The lambda gives true only once the server holds exactly one order for this number, and
        // null until then, so waitFor keeps waiting.
        assertNotNull("paying creates an order", waitFor(() -> TestUsers.records(mobile, "orders").size() == 1 ? true : null, 20));
        return vip;
    }

    @Test
    public void buyingACardCreatesAnOrderThatStaysUnpaid() throws Exception {
        VipInfoActivity vip = buyFirstCard("13800000201");
        JsonObject order = TestUsers.records("13800000201", "orders").get(0).getAsJsonObject();
        assertEquals("月卡", order.get("title").getAsString());
        // Status 0 is the unpaid state the payment left, so the user is still not VIP and the
        // centre says so.
        assertEquals(0, order.get("status").getAsInt());
        assertFalse(TestUsers.vip("13800000201"));
        assertEquals("您当前还未开通会员权益", vip.tv_vip_time.getText().toString());
    }

    @Test
    public void aPaidOrderMakesTheUserVip() throws Exception {
        buyFirstCard("13800000202");
        String no = TestUsers.records("13800000202", "orders").get(0).getAsJsonObject().get("order_no").getAsString();
        // markPaid returns true when the server found this order number and changed it.
        assertTrue(PaidOrders.markPaid(no));

        // A new centre is opened because the one returned by buyFirstCard has not reloaded since
        // the order was paid.
        VipInfoActivity again = open(VipInfoActivity.class, new Intent());
        // LocalDate.toString gives the ISO form yyyy-MM-dd, so a card paid today is expected to
        // end on today plus 30 days.
        String until = java.time.LocalDate.now().plusDays(30).toString();
        shows(again, has(until));
        assertTrue(TestUsers.vip("13800000202"));
    }

    @Test
    public void renewOnMineOpensTheVipCentre() throws Exception {
        buyFirstCard("13800000207");
        assertTrue(PaidOrders.markPaid(TestUsers.records("13800000207", "orders").get(0).getAsJsonObject().get("order_no").getAsString()));
        Session.signIn("13800000207");  // the profile as a new visit reads it: VIP for 30 days
        MainActivity main = open(MainActivity.class, null);
        Screens.tap(main.findViewById(R.id.ll_mine));
        TextView renew = waitFor(() -> {
            TextView t = main.findViewById(R.id.tv_renew);
            return t != null && "续费VIP".contentEquals(t.getText()) ? t : null;
        }, 20);
        assertNotNull("a card ending within 60 days asks to be renewed", renew);
        // Activity starts recorded during the purchase are cleared, so next() sees only the one
        // the renew tap causes.
        shadowOf(main).clearNextStartedActivities();
        Screens.tap(renew);
        next(main, VipInfoActivity.class);
    }

    @Test
    public void aDoubleTapOnMinesVipCardOpensTheCentreOnce() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        Screens.tap(main.findViewById(R.id.ll_mine));
        // The VIP card on Mine appears only after the tab has loaded, so it is waited for.
        View card = waitFor(() -> main.findViewById(R.id.ll_vip_no), 20);
        Screens.tap(card);
        shadowOf(android.os.Looper.getMainLooper()).idle();  // the next frame: ButterKnife takes taps again
        Screens.tap(card);
        next(main, VipInfoActivity.class);
        // getNextStartedActivity pops the queue, and next() has already taken the first start, so
        // anything left would be a second centre.
        assertNull("the second tap opens no second centre", shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void vipOrdersListShowsTheOrder() throws Exception {
        VipInfoActivity vip = buyFirstCard("13800000203");
        // Starts recorded while buying are cleared, so next() finds the one caused by the purchase
        // record tap.
        shadowOf(vip).clearNextStartedActivities();
        Screens.tap(vip.findViewById(R.id.tv_buy_record));
        MyOrderActivity orders = next(vip, MyOrderActivity.class);
        shows(orders, t -> t.contains("月卡") && t.contains("我的订单"));
    }

    @Test
    public void withdrawLeadsOnOnceTheRebateTargetIsMet() throws Exception {
        Session.signIn("13800000205");
        // The sign rebate is given 30 days, so its target is met when the centre loads.
        TestUsers.signRebateDays("13800000205", "sa2", 30);
        VipInfoActivity vip = open(VipInfoActivity.class, new Intent());
        shows(vip, has("月卡"));
        // Tapped until the rebate has come; the looper runs after each tap (ButterKnife re-enables clicks by a post).
        assertNotNull("提现 goes on to the withdrawal, which asks for WeChat first", waitFor(() -> {
            View asked = Screens.text(vip.getWindow().getDecorView(), "为了您的资金安全，请先绑定微信号");
            // The rebate button is clicked again only while the WeChat prompt is missing and the
            // button is seen; the prompt itself is the value that ends the wait.
            if (asked == null && Screens.seen(vip.findViewById(R.id.tv_fanxian))) {
                vip.findViewById(R.id.tv_fanxian).performClick();
            }
            return asked;
        }, 20));
        Screens.tap(vip, "去绑定");
        Screens.toast("请先安装微信");  // the WeChat sign-in stand-in: WeChat is not available here
        vip.onBindListener.OnBindListener("1", "oMadeUpOpenId205", "", "", "");  // the listener WeChatLogin would call
        Screens.toast("微信绑定不可用");  // the bind reached the server, and its answer the screen
    }

    @Test
    public void myOrdersFromMineHasTheShopTab() throws Exception {
        Session.signIn("13800000206");
        MainActivity main = open(MainActivity.class, null);
        Screens.tap(main.findViewById(R.id.ll_mine));
        // Each pass either returns a started Intent that carries a shopUrl extra or clicks My
        // orders again; popped Intents without that extra are dropped.
        Intent orders = waitFor(() -> {
            Intent i = shadowOf(main).getNextStartedActivity();
            if (i != null && i.getStringExtra("shopUrl") != null) {
                return i;
            }
            View order = main.findViewById(R.id.ll_order);
            if (order != null && Screens.seen(order)) {
                order.performClick();
            }
            return null;
        }, 20);
        assertNotNull("My orders opens with the shop's page", orders);
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        // The screen is opened with the same Intent, so the shopUrl extra that adds the shop's tab
        // reaches it.
        shows(open(MyOrderActivity.class, orders), t -> t.contains("会员") && t.contains("商城"));
    }

    @Test
    public void buyingNeedsASessionAndTheParentCheck() throws Exception {
        VipInfoActivity guest = open(VipInfoActivity.class, new Intent());
        shows(guest, has("月卡"));
        Screens.tap(guest.findViewById(R.id.tv_open_vip));
        // With no sign-in on this screen, the open button starts the one-key login screen.
        assertEquals("a guest is sent to sign in", OnekeyLoginActivity.class.getName(),
                shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        // The formula view being absent shows that the parent check was never built for the guest.
        assertNull("and gets no parent check", guest.getWindow().getDecorView().findViewById(R.id.tv_formula));

        Session.signIn("13800000204");
        VipInfoActivity vip = open(VipInfoActivity.class, new Intent());
        shows(vip, has("月卡"));
        Screens.tap(vip.findViewById(R.id.tv_open_vip));
        TextView formula = (TextView) find(vip, R.id.tv_formula);
        String[] f = formula.getText().toString().replace("=", "").split("x");
        int product = Integer.parseInt(f[0]) * Integer.parseInt(f[1]);
        // The wrong answer always differs from the product: a single-digit product p becomes p % 9
        // + 1 (5 gives 6, 9 gives 1), still one digit, and a larger product becomes p + 1 (12
        // gives 13).
        String wrong = String.valueOf(product < 10 ? product % 9 + 1 : product + 1);
        RecyclerView pad = (RecyclerView) find(vip, R.id.recyclerView);
        for (char digit : wrong.toCharArray()) {
            Screens.tap(row(pad, digit == '0' ? 9 : digit - '1'));
        }
        TextView result = (TextView) find(vip, R.id.tv_result);
        // An X in the result view marks the rejected answer; waitFor allows up to 5 for it to
        // appear.
        assertNotNull("a wrong answer is crossed out", waitFor(() -> "X".contentEquals(result.getText()) ? true : null, 5));
        // Only the dialogs shown so far are checked, so this holds at the moment the X has
        // appeared.
        assertFalse("and leads to no payment", ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof PayTypeDialog));
        // No order for this number reached the server, so the wrong answer stopped the purchase
        // before payment.
        assertEquals(0, TestUsers.records("13800000204", "orders").size());
    }
}
