/*
 * Drives the shop screens under Robolectric against a local ApiServer that runs for the whole
 * class, and checks both what each screen shows and what the server recorded. Tests sign in
 * through Session and open screens with Screens.open. They also use launched, which runs the app's
 * own launch helper from a bare activity and reopens the Intent it started, and they follow each
 * screen to the next with next. The helpers chain: buyNow goes through a goods page and its spec
 * dialog to the order page, orderAs submits that order, and afterSaleOf marks it paid and opens
 * its refund page. Each signing-in test uses its own mobile number, so one test's records never
 * meet another's on the shared server.
 */
package com.jalbetro.anime;

import static com.jalbetro.anime.AppStartTest.waitFor;
import static com.jalbetro.anime.Screens.find;
import static com.jalbetro.anime.Screens.has;
import static com.jalbetro.anime.Screens.next;
import static com.jalbetro.anime.Screens.open;
import static com.jalbetro.anime.Screens.shows;
import static com.jalbetro.anime.Screens.lastWithId;
import static com.jalbetro.anime.Screens.list;
import static com.jalbetro.anime.Screens.row;
import static com.jalbetro.anime.Screens.tap;
import static com.jalbetro.anime.Screens.tapRow;
import static com.jalbetro.anime.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalbetro.anime.ui.activity.AddAddressActivity;
import com.jalbetro.anime.ui.activity.AddressListActivity;
import com.jalbetro.anime.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velrero.lib_shop.adapter.CategoryGoodsAdapter;
import com.velrero.lib_shop.adapter.CategoryGoodsItemAdapter;
import com.velrero.lib_shop.adapter.CategoryTabAdapter;
import com.velrero.lib_shop.adapter.PickAlbumAdapter;
import com.velrero.lib_shop.adapter.SelectGoodsParamAdapter;
import com.velrero.lib_shop.adapter.ShopOrderListAdapter;
import com.velrero.lib_shop.adapter.ShoppingCartGoodsAdapter;
import com.velrero.lib_shop.ui.ShopMainActivity;
import com.velrero.lib_shop.ui.category.ShopCategoryActivity;
import com.velrero.lib_shop.ui.comment.GoodsCommentActivity;
import com.velrero.lib_shop.ui.comment_center.ShopCommentCenterActivity;
import com.velrero.lib_shop.ui.comment_center.ShopPostCommentActivity;
import com.velrero.lib_shop.ui.goods_detail.GoodsDetailActivity;
import com.velrero.lib_shop.ui.goods_order_detail.GoodsOrderDetailActivity;
import com.velrero.lib_shop.ui.logistics.LogisticsDetailActivity;
import com.velrero.lib_shop.ui.my_order.ShopMyOrderActivity;
import com.velrero.lib_shop.ui.refund.AfterSaleDetailActivity;
import com.velrero.lib_shop.ui.refund.ApplyAfterSaleActivity;
import com.velrero.lib_shop.ui.refund.InputDeliveryInfoActivity;
import com.velrero.lib_shop.ui.refund.InputRefundInfoActivity;
import com.velrero.lib_shop.ui.search.ShopSearchActivity;
import com.velrero.lib_shop.ui.shoppingcart.ShoppingCartActivity;
import com.velrero.lib_shop.ui.submit_order.OrderPaySuccessActivity;
import com.velrero.lib_shop.ui.submit_order.SubmitOrderActivity;
import com.velrero.net.bean.GoodsInfoBean;
import com.zhihu.matisse.Matisse;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import app.interceptor.ApiClient;
import server.AccountState;
import server.Accounts;
import server.ApiServer;
import server.PaidOrders;
import server.TestUsers;

