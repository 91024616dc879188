/*
 * Follows a withdrawal from the apply screen into the records list and its detail screen, then
 * checks paging and refresh of that list. The first test submits through PreWithdrawlActivity and
 * waits for it to finish. It then opens the records screen, whose row click starts the detail
 * activity, and feeds that intent straight into the detail screen. The second test creates
 * withdrawals through the api before the screen is built, so the backend fixes the list's
 * contents.
 */
package com.belvifen.kqjr.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fuqitouzi.zhongyuanlc.R;
import com.liaoinstan.springview.widget.SpringView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WithdrawRecordTest extends AccountTestBase {

    @Test
    public void aWithdrawalShowsInTheRecordsWithItsStatusAndOpensItsDetail() throws Exception {
        user(true, 100000);
        // The available amount and remaining withdrawal count are passed in as extras; the 12.34
        // typed next stays within them.
        Intent in = new Intent().putExtra("canUseAmount", 100000).putExtra("remainingWithdrawals", 3);
        PreWithdrawlActivity pre = Robolectric.buildActivity(PreWithdrawlActivity.class, in).setup().get();
        ((TextView) pre.findViewById(R.id.withdrawl_amount)).setText("12.34");
        tap(pre.findViewById(R.id.withdrawl_ok));
        assertTrue(waitFor(pre::isFinishing));

        WithdrawRecordActivity records = Robolectric.buildActivity(WithdrawRecordActivity.class).setup().get();
        RecyclerView list = (RecyclerView) records.findViewById(R.id.sp_recycler1);
        // The wait also needs a non-empty status, so a row bound before its status is filled does
        // not pass early.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1 && !row(list, 0, R.id.withdraw_status).isEmpty()));
        assertEquals("12.34元", row(list, 0, R.id.withdraw_amount));
        assertEquals("申请中", row(list, 0, R.id.withdraw_status));
        item(list, 0).performClick();
        // The intent the row click launched is kept so the detail screen can be built from it.
        Intent open = started();
        assertEquals(WithdrawRecordDetailActivity.class.getName(), open.getComponent().getClassName());

        WithdrawRecordDetailActivity detail = Robolectric.buildActivity(WithdrawRecordDetailActivity.class, open).setup().get();
        assertEquals("12.34", text(detail, R.id.amount));
        // None of these were typed on the apply screen; they come from the account that user(true,
        // …) set up.
        assertEquals("3445", text(detail, R.id.bankcardnumber));
        assertEquals("张*", text(detail, R.id.name));
        assertEquals("中国工商银行", text(detail, R.id.bankname));
        assertEquals("0元", text(detail, R.id.serviceamount));
        assertTrue(text(detail, R.id.ordernumber).startsWith("TX"));
        detail.findViewById(R.id.widget_title_bar_left).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void recordsLoadMoreUpToTheLastPageAndRefreshShowsNewOnes() throws Exception {
        user(true, 100000);
        api("/api/withdrawal/apply", "amount", "1000");
        api("/api/withdrawal/apply", "amount", "2000");
        WithdrawRecordActivity records = Robolectric.buildActivity(WithdrawRecordActivity.class).setup().get();
        RecyclerView list = (RecyclerView) records.findViewById(R.id.sp_recycler1);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        SpringView spring = (SpringView) records.findViewById(R.id.SpringView);
        // Two records fit in one page, so the first pull up already reaches the end.
        pull(spring, false);
        assertEquals("已加载全部", ShadowToast.getTextOfLatestToast());
        api("/api/withdrawal/apply", "amount", "3000");
        // The 30.0元 withdrawal made after loading shows only after the pull down, and on top as
        // the newest.
        pull(spring, true);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3));
        assertEquals(View.GONE, spring.getChildAt(1).getVisibility()); // the refresh header is closed
        assertEquals("30.0元", row(list, 0, R.id.withdraw_amount));
    }
}
