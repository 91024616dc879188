/*
 * Tests login through LoginActivity's form against the test backend. typeAndTap builds a fresh
 * activity, fills phone and password, and presses the button. The tests then wait for a toast or
 * for the activity to finish. The test instance subscribes to EventBus to count UserLoginedEvent
 * posts and unregisters after each test.
 */
package com.belvifen.kqjr.activity.controler;

import android.widget.EditText;

import com.belvifen.kqjr.AppTestBase;
import com.belvifen.kqjr.activity.LoginActivity;
import com.belvifen.kqjr.event.UserLoginedEvent;
import com.belvifen.kqjr.utils.UserUtil;
import com.fuqitouzi.zhongyuanlc.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Login: LoginActivity's button runs LoginControler against the backend. */
public class LoginTest extends AppTestBase {

    private static final String PHONE = "13900139000";
    /**
     * Counts logins received while registered; JUnit creates a new instance for each test, so it
     * starts at 0 each time.
     */
    private int logins;

    @Subscribe
    public void onLogined(UserLoginedEvent e) {
        logins++;
    }

    @After
    public void unregister() {
        // Unregistering keeps this instance from receiving events that later tests post.
        EventBus.getDefault().unregister(this);
    }

    private static LoginActivity typeAndTap(String phone, String password) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.accountlogonactivity_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.accountlogonactivity_password)).setText(password);
        a.findViewById(R.id.accountloginactivity_ok).performClick();
        return a;
    }

    @Test
    public void rightPasswordStoresUserAndTokenAndPostsTheEvent() throws Exception {
        registerUser(PHONE, "abc123");
        // Registering after registerUser means only the login's posts are counted.
        EventBus.getDefault().register(this);
        final LoginActivity a = typeAndTap(PHONE, "abc123");
        assertTrue(waitFor(() -> a.isFinishing()));
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, logins);
        assertTrue(UserUtil.isLogined());
        assertEquals(PHONE, UserUtil.getLoginedUser().getPhone());
        assertFalse(UserUtil.getLoginedAssetsToken().isEmpty());
        assertFalse(UserUtil.getRefresh_token().isEmpty());
    }

    @Test
    public void wrongPasswordAndUnregisteredPhoneAreToldApart() throws Exception {
        registerUser(PHONE, "abc123");
        final LoginActivity wrong = typeAndTap(PHONE, "wrong99");
        assertTrue(waitFor(() -> "账号或密码输入错误,请重新输入!".equals(ShadowToast.getTextOfLatestToast())));
        // This number was never registered, so the expected message is need_register instead of
        // the wrong-password text.
        final LoginActivity unknown = typeAndTap("13700137000", "abc123");
        String needRegister = RuntimeEnvironment.getApplication().getString(R.string.need_register);
        assertTrue(waitFor(() -> needRegister.equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(UserUtil.isLogined());
        // Neither failed attempt closes its login screen.
        assertFalse(wrong.isFinishing() || unknown.isFinishing());
    }
}
