/*
 * Drives the products tab inside MainActivity: openProducts builds the main screen, lets the first
 * loads settle and switches to tab index 1, expecting a first page of ten. pull sends synthetic
 * touch sequences to the SpringView container. pullUpAtTheEnd scrolls to the last row first so
 * that a pull up asks for the next page. filter sets the popup's status button and two spinners
 * and then confirms. Tests check the adapter count, product names, toasts and the intent a row
 * starts.
 */
package com.belvifen.kqjr.activity;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Spinner;

import com.belvifen.kqjr.adapter.ProductListAdapter;
import com.fuqitouzi.zhongyuanlc.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProductsTabTest extends InvestTestBase {

    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private RecyclerView list;

    private void openProducts() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        list = (RecyclerView) main.findViewById(R.id.sp_recycler1);
        settle(); // the tab asks when it is created and when it resumes: each product is listed once
        assertEquals(10, list.getAdapter().getItemCount());
        ((ViewGroup) main.findViewById(R.id.button_group)).getChildAt(1).performClick();
        // Switching to the tab must leave one page of ten, not append a second copy.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 10));
    }

    private List<String> names() {
        // Reads the products through ProductListAdapter, in list order.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((ProductListAdapter) list.getAdapter()).getItem(i).getName());
        }
        return names;
    }

    /** A finger pulls the list's container from one height to another. */
    private void pull(float from, float to) {
        // All four events share one down time; x stays at 100 and y is from for ACTION_DOWN (value
        // 0) and to for the rest. Example: pull(300, 100) drags up, pull(100, 300) drags down.
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            main.findViewById(R.id.SpringView).dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100, action == 0 ? from : to, 0));
        }
    }

    private void pullUpAtTheEnd() throws Exception {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // A pull up only loads more once the list cannot scroll further down.
        assertTrue(waitFor(() -> !list.canScrollVertically(1)));
        pull(300, 100);
    }

    /** Chooses the status button and the days and rate rows in the filter popup, then 确定. */
    private void filter(int status, int days, int rate) throws Exception {
        tap(main.findViewById(R.id.shaixuan));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View view = popup.getContentView();
        // Waiting for the rate spinner's selected view means the popup has been laid out before
        // anything is chosen.
        assertTrue(waitFor(() -> ((Spinner) view.findViewById(R.id.shouyi)).getSelectedView() != null));
        view.findViewById(status).performClick();
        // Robolectric's own spinner selection would call the listener without the chosen row's view.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        ((Spinner) view.findViewById(R.id.qixian)).setSelection(days);
        ((Spinner) view.findViewById(R.id.shouyi)).setSelection(rate);
        // The real-selection property is set only around these two setSelection calls and this
        // idle, so it applies to this popup alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // a few frames: layout tells the listeners
        System.clearProperty("robolectric.useRealSpinnerSelection");
        view.findViewById(R.id.bt).performClick();
        // Confirming closes the popup and sends the filter to the backend.
        assertFalse(popup.isShowing());
    }

    @Test
    public void pagedListLoadsMoreRefreshesAndOpensAProduct() throws Exception {
        openProducts();
        pullUpAtTheEnd();
        // The second page adds two products, 10 + 2 = 12; the next pull finds nothing more and
        // shows a toast, and the count stays 12.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 12));
        pullUpAtTheEnd();
        assertTrue(waitFor(() -> "已加载全部".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(12, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(1) != null));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = started();
        assertEquals(ProductDetailActivity.class.getName(), screen(detail));
        // Row 1 holds product 2, which opens with type 1.
        assertEquals("2", detail.getStringExtra("product_id"));
        assertEquals(1, detail.getIntExtra("type", 0));

        // Back from the detail: the list starts again at its first page.
        controller.pause().resume();
        // Coming back from the detail reloads the first page, so the list is ten again from its
        // first product.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 10));
        assertEquals("新手专享-月月盈01期", names().get(0));

        // A pull down at the top reloads the first page, and the pull ends.
        pull(100, 300);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 10));
        ViewGroup spring = (ViewGroup) main.findViewById(R.id.SpringView);
        // Child 1 of SpringView is its refresh header, hidden again once the reload ends.
        assertEquals(View.GONE, spring.getChildAt(1).getVisibility()); // its header
    }

    @Test
    public void filterChoicesReachTheBackendAndAnEmptyListShowsItsImage() throws Exception {
        openProducts();
        // Each call passes a status button plus the days and rate spinner positions. Here two
        // products match; sold-out with both spinners at 0 gives four; coming-soon gives none.
        filter(R.id.btb, 2, 1); // 募集中, 45-90天, 10%以下
        assertTrue(waitFor(() -> names().equals(Arrays.asList("稳健理财-双月盈05期", "稳健理财-双月盈06期"))));
        filter(R.id.btd, 0, 0); // 已售罄
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 4));
        filter(R.id.btc, 0, 0); // 即将开售: none
        assertTrue(waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, list.getAdapter().getItemCount());
        // An empty result shows a toast and sets the list's background to the no-data image.
        assertEquals(R.mipmap.zanwushuju, shadowOf(list.getBackground()).getCreatedFromResId());
    }
}
