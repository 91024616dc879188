/*
 * Drives MainActivity's bottom tab bar and its more tab under Robolectric, checking what
 * MoreFragment shows and which activities, popups and toasts its taps produce. tab builds a fresh
 * MainActivity and clicks the bottom button at the given index, and banners reaches into the
 * attached MoreFragment for its banner list. started drains the application's record of started
 * activities and returns the last one. That record keeps every start, so a test calls started once
 * before the action it checks, and the next call then returns only what that action started.
 */
package com.belvifen.kqjr.activity.fragment;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.appkefu.lib.interfaces.KFAPIs;
import com.belvifen.kqjr.AppTestBase;
import com.belvifen.kqjr.activity.LoginActivity;
import com.belvifen.kqjr.activity.MainActivity;
import com.belvifen.kqjr.activity.WebActivity;
import com.belvifen.kqjr.config.Config;
import com.fuqitouzi.zhongyuanlc.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The more tab: banners, service chat and phone, store rating; the login gate that selecting the my tab runs. */
public class MoreFragmentTest extends AppTestBase {

    /**
     * The Robolectric application; its shadow records each started activity and the latest popup
     * window, which started and the chat test read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A new MainActivity with tab i chosen through its bottom button (2 is the more tab). */
    private static MainActivity tab(int i) {
        // setup takes the activity through create, start and resume and makes it visible, so the
        // tab bar can be clicked at once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.button_group)).getChildAt(i).performClick();
        return main;
    }

    /**
     * Looks through the activity's fragments for the MoreFragment and reads its spRecycler1 field
     * directly; gives null when no MoreFragment is attached.
     */
    private static SuperRecyclerView banners(MainActivity main) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MoreFragment) return ((MoreFragment) f).spRecycler1;
        }
        return null;
    }

    /** The last activity started since the previous call, null when none. */
    private Intent started() {
        Intent last = null;
        // Each getNextStartedActivity call removes one intent, so the loop empties the queue and
        // keeps the last; an empty queue leaves last at null.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) last = i;
        return last;
    }

    @Test
    public void bannersFromTheBackendOpenTheirPages() throws Exception {
        MainActivity main = tab(2);
        RecyclerView list = banners(main).getRecyclerView();
        // Row 1 has a view holder only once the backend's reply has filled the adapter and the
        // list has laid it out, so this waits for both.
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(1) != null));
        assertEquals(3, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("邀请好友", ((TextView) row.itemView.findViewById(R.id.bannername)).getText().toString());
        // Clears the starts made while MainActivity was set up, so the next call sees only what
        // the row's click opens.
        started();
        row.itemView.findViewById(R.id.rl).performClick();
        Intent web = started();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The banner's address reaches WebActivity as the url string extra.
        assertEquals("https://www.example.com/activity/invite", web.getStringExtra("url"));
    }

    @Test
    public void selectingTheMyTabSendsOnlyALoggedOutUserToLogin() throws Exception {
        // Empties the record first, so the first check starts from nothing.
        started();
        tab(2);
        assertNull(started());
        // Each tab call builds its own MainActivity; the fourth button while logged out is
        // expected to start LoginActivity.
        tab(3);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        logInNewUser("13900110001", "abc123");
        started();
        // After login both tabs are selected again, each on a new MainActivity, and no start is
        // expected from either.
        tab(2);
        tab(3);
        // The condition never holds, so waitFor runs until it gives up and its result is ignored;
        // the call only lets time pass so a late start would still be caught below.
        waitFor(() -> false);
        assertNull(started());
    }

    @Test
    public void theTabsViewIsMadeAgainAndLetGoWithItsScreen() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentManager fm = main.get().getSupportFragmentManager();
        MoreFragment more = null;
        for (android.support.v4.app.Fragment f : fm.getFragments()) {
            if (f instanceof MoreFragment) more = (MoreFragment) f;
        }
        // Detach and attach destroy and rebuild the fragment's view while the fragment object
        // stays; commitNow applies each transaction at once instead of on a later looper pass.
        fm.beginTransaction().detach(more).commitNow();
        fm.beginTransaction().attach(more).commitNow();
        // banners is called on every poll so spRecycler1 is read afresh from the rebuilt view,
        // which must load the three banners again.
        assertTrue(waitFor(() -> banners(main.get()).getAdapter().getItemCount() == 3));
        main.pause().stop().destroy();
        // After destroy the fragment must no longer be registered on EventBus's default bus, which
        // would otherwise keep a reference to it.
        assertFalse(EventBus.getDefault().isRegistered(more));
    }

    @Test
    public void serviceChatPhoneAndStoreRating() throws Exception {
        MainActivity main = tab(2);
        started();
        main.findViewById(R.id.lianxikefu).performClick();
        // Robolectric records the popup the click shows as the application's latest popup window.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.zaixiankefu).performClick();
        // KFAPIs.lastRequest holds the key the chat call was made with.
        assertEquals("YOUR_APPKEY", KFAPIs.lastRequest);
        assertEquals("在线客服暂不可用", ShadowToast.getTextOfLatestToast());
        popup.getContentView().findViewById(R.id.kefurexian).performClick();
        // The hotline entry starts a direct call intent for the number.
        Intent call = started();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
        popup.getContentView().findViewById(R.id.cancel).performClick();
        assertFalse(popup.isShowing());

        main.findViewById(R.id.pingfen).performClick();
        Intent market = started();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // Rating opens the market page for the app's package name.
        assertEquals("market://details?id=com.fuqitouzi.zhongyuanlc", market.getDataString());
    }

    @Test
    public void unreachableBackendEmptiesTheListWithAToast() throws Exception {
        // Points the static host at port 1 on the loopback address, where no server is expected to
        // answer, so the banner request fails.
        Config.host = "http://127.0.0.1:1";
        MainActivity main = tab(2);
        assertTrue(waitFor(() -> ShadowToast.showedToast("连接错误")));
        // After that failure the adapter is expected to hold no items.
        assertEquals(0, banners(main).getAdapter().getItemCount());
    }
}
