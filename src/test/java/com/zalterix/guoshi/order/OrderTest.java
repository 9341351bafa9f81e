/*
 * Robolectric tests of buying a course: the confirm screen (QueryOrderActivity), the WeChat pay
 * screen, the finish screen, the order list and detail screens, and the coupon screens. Setup goes
 * through the app's own view models, claim and order, and then waits for the new rows in the test
 * server. The Me tab rows are reached through fromMe, which also sets the main field. The laidOut,
 * row and listOf helpers measure and lay out lists so their row holders exist before a click.
 * Order status in the server rows reads 0 for unpaid, 1 for paid and 3 for cancelled, as the
 * assertions show.
 */
package com.zalterix.guoshi.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zalterix.guoshi.AppTestBase;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.route.PayInfoEntity;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.MainActivity;
import com.zalterix.guoshi.view.activity.content.ContentDetailActivity;
import com.zalterix.guoshi.view.activity.login.LoginActivity;
import com.zalterix.guoshi.view.activity.order.MyCouponActivity;
import com.zalterix.guoshi.view.activity.order.MyOrderActivity;
import com.zalterix.guoshi.view.activity.order.OrderDetailActivity;
import com.zalterix.guoshi.view.activity.order.OrderFinishActivity;
import com.zalterix.guoshi.view.activity.order.QueryOrderActivity;
import com.zalterix.guoshi.view.fragment.coupon.CouponAllFragment;
import com.zalterix.guoshi.view.fragment.order.OrderCancelFragment;
import com.zalterix.guoshi.view.fragment.order.OrderWaitPayFragment;
import com.zalterix.guoshi.viewmodel.home.HomeViewModel;
import com.zalterix.guoshi.viewmodel.order.OrderDetailViewModel;
import com.zalterix.guoshi.viewmodel.order.QueryOrderViewModel;
import com.zalterix.guoshi.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying a course, paying, the order screens and the coupon screens. */
public class OrderTest extends AppTestBase {

    /**
     * Every server lookup here is keyed by this account's mobile.
     */
    private static final String MOBILE = "13800138020";

    /** Claims coupons for the user through the app's coupon centre call. */
    private void claim(String... couponIds) {
        // The row count is taken again before each claim, so the wait checks that this particular
        // coupon arrived before the next claim starts.
        HomeViewModel home = new HomeViewModel(app);
        for (String id : couponIds) {
            int before = server.rows("userCoupons", MOBILE).size();
            home.receiveCouponById(id);
            waitFor(() -> server.rows("userCoupons", MOBILE).size() > before);
        }
    }

    /** Creates an order as the confirm screen does and returns its id. */
    private String order(String courseId, String couponId) {
        // The new order's row is read at index before, the old row count, which is where the wait
        // shows a row was added.
        int before = server.rows("orders", MOBILE).size();
        // The first argument, 2, is passed as the confirm screen passes it.
        new QueryOrderViewModel(app).createOrder(2, courseId, couponId);
        waitFor(() -> server.rows("orders", MOBILE).size() > before);
        return orderRow(before).get("orderId").getAsString();
    }

    /** The detail screen of the account's first order, shown unpaid with its order number. */
    private OrderDetailActivity unpaidDetail(String id) {
        Intent intent = new Intent(app, OrderDetailActivity.class).putExtra("order_id", id);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // The unpaid state shows once the detail has loaded. The order number is compared with row
        // 0, so this helper is used only in tests that create a single order.
        waitFor(() -> text(detail, R.id.state_tv).equals("订单待支付"));
        assertEquals(orderRow(0).get("orderSn").getAsString(), text(detail, R.id.order_number_tv));
        return detail;
    }

    private JsonObject orderRow(int index) {
        return server.rows("orders", MOBILE).get(index).getAsJsonObject();
    }

