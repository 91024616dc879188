/*
 * Robolectric tests of the coupon screens: the kind chooser CouponListTypeActivity,
 * CouponListActivity with its usable, used and expired tabs, and the rules page. Each tab's
 * fragment is reached through its static instance field, and its rows are bound through item and
 * row, so names gives a tab's coupon names as one string. Coupon states are changed behind the
 * screen through api calls that buy with a coupon or cash it. The screen is then made to ask again
 * by a tab change, a pull or a tap. Most checks use waitFor because lists fill from replies after
 * the screen is built.
 */
package com.belvifen.kqjr.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.belvifen.kqjr.activity.fragment.CouponCanUseFragment;
import com.belvifen.kqjr.activity.fragment.CouponHasUsedFragment;
import com.belvifen.kqjr.activity.fragment.CouponOverTimeFragment;
import com.fuqitouzi.zhongyuanlc.R;
import com.liaoinstan.springview.widget.SpringView;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.TestMoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CouponTest extends AccountTestBase {

    /**
     * Set by the tests that open CouponListActivity; selectTab reads it.
     */
    private CouponListActivity coupons;

    private static RecyclerView list(Fragment tab) {
        // tab.getView() is null until the fragment has made its view, so this works only after the
        // screen is set up.
        return (RecyclerView) tab.getView().findViewById(R.id.sp_recycler1);
    }

    /** Names of the coupons in the tab's list, one a line. */
    private static String names(Fragment tab) {
        // Each name is followed by a newline, so one coupon gives its name plus a newline and an
        // empty list gives an empty string.
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list(tab).getAdapter().getItemCount(); i++) {
            s.append(row(list(tab), i, R.id.tiaomu)).append('\n');
        }
        return s.toString();
    }

    private void selectTab(int i) {
        ((TabLayout) coupons.findViewById(R.id.tab_layout)).getTabAt(i).select();
    }

    /** The kind's first usable coupon is used up by an order. */
    private void useUp(String type, String product, String amount) throws Exception {
        // Takes the first coupon of that type with status 1 and buys with it; the assert fails if
        // the order is refused.
        String id = api("/api/redpacket/user/list", "type", type, "status", "1").getJSONObject("userRedPacketVOs")
                .getJSONArray("content").getJSONObject(0).getString("id");
        assertEquals(1, api("/api/order/buy", "productId", product, "amount", amount, "userRedPacketIds", id).getIntValue("code"));
    }

    @Test
    public void eachKindOpensItsListWhoseTabsHoldUsableUsedAndExpiredCoupons() throws Exception {
        // 1000000 fen covers both orders below, 100000 and 500000 fen.
        user(true, 1000000);
        CouponListTypeActivity types = Robolectric.buildActivity(CouponListTypeActivity.class).setup().get();
        // ids, kinds and names are parallel arrays: the i-th button must open the list for
        // kinds[i] titled names[i].
        int[] ids = {R.id.jiaxiquan, R.id.putonghongbao, R.id.xianjinhongbao, R.id.shengrihongbao}, kinds = {20, 10, 30, 40};
        String[] names = {"加息券", "普通红包", "现金红包", "生日红包"};
        Intent open = null;
        for (int i = 0; i < ids.length; i++) {
            types.findViewById(ids[i]).performClick();
            // After the loop, open holds the last kind's intent; it is reused below with type and
            // name replaced.
            open = started();
            assertEquals(CouponListActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(kinds[i], open.getIntExtra("type", 0));
            assertEquals(names[i], open.getStringExtra("name"));
        }
        types.findViewById(R.id.widget_title_bar_right).performClick();
        // The right title button opens a web screen, checked through the started intent's url
        // extra.
        assertEquals("http://static.example/coupon/index.html", started().getStringExtra("url"));

        // An order uses up the 新手红包; the 注册红包 was past its end date from the start.
        useUp("10", "1", "100000");
        coupons = Robolectric.buildActivity(CouponListActivity.class, open.putExtra("type", 10).putExtra("name", "普通红包")).setup().get();
        assertEquals("普通红包", text(coupons, R.id.widget_title_bar_title));
        // Only 投资红包 is usable here, because 新手红包 was just used and 注册红包 had expired.
        assertTrue(waitFor(() -> names(CouponCanUseFragment.instance).equals("投资红包\n")));
        assertEquals("¥ 50.0", row(list(CouponCanUseFragment.instance), 0, R.id.money));
        // Straight to the third tab: its page is made and selected at once, so it asks twice; the coupon shows once.
        selectTab(2);
        // Waiting until no call is running, then idling the main looper, lets both replies be
        // handled before the list is read.
        assertTrue(waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                && !names(CouponOverTimeFragment.instance).isEmpty()));
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one line shows that the two replies did not each add the coupon.
        assertEquals("注册红包\n", names(CouponOverTimeFragment.instance));
        selectTab(1);
        assertTrue(waitFor(() -> names(CouponHasUsedFragment.instance).equals("新手红包\n")));

        // Back on the first tab, another order uses up the 投资红包: a pull down asks again.
        selectTab(0);
        // This uses up the only usable coupon, so after the pull the usable list must be empty.
        useUp("10", "2", "500000");
        pull((SpringView) CouponCanUseFragment.instance.getView().findViewById(R.id.SpringView), true);
        RecyclerView canUse = list(CouponCanUseFragment.instance);
        // The empty list is recognised by its background being the shuju image.
        assertTrue(waitFor(() -> canUse.getAdapter().getItemCount() == 0 && canUse.getBackground() != null
                && shadowOf(canUse.getBackground()).getCreatedFromResId() == R.mipmap.shuju)); // the empty-list image
    }

    @Test
    public void aCashCouponTappedGoesIntoTheWalletAndLoadMoreStopsAtTheEnd() throws Exception {
        user(false, 0);
        // The coupons are given after the login, so they belong to the logged-in PHONE user.
        TestMoney.giveCashCoupons(backend, PHONE);
        Intent in = new Intent().putExtra("type", 30).putExtra("name", "现金红包");
        coupons = Robolectric.buildActivity(CouponListActivity.class, in).setup().get();
        RecyclerView canUse = list(CouponCanUseFragment.instance);
        assertTrue(waitFor(() -> names(CouponCanUseFragment.instance).equals("现金红包\n")));
        // false pulls up for more; with every coupon already listed, the screen reports that all
        // are loaded.
        pull((SpringView) CouponCanUseFragment.instance.getView().findViewById(R.id.SpringView), false);
        assertEquals("已加载全部", ShadowToast.getTextOfLatestToast());

        // item binds a fresh row, and its click reaches the same handler as a tap on the shown
        // row.
        item(canUse, 0).performClick();
        assertTrue(waitFor(() -> "领取成功,已存进钱包余额！".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(waitFor(() -> canUse.getAdapter().getItemCount() == 0));
        // The wallet started at 0 fen, so 500 is the coupon's value alone.
        assertEquals(500, api("/openapi/user/property/v2").getJSONObject("propertyVO").getIntValue("poolAmount"));
        selectTab(1);
        assertTrue(waitFor(() -> names(CouponHasUsedFragment.instance).equals("现金红包\n")));
    }

    @Test
    public void aCashCouponTheServerRefusesIsNotReportedAsTaken() throws Exception {
        user(false, 0);
        TestMoney.giveCashCoupons(backend, PHONE);
        // No name extra here; only the type is needed for the list to load.
        coupons = Robolectric.buildActivity(CouponListActivity.class, new Intent().putExtra("type", 30)).setup().get();
        RecyclerView canUse = list(CouponCanUseFragment.instance);
        assertTrue(waitFor(() -> canUse.getAdapter().getItemCount() == 1));
        // Cashed elsewhere meanwhile: the shown row is stale and the server refuses it.
        String id = api("/api/redpacket/user/list", "type", "30", "status", "1").getJSONObject("userRedPacketVOs")
                .getJSONArray("content").getJSONObject(0).getString("id");
        // The coupon is cashed through the api before the tap, so the tap's request is refused by
        // the server.
        assertEquals(1, api("/api/redpacket/cash", "userRedPacketId", id).getIntValue("code"));
        item(canUse, 0).performClick();
        assertTrue(waitFor(() -> canUse.getAdapter().getItemCount() == 0));
        // Checked across all shown toasts, not only the latest.
        assertFalse(ShadowToast.showedToast("领取成功,已存进钱包余额！"));
    }

    @Test
    public void theRulesPageClosesOnBack() {
        CouponUseRuleActivity rules = Robolectric.buildActivity(CouponUseRuleActivity.class).setup().get();
        // No user is logged in for this test; the left title button must finish the page.
        rules.findViewById(R.id.widget_title_bar_left).performClick();
        assertTrue(rules.isFinishing());
    }
}
