/*
 * Tests MyFragment, the fourth tab of MainActivity, against the backend that AccountTestBase
 * provides. openMyTab builds MainActivity, clicks the fourth bottom button, keeps the fragment's
 * root view in my and waits until the total assets text is filled. text and open read from and tap
 * inside that view, so openMyTab must run first. open taps an entry, takes the last started
 * activity, checks its class and returns the intent for its extras.
 */
package com.belvifen.kqjr.activity.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvifen.kqjr.activity.AccountTestBase;
import com.belvifen.kqjr.activity.AssetDetailsActivity;
import com.belvifen.kqjr.activity.BankCardBindedActivity;
import com.belvifen.kqjr.activity.BindCardActivity;
import com.belvifen.kqjr.activity.CouponListTypeActivity;
import com.belvifen.kqjr.activity.EarningsDetailsActivity;
import com.belvifen.kqjr.activity.LoginActivity;
import com.belvifen.kqjr.activity.MainActivity;
import com.belvifen.kqjr.activity.MoreActivity;
import com.belvifen.kqjr.activity.MyInvestmentActivity;
import com.belvifen.kqjr.activity.MyPurseActivity;
import com.belvifen.kqjr.activity.PreRechargeActivity;
import com.belvifen.kqjr.activity.PreWithdrawlActivity;
import com.belvifen.kqjr.activity.TradeDetailActivity;
import com.belvifen.kqjr.activity.WithdrawRecordActivity;
import com.fuqitouzi.zhongyuanlc.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import backend.TestMoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MyFragmentTest extends AccountTestBase {

    /**
     * The shown MyFragment's root view; null before the first openMyTab and replaced by each later
     * call.
     */
    private View my;

    /** MainActivity, then the fourth bottom button (the my tab); waits for the account reply. */
    private void openMyTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.button_group)).getChildAt(3).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) my = f.getView();
        }
        // Waits until total assets is not empty; for a guest it is expected to read 0.00.
        assertTrue(waitFor(() -> !text(R.id.textView_total_assets).isEmpty()));
    }

    private String text(int id) {
        return ((TextView) my.findViewById(id)).getText().toString();
    }

    /**
     * A tap that starts nothing makes started return null, so getComponent throws and the test
     * fails there.
     */
    private Intent open(int id, Class<?> screen) {
        tap(my.findViewById(id));
        Intent intent = started();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void myTabShowsTotalsInYuanAndEachEntryOpensItsScreen() throws Exception {
        // The account starts with 123456 and buys 100000 of product 1; the order must be accepted
        // with code 1 before the tab opens, so the totals include it.
        user(true, 123456);
        assertEquals(1, api("/api/order/buy", "productId", "1", "amount", "100000").getIntValue("code"));
        openMyTab();
        // 1234.56 is the 1000.00 bought plus the 234.56 left, which textView_total_income shows.
        assertEquals("1234.56", text(R.id.textView_total_assets));
        assertEquals("234.56", text(R.id.textView_total_income));
        assertEquals("0.00", text(R.id.zuorishouyi));

        Intent earnings = open(R.id.yesterday_earnings, EarningsDetailsActivity.class);
        assertEquals("0.00", earnings.getStringExtra("leijishouyui"));
        Intent withdraw = open(R.id.withdrawl, PreWithdrawlActivity.class);
        // The withdrawable amount stays unscaled: 123456 - 100000 = 23456.
        assertEquals(23456, withdraw.getIntExtra("canUseAmount", 0));
        assertEquals(3, withdraw.getIntExtra("remainingWithdrawals", 0));
        // With true as user's first argument recharge carries attestation 1; the other test's
        // user(false, 0) sends recharge to BindCardActivity instead.
        assertEquals(1, open(R.id.recharge, PreRechargeActivity.class).getIntExtra("attestation", 0));
        open(R.id.mypurse, MyPurseActivity.class);
        open(R.id.propertytotal, AssetDetailsActivity.class);
        open(R.id.re_investment, MyInvestmentActivity.class);
        open(R.id.re_tradedetail, TradeDetailActivity.class);
        open(R.id.all_tixianjilu, WithdrawRecordActivity.class);
        open(R.id.re_identification, BankCardBindedActivity.class);
        open(R.id.re_coupon, CouponListTypeActivity.class);
        open(R.id.more_set, MoreActivity.class);

        // A pull down asks again: the layout calls its listener when the pull animation ends, so call it as that does.
        TestMoney.setBalance(backend, PHONE, 33456);
        // Reads SwipeRefreshLayout's private listener field by reflection; getDeclaredField throws
        // NoSuchFieldException if the support library names it differently.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(my.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        // With the balance set to 33456, the refresh reply shows 334.56, and the total becomes
        // 1000.00 + 334.56 = 1334.56.
        assertTrue(waitFor(() -> text(R.id.textView_total_income).equals("334.56")));
        assertEquals("1334.56", text(R.id.textView_total_assets));
    }

    @Test
    public void entriesNeedingAnAccountTellGuestsToLogInAgainAndUnboundUsersToBindACard() throws Exception {
        // No user is created first, so the tab opens for a guest and MyFragment is expected to
        // start LoginActivity.
        openMyTab();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("0.00", text(R.id.textView_total_assets));
        for (int id : new int[]{R.id.recharge, R.id.withdrawl, R.id.re_investment, R.id.re_identification, R.id.re_coupon}) {
            // Clears the previous toast so each entry's own message is checked.
            ShadowToast.reset();
            tap(my.findViewById(id));
            assertEquals("登录信息有误,请退出后重新登陆!", ShadowToast.getTextOfLatestToast());
            assertNull(started());
        }

        user(false, 0);
        // Replaces my with the new activity's fragment view, now for a logged-in user with no bank
        // card.
        openMyTab();
        for (int id : new int[]{R.id.recharge, R.id.withdrawl, R.id.re_identification}) {
            open(id, BindCardActivity.class);
        }
        // My investments opens even without a bound card.
        open(R.id.re_investment, MyInvestmentActivity.class);
    }
}