/** The shop, from its home page to a submitted order, which stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ShopTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before any test, so the server is up before the first screen sends a request.
        ApiServer.start(0);
        // Points ApiClient at this server's base URL; this must be set before any screen is
        // opened, or the app's calls go elsewhere.
        System.setProperty(ApiClient.HOST_PROPERTY, ApiServer.baseUrl());
    }

    @After
    public void closeScreens() {
        // Destroys every screen the test opened and idles the main looper. Otherwise a screen
        // still registered on the event bus, or ButterKnife's pending click flag, would carry into
        // the next test.
        Screens.closeAll();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Test
    public void homeToCartToSubmittedOrderThatStaysUnpaid() throws Exception {
        // Stores the token and user as the login screens do; without them the cart and order calls
        // act as a guest, which cartNeedsASessionAndExpressDeliveryAnAddress shows ends in a login
        // toast.
        Session.signIn("13800000501");
        // Gives the user a default address, which the order page later shows as 小熊妈妈; without one,
        // submitting only toasts 请添加收货地址.
        TestUsers.addAddress("13800000501");
        ShopMainActivity home = open(ShopMainActivity.class, new Intent());
        // Waits for the goods title, then climbs to its nearest parent with a click listener,
        // which is the goods card.
        tap(home, "小熊玩偶");
        GoodsDetailActivity goods = next(home, GoodsDetailActivity.class);
        shows(goods, has("小熊玩偶"));

        tap(goods.findViewById(R.id.tv_add_shopping_cart));
        // The page button only opens the spec dialog; waiting for its rv_type makes sure the
        // dialog is attached before its views are searched.
        find(goods, R.id.rv_type);
        // The dialog carries its own tv_add_shopping_cart, with the same id as the page's button.
        // lastWithId returns the one added last, which is the dialog's, so the tap adds to the
        // cart and does not just reopen the dialog.
        View dialogAdd = lastWithId(goods.getWindow().getDecorView(), R.id.tv_add_shopping_cart);
        tap(dialogAdd);
        // waitFor answers true once the server holds one cart line and null if the bound runs out,
        // so assertNotNull fails when the add never reached the server.
        assertNotNull("the goods is in the server's cart",
                waitFor(() -> TestUsers.records("13800000501", "cart").size() == 1 ? true : null, 20));

        tap(goods.findViewById(R.id.tv_shopping_cart));
        ShoppingCartActivity cart = next(goods, ShoppingCartActivity.class);
        shows(cart, has("小熊玩偶"));
        // row waits until position 0 is laid out, so the row's child views exist before their
        // visibility is read.
        View cartRow = row(list(cart, ShoppingCartGoodsAdapter.class), 0);
        assertEquals("a cart row has its select box", View.VISIBLE, cartRow.findViewById(R.id.ll_select).getVisibility());
        assertEquals("and its count control", View.VISIBLE, cartRow.findViewById(R.id.view_control_number_small).getVisibility());
        tap(cart.findViewById(R.id.tv_pay));

        SubmitOrderActivity submit = next(cart, SubmitOrderActivity.class);
        shows(submit, has("小熊妈妈"));
        shows(submit, has("x1"));
        // Chooses express delivery, so the address shown above is the one the order uses.
        tap(submit.findViewById(R.id.rb_shop_send));
        tap(submit.findViewById(R.id.tv_submit_pay));
        assertNotNull("submitting creates the order",
                waitFor(() -> TestUsers.records("13800000501", "shopOrders").size() == 1 ? true : null, 20));
        // A plain pause, since the supplier never answers. It gives anything the submit sets off
        // time to act before the order is checked to be still unpaid.
        waitFor(() -> null, 2);
        JsonObject order = TestUsers.records("13800000501", "shopOrders").get(0).getAsJsonObject();
        assertEquals("the order stays unpaid", 0, order.get("pay_status").getAsInt());
        assertEquals(0, order.get("order_status").getAsInt());
        // The ordered goods leave the server's cart as part of submitting, not on payment.
        assertEquals("the cart is emptied of what was ordered", 0, TestUsers.records("13800000501", "cart").size());
    }

    /** A screen as the app's own launch helper starts it. */
    private static <A extends Activity> A launched(Class<A> type, Consumer<Activity> launch) {
        // A bare Activity is enough to receive the launch helper's startActivity. Robolectric
        // records the Intent instead of starting it, and open then builds the target with exactly
        // the extras the helper put.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        launch.accept(from);
        return open(type, shadowOf(from).getNextStartedActivity());
    }

    /** The goods page as the app opens it (GoodsDetailActivity.launch). */
    private static GoodsDetailActivity goodsPage(String id) {
        return launched(GoodsDetailActivity.class, from -> GoodsDetailActivity.Companion.launch(from, id));
    }

    private static GoodsOrderDetailActivity orderPage(String id) {
        return launched(GoodsOrderDetailActivity.class, from -> GoodsOrderDetailActivity.Companion.launch(from, id));
    }

    /** Buys the goods now from its page, through the spec dialog: answers the order page. */
    private static SubmitOrderActivity buyNow(String id, String name) throws InterruptedException {
        // Opens the page through the launch helper, as the app does, so its id extra is the one
        // the page expects.
        GoodsDetailActivity goods = goodsPage(id);
        shows(goods, has(name));
        tap(goods.findViewById(R.id.tv_buy));
        // tv_buy opens the spec dialog first; rv_type marks that the dialog is attached.
        find(goods, R.id.rv_type);
        // The dialog's own tv_buy, found as the last view with the id, confirms the spec and
        // starts the order page.
        tap(lastWithId(goods.getWindow().getDecorView(), R.id.tv_buy));
        SubmitOrderActivity submit = next(goods, SubmitOrderActivity.class);
        shows(submit, has(name));
        return submit;
    }

    /** Signs the user in with a default address and buys the bear now; answers the unpaid order's id. */
    private static String orderAs(String mobile) throws Exception {
        Session.signIn(mobile);
        TestUsers.addAddress(mobile);
        // Goods 501 is 小熊玩偶. Like every order here it is bought now, not through the cart, so the
        // cart stays empty.
        SubmitOrderActivity submit = buyNow("501", "小熊玩偶");
        shows(submit, has("小熊妈妈"));
        tap(submit.findViewById(R.id.rb_shop_send));
        tap(submit.findViewById(R.id.tv_submit_pay));
        // Checks the server's record instead of a screen, because the test goes on from the
        // order's id.
        assertNotNull("the order is made", waitFor(() -> TestUsers.records(mobile, "shopOrders").size() == 1 ? true : null, 20));
        // The first and only order of this mobile number is the one just made, since each caller
        // uses its own number.
        return TestUsers.records(mobile, "shopOrders").get(0).getAsJsonObject().get("id").getAsString();
    }

    /** Taps 确定 on the confirmation dialog shown over the screen. */
    private static void confirm(Activity a) throws InterruptedException {
        // find waits until the dialog's button is attached. The screen may already hold a
        // tv_comfirm, so the tap goes to the last one, the dialog's.
        find(a, R.id.tv_comfirm);
        tap(lastWithId(a.getWindow().getDecorView(), R.id.tv_comfirm));
    }

    @Test
    public void homeBannerAndNavOpenTheirPages() throws Exception {
        ShopMainActivity home = open(ShopMainActivity.class, new Intent());
        // The banner fills its pages only after the home data arrives, so the cover is waited for
        // inside the banner alone.
        View banner = find(home, R.id.banner);
        View cover = waitFor(() -> lastWithId(banner, R.id.iv_cover), 20);
        assertNotNull("the banner shows", cover);
        tap(cover);
        // The banner's first picture leads to goods 小熊玩偶.
        shows(next(home, GoodsDetailActivity.class), has("小熊玩偶"));

        tap(home, "玩偶专区");
        List<String> area = shows(next(home, ShopSearchActivity.class), has("星星抱枕"));
        assertTrue(area.contains("小熊玩偶"));
        // 玩偶专区 opens a search limited to its area: the stationery 彩虹铅笔 must be missing even though
        // the plain search lists it.
        assertFalse("the search keeps to its area", area.contains("彩虹铅笔"));

        tap(home, "文具");
        ShopCategoryActivity category = next(home, ShopCategoryActivity.class);
        // The nav item passes its category's id, sc2, so the page opens on that tab.
        assertEquals("sc2", category.getIntent().getStringExtra(ShopCategoryActivity.Companion.getSELECT_TAB_ID()));
        shows(category, has("彩虹铅笔"));
        tap(category.findViewById(R.id.iv_back));
        // isFinishing is read right after the tap, because finish() only marks the activity and it
        // is not destroyed until the looper runs.
        assertTrue("back leaves the categories", category.isFinishing());

        tap(home.findViewById(R.id.tv_category));
        // The top bar's entry passes an empty tab id, and the page then starts at its first tab.
        assertEquals("the top bar opens the categories at the first", "",
                next(home, ShopCategoryActivity.class).getIntent().getStringExtra(ShopCategoryActivity.Companion.getSELECT_TAB_ID()));
        tap(home.findViewById(R.id.iv_back));
        assertTrue("back leaves the shop", home.isFinishing());
    }

    /** Taps a sort tab of the search and waits for its goods to come back in this order. */
    private static void sortsAs(ShopSearchActivity search, int tab, String... names) throws InterruptedException {
        // sortsAs is called several times in a row, so without moving the looper's clock on, each
        // tap would fall inside the previous tap's half second and be ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // a tab takes one tap in half a second
        tap(search.findViewById(tab));
        RecyclerView list = search.findViewById(R.id.recycler_view);
        List<String> want = List.of(names);
        // Reads the adapter's data rather than the drawn rows, so goods scrolled out of the window
        // still count toward the order.
        Supplier<List<String>> shown = () -> {
            List<String> out = new ArrayList<>();
            for (Object g : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                out.add(((GoodsInfoBean) g).getName());
            }
            return out;
        };
        // The result is ignored on purpose: if the order never matches, the assertEquals below
        // reports the order actually shown.
        waitFor(() -> shown.get().equals(want) ? true : null, 20);
        assertEquals("sorted by " + search.getResources().getResourceEntryName(tab), want, shown.get());
    }

    @Test
    public void searchSortsAsTheServerOrdersBySalesPriceAndNewness() throws Exception {
        ShopMainActivity home = open(ShopMainActivity.class, new Intent());
        tap(home.findViewById(R.id.ll_search_one));
        ShopSearchActivity search = next(home, ShopSearchActivity.class);
        // Each call waits for its full order before the next tap, so every tab starts from the
        // list the previous tab left.
        sortsAs(search, R.id.tv_price, "彩虹铅笔", "小厨师笔记本", "小熊玩偶", "星星抱枕");
        sortsAs(search, R.id.tv_sales, "小厨师笔记本", "星星抱枕", "小熊玩偶", "彩虹铅笔");
        sortsAs(search, R.id.tv_sales, "彩虹铅笔", "小熊玩偶", "星星抱枕", "小厨师笔记本");  // again: the other way
        sortsAs(search, R.id.tv_newer, "小厨师笔记本", "彩虹铅笔", "星星抱枕", "小熊玩偶");  // keeps that way
        sortsAs(search, R.id.tv_comprehensive, "小熊玩偶", "星星抱枕", "彩虹铅笔", "小厨师笔记本");
        tap(search.findViewById(R.id.search_back));
        assertTrue(search.isFinishing());
    }

    @Test
    public void listCartIconAddsTheGoodsFirstItem() throws Exception {
        Session.signIn("13800000503");
        ShopMainActivity home = open(ShopMainActivity.class, new Intent());
        // The home page's goods list answers once it has rows; row 0 is its first goods.
        RecyclerView goods = list(home, CategoryGoodsItemAdapter.class);
        tap(row(goods, 0).findViewById(R.id.iv_shopping_cart));
        toast("添加成功");
        JsonObject line = TestUsers.records("13800000503", "cart").get(0).getAsJsonObject();
        // The icon adds the goods' first item, whose id the server forms from the goods id. For
        // example, goods_id 501 would need item_id 501 × 10 + 1 = 5011.
        assertEquals(line.get("goods_id").getAsInt() * 10 + 1, line.get("item_id").getAsInt());
    }

    /** The goods may come before the tabs (one open in three): the page then takes both. */
    @Test
    public void categoryPageTakesItsGoodsBeforeItsTabs() throws Exception {
        ShopCategoryActivity page = open(ShopCategoryActivity.class, new Intent());
        RecyclerView goods = list(page, CategoryGoodsAdapter.class);
        // Both lists are found only once they have rows, so both requests have already answered
        // before they are cleared.
        RecyclerView tabs = list(page, CategoryTabAdapter.class);
        ((BaseQuickAdapter<?, ?>) tabs.getAdapter()).setNewInstance(null);
        ((BaseQuickAdapter<?, ?>) goods.getAdapter()).setNewInstance(null);
        // Empties both lists, then asks for the goods before the tabs, which is the answer order
        // this test is about. Each shows call proves that half reached the screen.
        page.mViewModel.getAllGoods();
        shows(page, has("彩虹铅笔"));
        page.mViewModel.getCategoryData();
        shows(page, has("文具"));
    }

    @Test
    public void unpaidOrderDetailCountsDownToItsClosingAndCopiesItsNumber() throws Exception {
        orderAs("13800000504");
        ShopMyOrderActivity orders = open(ShopMyOrderActivity.class, new Intent());
        tapRow(list(orders, ShopOrderListAdapter.class), 0);
        GoodsOrderDetailActivity detail = next(orders, GoodsOrderDetailActivity.class);
        // The countdown text changes as it ticks, so only its fixed ending is matched.
        List<String> texts = shows(detail, t -> t.stream().anyMatch(x -> x.endsWith("后，系统将关闭交易")));
        assertTrue(texts.contains("立即支付"));
        assertTrue("the goods row shows its count", texts.contains("x1"));

        tap(detail.findViewById(R.id.tv_copy_oder_num));
        toast("复制成功");
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold the order_sn the server stored, not the order's id.
        assertEquals(TestUsers.records("13800000504", "shopOrders").get(0).getAsJsonObject().get("order_sn").getAsString(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void addressAddedFromTheOrderPageBecomesItsDeliveryAddress() throws Exception {
        Session.signIn("13800000505");
        // No address is added for this user, so the order page starts without one.
        SubmitOrderActivity submit = buyNow("503", "彩虹铅笔");
        // cl_shop_send is the delivery address row; it opens the address list.
        tap(submit.findViewById(R.id.cl_shop_send));
        AddressListActivity addresses = next(submit, AddressListActivity.class);
        tap(addresses.findViewById(R.id.tv_add_address));
        AddAddressActivity add = next(addresses, AddAddressActivity.class);
        ((TextView) add.findViewById(R.id.et_name)).setText("熊爸爸");
        ((TextView) add.findViewById(R.id.et_phone)).setText("13800000505");
        ((TextView) add.findViewById(R.id.et_address)).setText("星光路2号");
        Dialog picker = null;
        // The regions load in the background, so a tap may open nothing yet. Up to 20 taps are
        // tried, each followed by a short bounded wait for a dialog.
        for (int i = 0; i < 20 && picker == null; i++) {  // the regions are read in the background
            tap(add.findViewById(R.id.tv_province));
            picker = waitFor(ShadowDialog::getLatestDialog, 1);
        }
        assertNotNull("the region picker opens", picker);
        // Confirms the picker's default region; the test only needs some region to be set for the
        // save to go through.
        tap(Screens.text(picker.getWindow().getDecorView(), "确定"));
        tap(add.findViewById(R.id.tv_save));
        // Saving returns to the order page with the new address shown; the AddAddressActivity and
        // list are not followed further.
        shows(submit, has("熊爸爸"));
        shows(submit, has("星光路2号"));
        // The shown address alone is not enough: the order info in the view model must carry an
        // address, so the next submit sends it.
        assertNotNull("the order page asks again with the new address", waitFor(() -> {
            var info = submit.mViewModel.getShopOrderInfoliveData().getValue();
            return info == null ? null : info.getAddress();
        }, 20));
        tap(submit.findViewById(R.id.rb_shop_send));
        tap(submit.findViewById(R.id.tv_submit_pay));
        // The server's order must name the new consignee, which proves the submit used the address
        // picked on the way.
        assertEquals("the order goes to the new address", "熊爸爸", waitFor(() -> TestUsers.records("13800000505", "shopOrders").size() == 1
                ? TestUsers.records("13800000505", "shopOrders").get(0).getAsJsonObject().get("consignee").getAsString() : null, 20));
    }

    /** Picks the reason on the application form and sends it; answers the application's page. */
    private static AfterSaleDetailActivity applyFor(InputRefundInfoActivity form, String reason) throws InterruptedException {
        // tv_refund_reson opens the list of reasons; the reason text is then tapped in that list.
        tap(form.findViewById(R.id.tv_refund_reson));
        tap(form, reason);
        // The reason dialog has its own tv_submit, like the form's, so the last one with the id is
        // tapped to close the dialog.
        tap(lastWithId(form.getWindow().getDecorView(), R.id.tv_submit));
        // Checks that the chosen reason landed on the form before the form itself is sent.
        shows(form, has(reason));
        tap(form.findViewById(R.id.tv_submit));
        return next(form, AfterSaleDetailActivity.class);
    }

    /** A paid order's 申请退款, from its detail page: the after-sale type page with its goods. */
    private static ApplyAfterSaleActivity afterSaleOf(String orderId) throws Exception {
        // Only a paid order offers 申请退款, so the order is marked paid on the server first; markPaid
        // answers whether it found the order.
        assertTrue(PaidOrders.markPaid(orderId));
        GoodsOrderDetailActivity detail = orderPage(orderId);
        tap(detail, "申请退款");
        ApplyAfterSaleActivity apply = next(detail, ApplyAfterSaleActivity.class);
        shows(apply, has("小熊玩偶"));
        return apply;
    }

    @Test
    public void returnedGoodsWaitForTheParcelWhoseDeliveryIsTakenThenTheApplicationIsCancelled() throws Exception {
        String orderId = orderAs("13800000506");
        ApplyAfterSaleActivity apply = afterSaleOf(orderId);
        tap(apply.findViewById(R.id.cl_refund_goods));
        // cl_refund_goods picks returning the goods, not only a refund; the detail page then asks
        // for the parcel.
        AfterSaleDetailActivity sent = applyFor(next(apply, InputRefundInfoActivity.class), "不想要了");
        shows(sent, has("平台已同意退款申请，请寄出商品并填写快递单号"));
        TextView address = sent.findViewById(R.id.tv_address_detail);
        // A performClick on the TextView would not reach a span, so the copy link is found among
        // the text's ClickableSpans and its onClick called directly.
        ClickableSpan[] copy = SpannableString.valueOf(address.getText()).getSpans(0, address.length(), ClickableSpan.class);
        assertEquals("the return address offers its copy link", 1, copy.length);
        copy[0].onClick(address);
        String shown = address.getText().toString();
        // The shown address ends with two spaces and 复制, four characters, which are cut off. The
        // clipboard must hold the recipient's name, a space and the rest, e.g. a text of length 14
        // keeps its first 10 characters.
        assertEquals(((TextView) sent.findViewById(R.id.tv_refund_address_name)).getText() + " " + shown.substring(0, shown.length() - "  复制".length()),
                ((ClipboardManager) sent.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        tap(sent.findViewById(R.id.tv_input_delivery));
        InputDeliveryInfoActivity delivery = next(sent, InputDeliveryInfoActivity.class);
        ((TextView) delivery.findViewById(R.id.et_express_name)).setText("示例快递");
        ((TextView) delivery.findViewById(R.id.et_invoice_no)).setText("SF0001");
        tap(delivery.findViewById(R.id.tv_submit));
        // The toast alone is not trusted: the server's application must hold the invoice number
        // typed above.
        toast("提交成功");
        JsonObject application = TestUsers.records("13800000506", "afterSales").get(0).getAsJsonObject();
        assertEquals("SF0001", application.get("invoice_no").getAsString());

        String id = application.get("id").getAsString();
        // A new page is launched with the type 退货退款, the order id and the application id, so it
        // loads the application's current state after the parcel was entered.
        AfterSaleDetailActivity parcelSent = launched(AfterSaleDetailActivity.class,
                from -> AfterSaleDetailActivity.Companion.launch(from, "退货退款", orderId, id));
        shows(parcelSent, has("待商家收货"));
        // Cancelling asks for confirmation first; confirm taps the dialog's button.
        tap(parcelSent.findViewById(R.id.tv_cancel_apply));
        confirm(parcelSent);
        toast("撤销成功");
        // The cancel is checked on the server's record as well as by its toast.
        assertEquals(3, TestUsers.records("13800000506", "afterSales").get(0).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void parcelPictureChangedBeforeSendingIsTheOneSent() throws Exception {
        ApplyAfterSaleActivity apply = afterSaleOf(orderAs("13800000513"));
        tap(apply.findViewById(R.id.cl_refund_goods));
        AfterSaleDetailActivity sent = applyFor(next(apply, InputRefundInfoActivity.class), "不想要了");
        shows(sent, has("平台已同意退款申请，请寄出商品并填写快递单号"));
        tap(sent.findViewById(R.id.tv_input_delivery));
        InputDeliveryInfoActivity delivery = next(sent, InputDeliveryInfoActivity.class);
        // Picks parcelA through the add tile, answering the album as the picker does.
        picks(delivery, "parcelA");
        // Both pauses let the background compression finish before the grid is changed again, so
        // the removed picture is not added back afterwards.
        waitFor(() -> null, 2);  // the picked picture is compressed in the background
        // Row 0 is parcelA, the only picture, so its delete button removes it before parcelB is
        // picked.
        tap(row(list(delivery, PickAlbumAdapter.class), 0).findViewById(R.id.iv_delete));
        picks(delivery, "parcelB");
        waitFor(() -> null, 2);
        ((TextView) delivery.findViewById(R.id.et_express_name)).setText("示例快递");
        ((TextView) delivery.findViewById(R.id.et_invoice_no)).setText("SF0002");
        tap(delivery.findViewById(R.id.tv_submit));
        toast("提交成功");
        String image = TestUsers.records("13800000513", "afterSales").get(0).getAsJsonObject().get("express_image").getAsString();
        // createTempFile names each file with the given prefix, so the sent image's address shows
        // which picture went out: parcelB, not the deleted parcelA.
        assertTrue(image, image.contains("parcelB"));
    }

    @Test
    public void refusedRefundIsAppliedForAgainAsReturnedGoods() throws Exception {
        String orderId = orderAs("13800000512");
        ApplyAfterSaleActivity apply = afterSaleOf(orderId);
        // cl_only_refund asks for money back without returning the goods; the page then waits for
        // the platform to check it.
        tap(apply.findViewById(R.id.cl_only_refund));
        shows(applyFor(next(apply, InputRefundInfoActivity.class), "不想要了"), has("等待平台审核"));
        JsonObject application = TestUsers.records("13800000512", "afterSales").get(0).getAsJsonObject();
        assertEquals("a refund only", 0, application.get("refund_type").getAsInt());

        String id = application.get("id").getAsString();
        // Refuses the application on the server with a reason, which the reopened page must show.
        TestUsers.refuseAfterSale("13800000512", id, "商品已拆封");
        AfterSaleDetailActivity refused = launched(AfterSaleDetailActivity.class,
                from -> AfterSaleDetailActivity.Companion.launch(from, "仅退款", orderId, id));
        shows(refused, has("商品已拆封"));
        tap(refused.findViewById(R.id.tv_reapply));
        ApplyAfterSaleActivity again = next(refused, ApplyAfterSaleActivity.class);
        // The reapply page is told it is a second try through POST_AGAIN, and the refused page
        // closes behind it.
        assertTrue(again.getIntent().getBooleanExtra(ApplyAfterSaleActivity.POST_AGAIN, false));
        assertTrue(refused.isFinishing());
        shows(again, has("小熊玩偶"));
        tap(again.findViewById(R.id.cl_refund_goods));
        shows(applyFor(next(again, InputRefundInfoActivity.class), "商品有损坏"), has("平台已同意退款申请，请寄出商品并填写快递单号"));
        JsonArray applications = TestUsers.records("13800000512", "afterSales");
        // Applying again updates the one application instead of adding another: its reason and
        // refund_type change to the new choice.
        assertEquals("the same application is sent again", 1, applications.size());
        assertEquals("商品有损坏", applications.get(0).getAsJsonObject().get("reason").getAsString());
        assertEquals(1, applications.get(0).getAsJsonObject().get("refund_type").getAsInt());
    }

    @Test
    public void commentIsPostedUnderTheUsersNameWithItsPicture() throws Exception {
        String orderId = orderAs("13800000507");
        // Paid, the order's page offers 查看物流 and 确认收货.
        assertTrue(PaidOrders.markPaid(orderId));
        GoodsOrderDetailActivity detail = orderPage(orderId);
        tap(detail, "查看物流");
        LogisticsDetailActivity parcel = next(detail, LogisticsDetailActivity.class);
        // The parcel line begins with the courier and a number starting with SF; only that prefix
        // is matched.
        shows(parcel, t -> t.stream().anyMatch(x -> x.startsWith("示例快递 SF")));
        tap(parcel.findViewById(R.id.tv_contact_logistics));
        // The dial Intent is taken from the logistics page, which the contact button started.
        assertDials(parcel, "tel:123");
        tap(detail, "确认收货");
        confirm(detail);
        tap(detail, "去评价");
        ShopPostCommentActivity post = next(detail, ShopPostCommentActivity.class);
        shows(post, has("小熊玩偶"));
        // Tapping the fifth child of each bar's ll_content gives all four ratings their top star.
        for (int star : new int[]{R.id.star_goods, R.id.star_goods_desc, R.id.star_total_service, R.id.star_delivery_service}) {
            tap(((ViewGroup) post.findViewById(star).findViewById(R.id.ll_content)).getChildAt(4));
        }
        ((TextView) post.findViewById(R.id.et_comment)).setText("小熊很可爱");

        // A tiny temp file gives the album answer a real path; it is removed when the JVM exits.
        File picture = File.createTempFile("comment", ".png");
        picture.deleteOnExit();
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // Granted up front, so any permission check the add tile runs passes and it goes on to
        // open the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tapRow(list(post, PickAlbumAdapter.class), 0);
        // The add tile starts the album for a result; its Intent is the one the answer must match.
        Intent picker = waitFor(() -> shadowOf(post).getNextStartedActivityForResult(), 10).intent;
        ArrayList<String> paths = new ArrayList<>(List.of(picture.getPath()));
        // The answer carries the chosen paths and an empty list of Uris, under the extras the
        // Matisse album uses.
        shadowOf(post).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths)
                .putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, new ArrayList<>()));
        waitFor(() -> null, 2);  // the picked picture is compressed in the background
        tap(post.findViewById(R.id.tv_submit));
        toast("评论成功");

        JsonObject comment = TestUsers.records("13800000507", "shopComments").get(0).getAsJsonObject();
        // The comment must carry the signed-in user's nickname, not the anonymous name.
        assertNotEquals("not anonymous", "匿名用户", comment.get("nickname").getAsString());
        // The picture was uploaded first, and the comment stores the uploaded file's address
        // rather than the local path.
        assertTrue("the picture's address", comment.getAsJsonArray("image").get(0).getAsString().contains("/files/"));
        // After posting, the page moves on to the comment centre, which lists the new comment.
        ShopCommentCenterActivity centre = next(post, ShopCommentCenterActivity.class);
        shows(centre, has("小熊很可爱"));
    }

    /** Picks new pictures with these names through the grid's add tile, as the album answers. */
    private static void picks(Activity a, String... names) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RecyclerView grid = list(a, PickAlbumAdapter.class);
        // The add tile is the grid's last item, so the last position is tapped whatever number of
        // pictures it holds.
        tapRow(grid, grid.getAdapter().getItemCount() - 1);
        // The add tile starts the album for a result; receiveResult below answers that very
        // request.
        Intent picker = waitFor(() -> shadowOf(a).getNextStartedActivityForResult(), 10).intent;
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            // Every name becomes its own temp file, with the name as the file's prefix.
            File picture = File.createTempFile(name, ".png");
            picture.deleteOnExit();
            Files.write(picture.toPath(), new byte[]{1, 2, 3});
            paths.add(picture.getPath());
        }
        // All files are answered in one result, as a multi-picture pick from the album.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths)
                .putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, new ArrayList<>()));
    }

    @Test
    public void nineCommentPicturesFillTheGrid() throws Exception {
        ShopPostCommentActivity post = open(ShopPostCommentActivity.class, new Intent());
        // Nine pictures come in a single pick, through the add tile of an empty grid.
        picks(post, "pic1", "pic2", "pic3", "pic4", "pic5", "pic6", "pic7", "pic8", "pic9");
        // With nine pictures the add tile is gone, so the adapter counts exactly the nine.
        assertEquals("nine pictures and no add tile", 9, list(post, PickAlbumAdapter.class).getAdapter().getItemCount());
    }

    @Test
    public void sharedGoodsPictureIsSaved() throws Exception {
        GoodsDetailActivity goods = goodsPage("502");
        shows(goods, has("星星抱枕"));
        tap(goods.findViewById(R.id.tv_shared));
        // The share dialog's save button is found in the window once the dialog is attached.
        tap(find(goods, R.id.tv_save_img));
        toast("已保存到相册");
    }

    @Test
    public void cartNeedsASessionAndExpressDeliveryAnAddress() throws Exception {
        // No Session.signIn has run yet in this test, so the page is opened as a guest.
        GoodsDetailActivity guest = goodsPage("501");
        shows(guest, has("小熊玩偶"));
        tap(guest.findViewById(R.id.tv_add_shopping_cart));
        find(guest, R.id.rv_type);
        tap(lastWithId(guest.getWindow().getDecorView(), R.id.tv_add_shopping_cart));
        // The add is refused with a login toast before any request is made for the cart.
        toast("您还未登录");

        Session.signIn("13800000502");
        // Signed in now, but no address was added, so express delivery has nowhere to go.
        SubmitOrderActivity submit = buyNow("501", "小熊玩偶");
        tap(submit.findViewById(R.id.rb_shop_send));
        tap(submit.findViewById(R.id.tv_submit_pay));
        toast("请添加收货地址");
        // The refusal happens before any request, so the server holds no order for this number.
        assertEquals(0, TestUsers.records("13800000502", "shopOrders").size());
    }

    private static void assertDials(Activity a, String number) {
        // getNextStartedActivity also removes the Intent from the queue, so a later next() on the
        // same screen sees only the screens started after it.
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertNotNull(a.getClass().getSimpleName() + " dials", dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(number, dial.getDataString());
    }

    @Test
    public void goodsPageCollectsAndShowsItsSpecsDeliveryServiceAndComments() throws Exception {
        Session.signIn("13800000508");
        GoodsDetailActivity goods = goodsPage("501");
        shows(goods, has("棕色"));
        tap(goods.findViewById(R.id.tv_collect));
        toast("收藏成功");
        // AccountState.records lists the relation_id of each collect record, so the goods id
        // appears once collected and is gone after the second tap.
        assertEquals(List.of("501"), AccountState.records("13800000508", "collects", "relation_id"));
        tap(goods.findViewById(R.id.tv_collect));
        toast("取消收藏成功");
        assertEquals(List.of(), AccountState.records("13800000508", "collects", "relation_id"));

        tap(goods.findViewById(R.id.cl_param));
        // Row 1 of the spec list is the second spec, 白色, which the page then shows as chosen.
        tapRow(list(goods, SelectGoodsParamAdapter.class), 1);
        assertEquals("白色", ((TextView) goods.findViewById(R.id.tv_select_param)).getText().toString());
        // Closes the spec dialog through its own iv_close, the last one with that id in the
        // window.
        tap(lastWithId(goods.getWindow().getDecorView(), R.id.iv_close));

        tap(goods.findViewById(R.id.ll_delivery_info));
        // The delivery dialog shows the fee only for goods that go by express; the fee comes from
        // the server.
        TextView fee = (TextView) find(goods, R.id.tv_delivery_fee);
        assertTrue("the goods go by express", fee.isShown());
        assertEquals("可选择快递发货配送上门，本商品运费：¥8.00", fee.getText().toString());
        tap(lastWithId(goods.getWindow().getDecorView(), R.id.tv_know));

        tap(goods.findViewById(R.id.tv_customer));
        assertDials(goods, "tel:400-000-0001");

        tap(goods.findViewById(R.id.tv_comment_more));
        GoodsCommentActivity comments = next(goods, GoodsCommentActivity.class);
        // The comment page is opened for this goods' id, which it gets through the GOODS_ID extra.
        assertEquals("501", comments.getIntent().getStringExtra(GoodsCommentActivity.Companion.getGOODS_ID()));
        // The 全部 tab shows its count in brackets, which is left open here.
        shows(comments, t -> t.stream().anyMatch(x -> x.startsWith("全部(")));
        tap(comments.findViewById(R.id.tv_to_buy));
        assertTrue("back to the goods to buy them", comments.isFinishing());
    }

    @Test
    public void emptyCartGoesShoppingThenTheCartSelectsAllAndCollects() throws Exception {
        Session.signIn("13800000509");
        ShoppingCartActivity empty = open(ShoppingCartActivity.class, new Intent());
        // With an empty cart, go-shopping opens the shop home and closes the cart.
        tap(empty.findViewById(R.id.tv_go_buy));
        ShopMainActivity home = next(empty, ShopMainActivity.class);
        assertTrue(empty.isFinishing());
        for (int i = 0; i < 2; i++) {  // two goods: the cart's list must leave its bars in the window
            tap(row(list(home, CategoryGoodsItemAdapter.class), i).findViewById(R.id.iv_shopping_cart));
        }
        // Either tap's toast satisfies the check, since any shown toast with the text counts; the
        // server's cart is then read once the cart page opens.
        toast("添加成功");
        tap(home.findViewById(R.id.iv_shopping_cart));
        ShoppingCartActivity cart = next(home, ShoppingCartActivity.class);
        shows(cart, has("彩虹铅笔"));
        RecyclerView rows = list(cart, ShoppingCartGoodsAdapter.class);
        // The rows load after 彩虹铅笔 appears, so the count of two is waited for separately.
        assertNotNull("both goods are in the cart", waitFor(() -> rows.getAdapter().getItemCount() == 2 ? true : null, 20));

        // Sums the server's selected flags of this user's cart lines, e.g. two selected lines give
        // 2 and none give 0.
        Supplier<Integer> selected = () -> {
            int n = 0;
            for (var line : TestUsers.records("13800000509", "cart")) {
                n += line.getAsJsonObject().get("selected").getAsInt();
            }
            return n;
        };
        // Lines start selected, so tapping both select boxes unselects them, and pay is then
        // disabled.
        for (int i = 0; i < 2; i++) {
            tap(row(rows, i).findViewById(R.id.ll_select));
        }
        assertNotNull("the rows are unselected", waitFor(() -> selected.get() == 0 ? true : null, 20));
        assertFalse(cart.findViewById(R.id.tv_pay).isEnabled());
        // Select all selects both again on the server, and pay is enabled again.
        tap(cart.findViewById(R.id.tv_select_all));
        assertNotNull("select all selects them again", waitFor(() -> selected.get() == 2 ? true : null, 20));
        assertTrue(cart.findViewById(R.id.tv_pay).isEnabled());

        // Edit mode swaps the bottom bar's actions, which brings tv_collect into view.
        tap(cart.findViewById(R.id.tv_edit));
        tap(cart.findViewById(R.id.tv_collect));
        toast("收藏成功");
        List<String> inCart = new ArrayList<>();
        for (var line : TestUsers.records("13800000509", "cart")) {
            inCart.add(line.getAsJsonObject().get("goods_id").getAsString());
        }
        assertTrue(inCart.contains("503"));
        // Both lines are selected, so collecting must leave exactly the cart's goods ids in the
        // collects, compared as sets since their order does not matter.
        assertNotNull("the selected goods are collected", waitFor(() ->
                new HashSet<>(AccountState.records("13800000509", "collects", "relation_id")).equals(new HashSet<>(inCart))
                        ? true : null, 20));
        tap(cart.findViewById(R.id.top_bar).findViewById(R.id.iv_back));
        assertTrue("back leaves the cart", cart.isFinishing());
    }

    @Test
    public void selfPickupOrderDialsItsShop() throws Exception {
        Session.signIn("13800000510");
        SubmitOrderActivity submit = buyNow("503", "彩虹铅笔");
        // Choosing pickup shows the shop's name and asks for a person and a time.
        tap(submit.findViewById(R.id.rb_self_get));
        shows(submit, has("星光小镇门店"));
        // The person dialog's fields are looked up in the whole window with find, since they are
        // not part of the page.
        tap(submit.findViewById(R.id.tv_select_person));
        ((TextView) find(submit, R.id.et_name)).setText("熊爸爸");
        ((TextView) find(submit, R.id.et_mobile)).setText("13800000510");
        tap(lastWithId(submit.getWindow().getDecorView(), R.id.tv_know));
        tap(submit.findViewById(R.id.tv_select_time));
        // The time picker is the dialog shown last; its 确定 takes the preset time.
        Dialog picker = waitFor(ShadowDialog::getLatestDialog, 5);
        assertNotNull("the time picker opens", picker);
        tap(Screens.text(picker.getWindow().getDecorView(), "确定"));
        tap(submit.findViewById(R.id.tv_submit_pay));
        assertNotNull("the order is made", waitFor(() -> TestUsers.records("13800000510", "shopOrders").size() == 1 ? true : null, 20));
        JsonObject order = TestUsers.records("13800000510", "shopOrders").get(0).getAsJsonObject();
        // The order is checked on the server to be a pickup, not an express order.
        assertEquals("picked up at the shop", 2, order.get("delivery_type").getAsInt());

        // The order's page is opened directly through its launch helper with the id the server
        // gave.
        GoodsOrderDetailActivity detail = orderPage(order.get("id").getAsString());
        shows(detail, has("星光小镇门店"));
        tap(detail.findViewById(R.id.tv_contact_company));
        assertDials(detail, "tel:021-0000000");
    }

    /** Goods that are not sent are picked up: once the order answers for pickup, they can be paid for. */
    @Test
    public void goodsOnlyPickedUpCanBePaidForOncePickupIsChosen() throws Exception {
        Session.signIn("13800000514");
        // Turns express delivery off for goods 502 on the server, for this test only.
        Accounts.express("502", 0);
        try {
            SubmitOrderActivity submit = buyNow("502", "星星抱枕");
            shows(submit, has("该商品不支持配送"));
            // With only express chosen, the page shows that the goods are not sent and blocks
            // payment.
            assertFalse("not sent by express", submit.findViewById(R.id.tv_submit_pay).isEnabled());
            tap(submit.findViewById(R.id.rb_self_get));
            shows(submit, has("快递 ￥0.00"));
            assertTrue("picked up, it can be paid for", submit.findViewById(R.id.tv_submit_pay).isEnabled());
        } finally {
            // Turns express back on even when an assertion fails, since other tests buy 502
            // expecting it to be sent.
            Accounts.express("502", 1);
        }
    }

    /** WeChat, absent here, reports the payment to WXPayEntryActivity; the order page then shows the success page. */
    @Test
    public void paidOrderShowsItsSuccessPageWhichOpensTheOrders() throws Exception {
        Session.signIn("13800000511");
        TestUsers.addAddress("13800000511");
        SubmitOrderActivity submit = buyNow("501", "小熊玩偶");
        shows(submit, has("小熊妈妈"));
        tap(submit.findViewById(R.id.rb_shop_send));
        tap(submit.findViewById(R.id.tv_submit_pay));
        assertNotNull("the order is made", waitFor(() -> TestUsers.records("13800000511", "shopOrders").size() == 1 ? true : null, 20));
        JsonObject order = TestUsers.records("13800000511", "shopOrders").get(0).getAsJsonObject();
        // Marked paid first, so the server already reports the order paid when the page checks
        // after the payment result.
        assertTrue(PaidOrders.markPaid(order.get("id").getAsString()));
        // Builds the reply WeChat would send; ERR_OK is a successful payment.
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // onResp is called directly on a freshly opened entry screen, which passes the result on
        // to the order page.
        open(WXPayEntryActivity.class, new Intent()).onResp(paid);

        // The success page is started by the order page, not by the WeChat entry screen.
        OrderPaySuccessActivity success = next(submit, OrderPaySuccessActivity.class);
        shows(success, has(order.get("order_sn").getAsString()));
        tap(success.findViewById(R.id.tv_check_oder));
        // The success page opens the order list and closes itself.
        ShopMyOrderActivity orders = next(success, ShopMyOrderActivity.class);
        assertTrue(success.isFinishing());
        shows(orders, has("小熊玩偶"));
    }
}
