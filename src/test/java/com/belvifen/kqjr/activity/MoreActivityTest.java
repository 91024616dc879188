/*
 * Exercises the account settings screen for a freshly logged-in user that @Before sets up, waiting
 * until the header shows the phone. Each test taps views on that MoreActivity and checks started
 * intents, popups, toasts or the stored user. tap advances the main looper a second before each
 * click because the rows share a click limiter, and started drains the queue of started
 * activities, keeping the last one. The logout test registers this object on EventBus only after
 * the main screen is stopped and counts each UserExitLoginEvent in exits.
 */
package com.belvifen.kqjr.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.appkefu.lib.interfaces.KFAPIs;
import com.belvifen.kqjr.AppTestBase;
import com.belvifen.kqjr.event.UserExitLoginEvent;
import com.belvifen.kqjr.utils.UserUtil;
import com.fuqitouzi.zhongyuanlc.R;
import com.lling.photopicker.PhotoPickerActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account settings: MoreActivity's header, avatar upload, nickname, rows, service popup, logout. */
public class MoreActivityTest extends AppTestBase {

    private static final String PHONE = "13900110002";
    private final Application app = RuntimeEnvironment.getApplication();
    private MoreActivity more;
    /**
     * Number of UserExitLoginEvent posts received while this test object is registered.
     */
    private int exits;

    @Subscribe
    public void onExit(UserExitLoginEvent e) {
        exits++;
    }

    @Before
    public void openLoggedIn() throws Exception {
        logInNewUser(PHONE, "abc123");
        more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        // Every test reads views filled from the user reply, so setup waits until the masked phone
        // has appeared.
        assertTrue(waitFor(() -> more.phonenumber.getText().length() > 0));
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /** Taps after a second has passed (the rows share one LimitOnClickListener). */
    private static void tap(View v) {
        // Moving the clock forward one second lets the limiter accept the click even right after
        // an earlier tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
    }

    private Intent started() {
        Intent last = null;
        // Pops each queued start, keeping the last; returns null when nothing was started.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) last = i;
        return last;
    }

    @Test
    public void headerShowsNicknameHiddenPhoneAndVersion() {
        // The default nickname ends in the phone's last four digits, and the phone is masked to
        // its first three and last four.
        assertEquals("用户0002", more.textViewAccountName.getText().toString());
        assertEquals("139****0002", more.phonenumber.getText().toString());
        assertEquals("V1.0.0", ((TextView) more.banbenhao.findViewById(R.id.widget_super_text_right)).getText().toString());
    }

    @Test
    public void pickedAvatarIsUploadedShownAndKept() throws Exception {
        // A small file is written to the public pictures folder so the photo picker has exactly
        // this picture to list as its first item.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(new File(pictures, "me.png").toPath(), png);

        tap(more.accountPhotos);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // The avatar tap shows a popup whose shezhitouxiang button starts the picker for a result,
        // limited to one photo by max_num.
        popup.getContentView().findViewById(R.id.shezhitouxiang).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(more).getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(1, pick.intent.getIntExtra("max_num", 0));

        // The picker's first row is the file written above; its result code and intent are handed
        // to MoreActivity as if the picker had returned.
        Activity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick.intent).setup().get();
        ((ListView) picker.findViewById(R.id.photo_picker_list)).performItemClick(null, 0, 0);
        picker.findViewById(R.id.photo_picker_ok).performClick();
        shadowOf(more).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        assertTrue(waitFor(() -> ShadowToast.showedToast("头像上传成功")));
        // A successful upload also dismisses the avatar popup.
        assertFalse(popup.isShowing());
        String path = UserUtil.getLoginedUser().getHeadUrl();
        // The stored head URL is a backend-relative path, and the image view loads backend.url()
        // plus that path.
        assertTrue(path, path.startsWith("/images/avatar/") && path.endsWith(".png"));
        assertTrue(more.accountPhotos.getController().toString().contains(backend.url() + path));
        try (InputStream in = new URL(backend.url() + path).openStream()) {
            // The buffer is one byte longer than the upload, so a read that returns exactly
            // png.length bytes shows this first read got no extra bytes.
            byte[] served = new byte[png.length + 1];
            assertEquals(png.length, in.read(served));
            assertArrayEquals(png, Arrays.copyOf(served, png.length));
        }
    }

    @Test
    public void newNicknameShowsOnReturn() throws Exception {
        tap(more.changenickname);
        // The nickname screen is built from the intent that MoreActivity started.
        Intent intent = started();
        assertEquals(SetAndChangeNickname.class.getName(), intent.getComponent().getClassName());
        final SetAndChangeNickname nick = Robolectric.buildActivity(SetAndChangeNickname.class, intent).setup().get();
        assertTrue(waitFor(() -> "用户0002".equals(nick.nickname.getText().toString())));
        nick.nickname.setText("小明");
        nick.ok.performClick();
        assertTrue(waitFor(nick::isFinishing));
        // onResume is called directly so that MoreActivity reloads the user and shows the nickname
        // just saved.
        more.onResume();
        assertTrue(waitFor(() -> "小明".equals(more.textViewAccountName.getText().toString())));
    }

    @Test
    public void rowsOpenTheirScreens() {
        tap(more.erweima);
        // Each tap() waits out the limiter, so all four rows can be clicked one after another.
        assertEquals(QyCodeActivity.class.getName(), started().getComponent().getClassName());
        tap(more.safesetting);
        Intent safety = started();
        assertEquals(ChangePasswordActivity.class.getName(), safety.getComponent().getClassName());
        // The safety row passes the logged-in phone to the password screen.
        assertEquals(PHONE, safety.getStringExtra("phone"));
        tap(more.aboutsiji);
        Intent about = started();
        assertEquals(WebActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("http://static.example/about/index.html", about.getStringExtra("url"));
        tap(more.banbenhao);
        assertEquals(CheckUpdateActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void servicePopupOffersChatAndPhone() {
        tap(more.lianxikefu);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The chat button passes the workgroup name to KFAPIs, the phone button starts ACTION_CALL
        // with a tel: URI, and cancel closes the popup.
        popup.getContentView().findViewById(R.id.zaixiankefu).performClick();
        assertEquals("YOUR_KEFU_WORKGROUP", KFAPIs.lastRequest);
        popup.getContentView().findViewById(R.id.kefurexian).performClick();
        Intent call = started();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
        popup.getContentView().findViewById(R.id.cancel).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void logoutFromTheMyTabReturnsMainToHome() throws Exception {
        // The fourth tab button opens the my tab, whose more_set view starts MoreActivity. The
        // assertions then use the MoreActivity from @Before, not the one started here.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewGroup) main.get().findViewById(R.id.button_group)).getChildAt(3).performClick();
        tap(main.get().findViewById(R.id.more_set));
        assertEquals(MoreActivity.class.getName(), started().getComponent().getClassName());
        // Main is paused and stopped as if MoreActivity covered it. Registering only now means
        // exits counts just the logout.
        main.pause().stop();
        EventBus.getDefault().register(this);
        tap(more.accountSettingActivitySignOut);
        assertFalse(UserUtil.isLogined());
        // Logging out clears the stored user, posts exactly one exit event, shows a toast and
        // finishes MoreActivity.
        assertEquals(1, exits);
        assertEquals("退出账号成功", ShadowToast.getTextOfLatestToast());
        assertTrue(more.isFinishing());
        main.restart().resume();
        // When main comes back after the logout, it shows its first tab.
        assertEquals(0, main.get().tablehost.getCurrentItem());
    }
}
