/*
 * Checks the money screens under Robolectric against the test backend: wallet summary, earnings
 * details, asset details, trade records and investments. Most tests set up a user with user(...)
 * and put orders, repayments, withdrawals or balance changes into the backend. They then build the
 * activity and wait for its views to fill. The lists come in pages of ten rows, driven by pulling
 * the SpringView: a pull up loads the next page and a pull down reloads from the first.
 */
package com.belvifen.kqjr.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belvifen.kqjr.config.Config;
import com.fuqitouzi.zhongyuanlc.R;
import com.liaoinstan.springview.widget.SpringView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.TestMoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WalletTest extends AccountTestBase {

    @Test
    public void purseShowsTheEarningsSummaryWithTheRateAsAPercentage() throws Exception {
        // A balance of 123456 fen is what yields the 1234.56 total below.
        user(true, 123456);
        MyPurseActivity purse = Robolectric.buildActivity(MyPurseActivity.class).setup().get();
        assertTrue(waitFor(() -> text(purse, R.id.totalmoney).equals("1234.56")));
        assertEquals("4.00%", text(purse, R.id.nianlihualv));
        // With no earnings yet, yesterday's figure is the text 暂无收益 and the running total is 0.0.
        assertEquals("暂无收益", text(purse, R.id.yesterday_shouyi));
        assertEquals("0.0", text(purse, R.id.leijishouyi));
    }

    @Test
    public void earningsDetailsShowsTheHandedFiguresAndToday() {
        // The three figures come only from these intent extras, so no backend call is involved;
        // the date view is expected to show today in yyyy-MM-dd.
        Intent in = new Intent().putExtra("leijishouyui", "12.30").putExtra("dangrishouyi", "0.50").putExtra("zuorishouyi", "0.40");
        EarningsDetailsActivity e = Robolectric.buildActivity(EarningsDetailsActivity.class, in).setup().get();
        assertEquals("12.30", text(e, R.id.tv_leijishouyi));
        assertEquals("0.50", text(e, R.id.dangrishouyi));
        assertEquals("0.40", text(e, R.id.zuorishouyi));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(e, R.id.date));
    }

    @Test
    public void assetDetailsRadioGroupSwitchesTheShownFigure() throws Exception {
        user(true, 300000);
        api("/api/order/buy", "productId", "1", "amount", "100000"); // 30 days at 14%: 1151 fen profit to come
        api("/api/order/buy", "productId", "3", "amount", "50000");
        backend.repay(3); // 60 days at 9%: 500 yuan and 740 fen profit back
        api("/api/withdrawal/apply", "amount", "1500");
        AssetDetailsActivity a = Robolectric.buildActivity(AssetDetailsActivity.class).setup().get();
        // Balance trace in yuan: 3000.00 − 1000.00 − 500.00 + 500.00 + 7.40 − 15.00 = 1992.40. The
        // total adds the 1000.00 still invested and the 15.00 held by the withdrawal: 1992.40 +
        // 1000.00 + 15.00 = 3007.40.
        assertTrue(waitFor(() -> text(a, R.id.zongzichan).equals("3007.40")));
        assertEquals("钱包余额", text(a, R.id.name));
        assertEquals("1992.40", text(a, R.id.number));
        // Each option puts its own name and number into the same two views. The expected formats
        // differ: two decimals for 11.51 and 1992.40, one decimal for 15.0 and 7.4.
        int[] picks = {R.id.qianbaozongshouyi, R.id.zhanghudongjiejine, R.id.leijishouyi, R.id.qianbaoyue};
        String[] names = {"钱包总收益", "账户冻结金额", "累计收益", "钱包余额"}, numbers = {"11.51", "15.0", "7.4", "1992.40"};
        for (int i = 0; i < picks.length; i++) {
            a.findViewById(picks[i]).performClick();
            assertEquals(names[i], text(a, R.id.name));
            assertEquals(numbers[i], text(a, R.id.number));
        }
    }

    @Test
    public void tradeDetailListsTheRecordsPageByPageAfterThePhoneRequest() throws Exception {
        user(false, 0);
        // The running total climbs by i*100 fen on each step, so each record's amount comes from
        // the rise, not from the balance. Eleven records are one more than a page.
        for (int i = 1, fen = 0; i <= 11; i++) {
            TestMoney.setBalance(backend, PHONE, fen += i * 100); // recharges of 1, 2, ... 11 yuan
        }
        TradeDetailActivity t = Robolectric.buildActivity(TradeDetailActivity.class).setup().get();
        RecyclerView list = (RecyclerView) t.findViewById(R.id.sp_recycler1);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 10));
        assertEquals("充值", row(list, 0, R.id.trade_type));
        // The newest record, the 11-yuan rise, is listed first.
        assertEquals("11.0元", row(list, 0, R.id.trade_amount));
        SpringView spring = (SpringView) t.findViewById(R.id.SpringView);
        pull(spring, false);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 11));
        pull(spring, false);
        assertEquals("已加载全部", ShadowToast.getTextOfLatestToast());
        // The loop left 66.00 yuan (1 + 2 + … + 11), so setting 100.00 adds a 34-yuan recharge.
        // The pull down reloads page one with it on top and ten rows again.
        TestMoney.setBalance(backend, PHONE, 10000);
        pull(spring, true);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 10 && row(list, 0, R.id.trade_amount).equals("34.0元")));
    }

    @Test
    public void myInvestmentShowsTheHoldingTotalAndPagesHoldingAndDoneOrders() throws Exception {
        user(true, 10000000);
        // Eleven 100-yuan buys of product 1 give the 1100.0元 holding total and one row more than a
        // page.
        for (int i = 0; i < 11; i++) {
            api("/api/order/buy", "productId", "1", "amount", "10000");
        }
        api("/api/order/buy", "productId", "3", "amount", "20000");
        // Repaying product 3 moves its order to the done tab and keeps it out of the holding
        // total.
        backend.repay(3);
        MyInvestmentActivity m = Robolectric.buildActivity(MyInvestmentActivity.class).setup().get();
        assertTrue(waitFor(() -> text(m, R.id.totalmoney).equals("1100.0元")));
        ViewPager pager = (ViewPager) m.findViewById(R.id.view_pager);
        // Each pager page has its own list and SpringView under the same ids, so lookups go
        // through that page's view.
        RecyclerView holding = (RecyclerView) pager.getChildAt(0).findViewById(R.id.sp_recycler1);
        assertTrue(waitFor(() -> holding.getAdapter().getItemCount() == 10));
        assertEquals("新手专享-月月盈01期", row(holding, 0, R.id.productname));
        assertEquals("投资金额 : 100.0", row(holding, 0, R.id.touzijine));
        SpringView spring = (SpringView) pager.getChildAt(0).findViewById(R.id.SpringView);
        pull(spring, false);
        assertTrue(waitFor(() -> holding.getAdapter().getItemCount() == 11));
        // A pull down starts again at the first page, and the pull ends.
        pull(spring, true);
        assertTrue(waitFor(() -> holding.getAdapter().getItemCount() == 10));
        assertEquals(View.GONE, spring.getChildAt(1).getVisibility()); // its header

        pager.setCurrentItem(1);
        RecyclerView done = (RecyclerView) pager.getChildAt(1).findViewById(R.id.sp_recycler1);
        assertTrue(waitFor(() -> done.getAdapter().getItemCount() == 1));
        assertEquals("稳健理财-双月盈05期", row(done, 0, R.id.productname));
        SpringView doneSpring = (SpringView) pager.getChildAt(1).findViewById(R.id.SpringView);
        // Reloading the done list still gives its single repaid order, and the header is hidden
        // again even though nothing new arrived.
        pull(doneSpring, true);
        settle();
        assertEquals(1, done.getAdapter().getItemCount());
        assertEquals(View.GONE, doneSpring.getChildAt(1).getVisibility());
    }

    @Test
    public void assetDetailsOptionChosenWhenTheFiguresCouldNotBeFetchedLeavesThemBlank() throws Exception {
        user(true, 300000);
        Config.host = backend.url() + "/none"; // the server knows no such address
        AssetDetailsActivity a = Robolectric.buildActivity(AssetDetailsActivity.class).setup().get();
        settle();
        // An option chosen before any figures arrived must leave the number view empty.
        a.findViewById(R.id.qianbaozongshouyi).performClick();
        assertEquals("", text(a, R.id.number));
    }

    @Test
    public void tradeDetailRefreshClosesItsHeaderAndAFailedLoadMoreKeepsTheShownRecords() throws Exception {
        user(false, 0);
        // Each step raises the balance by 100 fen, giving eleven one-yuan records, one more than a
        // page.
        for (int i = 1; i <= 11; i++) {
            TestMoney.setBalance(backend, PHONE, i * 100);
        }
        TradeDetailActivity t = Robolectric.buildActivity(TradeDetailActivity.class).setup().get();
        RecyclerView list = (RecyclerView) t.findViewById(R.id.sp_recycler1);
        SpringView spring = (SpringView) t.findViewById(R.id.SpringView);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 10));
        pull(spring, true);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 10));
        assertEquals(View.GONE, spring.getChildAt(1).getVisibility()); // the refresh header is closed
        Config.host = backend.url() + "/none"; // the server knows no such address for one load-more
        pull(spring, false);
        assertTrue(waitFor(() -> "网络状态不好，请检查网络".equals(ShadowToast.getTextOfLatestToast())));
        // The failed page leaves the ten shown rows in place. Once the host is restored, the same
        // load-more brings the 11th row.
        assertEquals(10, list.getAdapter().getItemCount());
        Config.host = backend.url();
        pull(spring, false);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 11));
    }
}
