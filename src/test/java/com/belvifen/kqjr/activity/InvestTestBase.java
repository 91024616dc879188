package com.belvifen.kqjr.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvifen.kqjr.AppTestBase;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.valueobject.ProductVO;
import com.belvifen.kqjr.utils.UserUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import backend.TestMoney;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the home, products, detail, buying and recharge tests. */
public abstract class InvestTestBase extends AppTestBase {

    protected static final String PHONE = "13900001111";

    /** A form POST to the backend (with the logged-in user's id, if any); the JSON reply. */
    protected JSONObject api(String path, String... pairs) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        if (UserUtil.isLogined()) form.add("userId", UserUtil.getLoginedUserId());
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(backend.url() + path).post(form.build()).build()).execute()) {
            return JSON.parseObject(r.body().string());
        }
    }

    /** A new logged-in user with a balance in fen; with a bound card (ICBC, ending 3445) when card is true. */
    protected void user(boolean card, long balance) throws Exception {
        logInNewUser(PHONE, "abc12345");
        if (card) bindCard();
        TestMoney.setBalance(backend, PHONE, balance);
    }

    protected void bindCard() throws Exception {
        assertEquals(1, api("/api/user/bank/bind", "real_name", "张三", "idCard", "11010519491231002X", "mobile", PHONE,
                "cityId", "1000", "parentBankId", "0102", "bankCard", "6222020200112233445").getIntValue("code"));
    }

    /** An intent for the screen with the product as the backend has it (as the list and detail pass it on). */
    protected Intent withProduct(Class<?> screen, String id) throws Exception {
        ProductVO vo = JSON.parseObject(api("/api/product/detail", "productId", id).getString("productVO"), ProductVO.class);
        return BaseActivity.putJsonDataToIntent(vo, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Waits until no request is on its way and the main thread has handled the replies. */
    protected static void settle() throws InterruptedException {
        assertTrue(waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view a second after the last tap (LimitOnClickListener drops quicker ones). */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
    }

    /** Taps 确定 in the alert shown last; its message. */
    protected static String confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return shadowOf(dialog).getMessage().toString();
    }

    /** The screen started last since the previous call (after pending main-thread work), null when none. */
    protected static Intent started() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            next = i;
        }
        return next;
    }

    protected static String screen(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
