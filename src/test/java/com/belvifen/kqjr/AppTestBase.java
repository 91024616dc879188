package com.belvifen.kqjr;

import android.os.Looper;
import android.text.TextUtils;

import com.belvifen.kqjr.activity.LoginActivity;
import com.belvifen.kqjr.activity.controler.LoginControler;
import com.belvifen.kqjr.config.Config;
import com.belvifen.kqjr.db.Table_user;
import com.belvifen.kqjr.utils.DBUtil;
import com.belvifen.kqjr.utils.UserUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that drive screens against the backend stand-in: a fresh backend per test
 * (Config.host points at it), no stored user at the start, and waitFor for replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend();
        backend.start();
        Config.host = backend.url();
        // Clears UserUtil's cached user (kept in a static across tests), then every stored row.
        UserUtil.exitLoginedUser();
        DBUtil.getDB().delete(Table_user.class);
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
        // xUtils keeps the open database per DaoConfig in a static map; closing it lets the next
        // test's Application open its own.
        DBUtil.getDB().close();
    }

    /** Registers a user straight through the backend API (SMS code, then register); logs nobody in. */
    protected void registerUser(String phone, String password) throws IOException {
        OkHttpClient client = new OkHttpClient();
        client.newCall(new Request.Builder().url(backend.url() + "/api/sms/send")
                .post(new FormBody.Builder().add("phone", phone).add("type", "1").build()).build()).execute().close();
        client.newCall(new Request.Builder().url(backend.url() + "/api/user/register").post(new FormBody.Builder()
                .add("phone", phone).add("password", password).add("code", backend.lastSmsCode(phone)).build()).build())
                .execute().close();
    }

    /** Registers the user, then logs in through LoginControler (as LoginActivity does) until the token is stored. */
    protected void logInNewUser(String phone, String password) throws Exception {
        registerUser(phone, password);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        new LoginControler(login).requestLogin(login, phone, password, null);
        assertTrue(waitFor(() -> !TextUtils.isEmpty(UserUtil.getRefresh_token())));
    }

    /**
     * Runs the main looper (50 ms of its clock per step, so frames and layout run too) until the
     * condition holds or about 5 s have passed; returns the condition.
     */
    protected static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return condition.getAsBoolean();
    }
}