    /** Course detail → "购买课程" → the confirm screen. */
    private QueryOrderActivity confirm(String courseId) {
        Intent intent = new Intent(app, ContentDetailActivity.class).putExtra("content_pid", courseId);
        ContentDetailActivity detail = Robolectric.buildActivity(ContentDetailActivity.class, intent).setup().get();
        TextView buy = detail.findViewById(R.id.activation_bt);
        // getText returns a CharSequence, hence contentEquals. Only this label means the course
        // can be bought.
        waitFor(() -> "购买课程".contentEquals(buy.getText()));
        buy.performClick();
        return next(QueryOrderActivity.class);
    }

    /** Confirms a course without a coupon and goes on to the pay screen. */
    private WXPayEntryActivity payScreen(String courseId) {
        QueryOrderActivity q = confirm(courseId);
        // The pay button is pressed only after the coupon line says none apply, so the order is
        // created without a coupon.
        waitFor(() -> text(q, R.id.coupon_price_tv).equals("无可用"));
        q.findViewById(R.id.pay_bt).performClick();
        return awaitNext(WXPayEntryActivity.class);
    }

    /**
     * Set by fromMe. couponUseRules reads it after fromMe to check which tab is checked.
     */
    private MainActivity main;

    /** Main screen → Me tab → one of its rows. */
    private <T extends Activity> T fromMe(int row, Class<T> screen) {
        main = startMain();
        main.findViewById(R.id.personal_rb).performClick();
        waitFor(() -> main.findViewById(row).getVisibility() == View.VISIBLE);
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(row).performClick();
        return next(screen);
    }

