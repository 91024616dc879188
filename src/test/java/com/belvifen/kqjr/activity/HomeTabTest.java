/*
 * Robolectric tests of MainActivity's home tab: its product list, banner pager, pull to refresh,
 * and the shortcut buttons that need a login. openHome builds the activity and waits until the
 * list adapter holds three products. text binds a fresh row for each read, so it reflects the
 * adapter's current data. Backend state is changed through api calls, the tab is made to reload by
 * calling its refresh listener directly, and started screens are read with started and screen
 * after each tap.
 */
package com.belvifen.kqjr.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvifen.kqjr.bean.valueobject.ProductVO;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.LinePointView;
import com.cry.loopviews.LoopViewPager;
import com.fuqitouzi.zhongyuanlc.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class HomeTabTest extends InvestTestBase {

    private MainActivity main;
    private ListView list;

    private void openHome() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = (ListView) main.findViewById(R.id.mylistview);
        // The wait ends only when the adapter holds exactly three rows; otherwise waitFor gives up
        // after about 5 s and the assert fails.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));
    }

    private String text(int row, int id) {
        // A null convertView makes the adapter build a new row, so no earlier row's state leaks
        // into the read.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsProductsAndBannersAndRefreshesOnPull() throws Exception {
        openHome();
        // 75000.0 before the 1000-yuan order below; 75000 − 1000 gives the 74000.0 expected after
        // the refresh.
        assertEquals("￥75000.0", text(0, R.id.textview5));
        LoopViewPager banners = (LoopViewPager) main.findViewById(R.id.viewPager_banner);
        assertEquals(3, banners.getViewList().size());
        banners.setCurrentItem(1);
        // The page indicator follows setCurrentItem without a tap.
        assertEquals(1, ((LinePointView) main.findViewById(R.id.linePointView)).getSelectedPosition());
        tap(banners.getViewList().get(1));
        assertEquals("https://www.example.com/activity/invite", started().getStringExtra("url"));

        // Someone buys 1000 yuan of the first product; a pull on the page asks again.
        user(true, 100000);
        assertEquals(1, api("/api/order/buy", "productId", "1", "amount", "100000").getIntValue("code"));
        // A pull ends in an animation that needs drawing before the layout calls its listener: call it directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        assertTrue(waitFor(() -> text(0, R.id.textview5).equals("￥74000.0")));

        // A recycled row shows its own product's badge: hidden, then 新手, then 推荐 again.
        ProductVO second = (ProductVO) list.getAdapter().getItem(1);
        // pushAppHome 0 on the second product hides its badge.
        second.setPushAppHome(0);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(View.GONE, row.findViewById(R.id.mark).getVisibility());
        // The hidden row is passed back as convertView for row 0, whose badge must become visible
        // again with 新手.
        row = list.getAdapter().getView(0, row, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.mark).getVisibility());
        assertEquals("新手", ((TextView) row.findViewById(R.id.mark)).getText().toString());
        second.setPushAppHome(1);
        // pushAppHome 1 with status 4 must give 推荐, checked on the same recycled row.
        second.setStatus(4);
        assertEquals("推荐", ((TextView) list.getAdapter().getView(1, row, list).findViewById(R.id.mark)).getText().toString());
    }

    @Test
    public void shortcutsAndMessagesNeedALogin() throws Exception {
        openHome();
        // xinshou opens a web screen with no login.
        tap(main.findViewById(R.id.xinshou));
        assertEquals(WebActivity.class.getName(), screen(started()));
        for (int id : new int[]{R.id.yaoqing, R.id.qiandao, R.id.jifen}) {
            tap(main.findViewById(id));
            assertEquals("您未登录,请先登录", ShadowToast.getTextOfLatestToast());
            assertEquals(LoginActivity.class.getName(), screen(started()));
        }
        // Reset so the next check sees only the message icon's toast.
        ShadowToast.reset();
        tap(main.findViewById(R.id.iv_title_right));
        assertEquals("您未登录,请先登录", ShadowToast.getTextOfLatestToast());
        // Unlike the shortcuts, the message icon opens no screen while logged out.
        assertNull(started());
        tap(main.findViewById(R.id.home_bt));
        // home_bt switches the tab pager to page 1.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.tablehost)).getCurrentItem());

        user(false, 0);
        // Built from the logged-in user's id and token; each page url must end with this query.
        String auth = "userId=" + UserUtil.getLoginedUserId() + "&access_token=" + UserUtil.getLoginedAssetsToken();
        tap(main.findViewById(R.id.yaoqing));
        assertEquals(InviteActivity.class.getName(), screen(started()));
        tap(main.findViewById(R.id.qiandao));
        Intent store = started();
        // The sign-in page opens in a screen whose class name ends with StoreActivity, with the
        // query after #/mySign.
        assertTrue(screen(store).endsWith("StoreActivity") && store.getStringExtra("url").endsWith("#/mySign?" + auth));
        tap(main.findViewById(R.id.jifen));
        String mall = started().getStringExtra("url");
        assertTrue(mall.endsWith("#/index?" + auth));
        // The token goes over https only.
        assertTrue(store.getStringExtra("url").startsWith("https://") && mall.startsWith("https://"));
        tap(main.findViewById(R.id.iv_title_right));
        assertEquals(MessageActivity.class.getName(), screen(started()));
    }
}