    private static String screen(Activity a) {
        return visibleTexts(a.getWindow().getDecorView());
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        // Measures and lays out the list at 1080 by 5000 exactly, so it creates holders for its
        // rows. Without this, findViewHolderForAdapterPosition can return null for unlaid rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    private static View row(RecyclerView rv, int position) {
        // Lays the list out first. A position beyond the laid-out rows still has no holder and
        // fails here.
        return laidOut(rv).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list of a pager tab, once it holds rows. */
    private RecyclerView listOf(FragmentActivity a, Class<? extends Fragment> tab) {
        // A one-slot array lets the lambda store a result. When several fragments match, the loop
        // keeps the last one, and the wait ends only once that list has at least one row.
        RecyclerView[] rv = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (tab.isInstance(f) && f.getView() != null) {
                    rv[0] = f.getView().findViewById(R.id.recyclerView);
                }
            }
            return rv[0] != null && rv[0].getAdapter() != null && rv[0].getAdapter().getItemCount() > 0;
        });
        return laidOut(rv[0]);
    }

    /** Picks a reason in the cancel dialog and confirms. */
    private static void cancelWithReason(int reason) {
        // The reason index picks a row of the latest dialog's list, and cancel_bt confirms the
        // choice. Row 0 saves one reason and row 1 another, as the tests check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        row(dialog.findViewById(R.id.recyclerView), reason).findViewById(R.id.container).performClick();
        dialog.findViewById(R.id.cancel_bt).performClick();
    }

    @Test
    public void confirmOrderPickingACoupon() {
        login(MOBILE);
        // With two coupons the screen applies the ten-off one first: the 99 price becomes 89.
        claim("cp-store-10", "cp-store-20");
        QueryOrderActivity q = confirm("course-a1");
        waitFor(() -> text(q, R.id.coupon_price_tv).equals("- ￥10"));
        assertEquals("89", text(q, R.id.price_tv));

        q.findViewById(R.id.coupon_rl).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView coupons = dialog.findViewById(R.id.recyclerView);
        waitFor(() -> coupons.getAdapter() != null && coupons.getAdapter().getItemCount() == 2);
        row(coupons, 1).findViewById(R.id.container).performClick();
        // Picking the other coupon unchecks this one, so coming back to it checks it again.
        row(coupons, 0).findViewById(R.id.container).performClick();
        row(coupons, 1).findViewById(R.id.container).performClick();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("您已选中1张优惠券，可抵用 | ￥20"));
        // Confirming the pick applies the twenty-off coupon, so 99 − 20 = 79. That amount and the
        // coupon id are then stored on the order.
        dialog.findViewById(R.id.receive_tv).performClick();
        assertEquals("- ￥20", text(q, R.id.coupon_price_tv));
        assertEquals("79", text(q, R.id.price_tv));

        q.findViewById(R.id.pay_bt).performClick();
        WXPayEntryActivity pay = awaitNext(WXPayEntryActivity.class);
        assertEquals("￥79", text(pay, R.id.price_tv));
        assertEquals("优惠券已抵扣 ￥20", text(pay, R.id.coupon_tv));
        JsonObject order = orderRow(0);
        assertEquals("cp-store-20", order.get("couponId").getAsString());
        assertEquals(79.0, order.get("payAmount").getAsDouble(), 0);
    }

    @Test
    public void couponCoveringThePriceSkipsThePayScreen() {
        login(MOBILE);
        claim("cp-a2-full");
        QueryOrderActivity q = confirm("course-a2");
        // A coupon covering the whole price shows the price as free. Paying goes straight to the
        // finish screen, marks the order paid with status 1 and records that the user owns the
        // course.
        waitFor(() -> text(q, R.id.price_tv).equals("免费"));
        q.findViewById(R.id.pay_bt).performClick();
        awaitNext(OrderFinishActivity.class);
        assertEquals(1, orderRow(0).get("orderStatus").getAsInt());
        assertEquals("course-a2", server.rows("owns", MOBILE).get(0).getAsJsonObject().get("courseId").getAsString());
    }

    @Test
    public void payScreenLeavesTheOrderUnpaid() {
        login(MOBILE);
        WXPayEntryActivity pay = payScreen("course-a1");
        // The pay screen lists three methods; the trailing separator comes from the visibleTexts
        // format.
        assertEquals("支付订单 | 高效沟通的12堂课 | ￥99 | 微信 | 支付宝 | 门店钱包 | 立即支付 | ", screen(pay));
        ImageView aliLogo = row(pay.findViewById(R.id.recyclerView), 1).findViewById(R.id.logo_iv);
        assertEquals(R.mipmap.pay_ali_logo, shadowOf(aliLogo.getDrawable()).getCreatedFromResId());

        // WeChat is chosen by default. With no WeChat client, paying only shows a toast.
        pay.findViewById(R.id.pay_bt).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // With the second method, Alipay, chosen, paying ends on the order-not-paid toast. The
        // order stays at status 0, and no screen is started.
        row(pay.findViewById(R.id.recyclerView), 1).findViewById(R.id.container).performClick();
        pay.findViewById(R.id.pay_bt).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast().contains("订单未支付"));
        assertEquals(0, orderRow(0).get("orderStatus").getAsInt());
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void paymentResultWithRecommendations() {
        login(MOBILE);
        WXPayEntryActivity pay = payScreen("course-a1");
        // The order is marked paid on the server, and then a success response is given to onResp
        // as WeChat would send it.
        server.markOrderPaid(orderRow(0).get("orderId").getAsString());
        PayResp paid = new PayResp();
        paid.errCode = PayResp.ErrCode.ERR_OK;
        pay.onResp(paid);

        OrderFinishActivity finish = next(OrderFinishActivity.class);
        RecyclerView recommended = finish.findViewById(R.id.recyclerView);
        waitFor(() -> text(finish, R.id.pay_number_tv).startsWith("订单编号") && recommended.getAdapter() != null);
        assertEquals("订单编号：" + orderRow(0).get("orderSn").getAsString(), text(finish, R.id.pay_number_tv));
        // The amount paid is shown with a decimal, 99.0, and the recommendations leave out the
        // course just bought.
        assertEquals("实付￥99.0", text(finish, R.id.pay_money_tv));
        String recommendations = visibleTexts(laidOut(recommended));
        assertTrue(recommendations.contains("亲子阅读入门") && !recommendations.contains("高效沟通的12堂课"));

        row(recommended, 0).findViewById(R.id.container).performClick();
        assertEquals("course-a2", next(ContentDetailActivity.class).getIntent().getStringExtra("content_pid"));
    }

    @Test
    public void myOrdersByStatus() {
        login(MOBILE);
        // Sets up three orders, one paid, one unpaid and one cancelled, so each status tab counts
        // one.
        server.markOrderPaid(order("course-a1", null));
        order("course-v1", null);
        String cancelled = order("course-a2", null);
        new OrderDetailViewModel(app).cancelOrder(cancelled, "course-a2", "不想买了");
        waitFor(() -> orderRow(2).get("orderStatus").getAsInt() == 3);

        MyOrderActivity my = fromMe(R.id.my_order_rl, MyOrderActivity.class);
        waitFor(() -> screen(my).contains("全部(3)"));
        ViewPager tabs = my.findViewById(R.id.viewpager);
        // Tabs 1 to 3 are each selected before their counts are expected in the tab titles.
        for (int tab = 1; tab < 4; tab++) {
            tabs.setCurrentItem(tab);
        }
        waitFor(() -> screen(my).contains("待支付(1) | 已完成(1) | 已取消(1)"));
        String cancelledTab = visibleTexts(listOf(my, OrderCancelFragment.class));
        // The cancelled row shows its price trimmed to 19.9 and offers to buy again.
        assertTrue(cancelledTab.startsWith("已取消 | ") && cancelledTab.contains("亲子阅读入门 | ¥ | 19.9 | 重新购买"));
    }

    @Test
    public void orderDetailActions() {
        login(MOBILE);
        String id = order("course-a1", null);
        OrderDetailActivity detail = unpaidDetail(id);

        detail.findViewById(R.id.copy_tv).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the order id into the clipboard, not the order number shown on
        // screen.
        assertEquals(id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // On an unpaid order the buy button opens the pay screen.
        detail.findViewById(R.id.buy_bt).performClick();
        assertEquals("￥99", text(next(WXPayEntryActivity.class), R.id.price_tv));

        detail.findViewById(R.id.cancel_tv).performClick();
        cancelWithReason(1);
        waitFor(() -> text(detail, R.id.state_tv).equals("订单已取消"));
        assertEquals("价格太贵", server.order(id).get("cancelReason").getAsString());

        // After cancelling, the same buy button opens the confirm screen again for that course.
        detail.findViewById(R.id.buy_bt).performClick();
        QueryOrderActivity rebuy = next(QueryOrderActivity.class);
        waitFor(() -> text(rebuy, R.id.title_tv).equals("高效沟通的12堂课"));

        detail.findViewById(R.id.detail_cl).performClick();
        assertEquals("course-a1", next(ContentDetailActivity.class).getIntent().getStringExtra("content_pid"));
    }

    @Test
    public void orderWithoutACoverStillShowsItsDetail() {
        login(MOBILE);
        String id = order("course-f2", null);
        OrderDetailActivity detail = unpaidDetail(id);
        detail.findViewById(R.id.buy_bt).performClick();
        next(WXPayEntryActivity.class);
    }

    @Test
    public void cancelUnpaidOrderFromTheList() {
        login(MOBILE);
        String id = order("course-a1", null);
        MyOrderActivity my = fromMe(R.id.my_order_rl, MyOrderActivity.class);
        ((ViewPager) my.findViewById(R.id.viewpager)).setCurrentItem(1);
        waitFor(() -> screen(my).contains("待支付(1)"));
        row(listOf(my, OrderWaitPayFragment.class), 0).findViewById(R.id.cancel_action_tv).performClick();
        cancelWithReason(0);
        waitFor(() -> screen(my).contains("待支付(0)"));
        assertEquals(3, server.order(id).get("orderStatus").getAsInt());
        assertEquals("不想买了", server.order(id).get("cancelReason").getAsString());
    }

    @Test
    public void myCouponsByStatusAndUsingOne() {
        login(MOBILE);
        // Three coupons are claimed and one is spent on a paid order, so 2 are unused, 1 is used
        // and none are expired.
        claim("cp-store-10", "cp-a2-full", "cp-v1-50");
        server.markOrderPaid(order("course-a2", "cp-a2-full"));
        MyCouponActivity my = fromMe(R.id.my_coupon_rl, MyCouponActivity.class);
        waitFor(() -> screen(my).contains("全部(3)"));
        ViewPager tabs = my.findViewById(R.id.viewpager);
        for (int tab = 1; tab < 4; tab++) {
            tabs.setCurrentItem(tab);
        }
        waitFor(() -> screen(my).contains("未使用(2) | 已使用(1) | 已过期(0)"));
        tabs.setCurrentItem(0);
        RecyclerView all = listOf(my, CouponAllFragment.class);
        // Row 1 of the all tab is the spent coupon, and its text ends with the used label.
        String used = visibleTexts(row(all, 1));
        assertTrue(used.contains("亲子阅读入门") && used.endsWith("已使用 | "));

        // Using a coupon bound to a course opens that course's confirm screen.
        row(all, 2).findViewById(R.id.no_receive_tv).performClick();
        QueryOrderActivity q = next(QueryOrderActivity.class);
        waitFor(() -> text(q, R.id.title_tv).equals("数字营销实战"));
    }

    @Test
    public void couponUseRules() {
        login(MOBILE);
        claim("cp-a1-15", "cp-store-10");
        MyCouponActivity my = fromMe(R.id.my_coupon_rl, MyCouponActivity.class);
        RecyclerView all = listOf(my, CouponAllFragment.class);
        row(all, 0).findViewById(R.id.no_receive_tv).performClick();
        // This coupon's start time has not come, so tapping use only shows a toast and starts
        // nothing.
        assertEquals("该优惠劵未到使用时间", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).peekNextStartedActivity());

        // A store-wide coupon instead returns to MainActivity on the course tab.
        row(all, 1).findViewById(R.id.no_receive_tv).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(((RadioButton) main.findViewById(R.id.course_rb)).isChecked());
    }

    @Test
    public void loggedOutOrderScreensOpenLogin() {
        // A login flag with an expired cookie makes the Me tab rows and the pay button open the
        // login screen.
        prefs().edit().putBoolean("yxt_user_login", true).putString("yxt_user_cookie", "expired").apply();
        fromMe(R.id.my_order_rl, MyOrderActivity.class);
        awaitNext(LoginActivity.class);

        PayInfoEntity course = new PayInfoEntity();
        course.pid = "course-a1";
        // The confirm screen can also be opened straight from a PayInfoEntity extra holding only
        // the pid; it loads the title by itself.
        Intent intent = new Intent(app, QueryOrderActivity.class).putExtra("pay_router_detail", course);
        QueryOrderActivity q = Robolectric.buildActivity(QueryOrderActivity.class, intent).setup().get();
        waitFor(() -> text(q, R.id.title_tv).equals("高效沟通的12堂课"));
        q.findViewById(R.id.pay_bt).performClick();
        awaitNext(LoginActivity.class);
    }

    @Test
    public void priceHelpers() {
        // subZeroAndDot drops trailing zeros and then a bare dot: 19.90 becomes 19.9, 79.0 becomes
        // 79, and 100 is kept.
        assertEquals("19.9", RangerUtils.subZeroAndDot("19.90"));
        assertEquals("79", RangerUtils.subZeroAndDot("79.0"));
        assertEquals("100", RangerUtils.subZeroAndDot("100"));
        // round keeps two decimals and removes double noise. 99 − 19.9 comes out as 79.1, and 0.1
        // + 0.2 as 0.3. A delta of 0 demands exact equality.
        assertEquals(12.35, RangerUtils.round(12.345), 0);
        assertEquals(79.1, RangerUtils.round(99 - 19.9), 0);
        assertEquals(0.3, RangerUtils.round(0.1 + 0.2), 0);
    }
}
