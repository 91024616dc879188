/*
 * Drives the invite screens against the test backend. Helpers post forms straight to the backend
 * to register and fund friends and to read the logged-in user's uuid, while the tests build the
 * activities with Robolectric and check the intents, texts and rows they produce. The share test
 * logs a user in before reading uuid(), because the share link is built from that value. The
 * record test registers its friends before InviteRecordActivity is built, so the first load
 * already includes them.
 */
package com.belvifen.kqjr.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvifen.kqjr.AppTestBase;
import com.belvifen.kqjr.config.Config;
import com.belvifen.kqjr.utils.UserUtil;
import com.fuqitouzi.zhongyuanlc.R;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.TestMoney;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Invite: InviteActivity's share link, InviteRecordActivity -> InviteRecoderListActivity. */
public class InviteTest extends AppTestBase {

    private static final String PHONE = "13900110005";
    /**
     * Robolectric application whose shadow queues every activity start checked below.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A form POST straight to the backend; the reply as JSON. */
    private JSONObject post(String path, String... keyValues) throws Exception {
        // keyValues alternate key and value: post("/x", "a", "1", "b", "2") sends a=1 and b=2, and
        // an odd count throws at keyValues[i + 1].
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) form.add(keyValues[i], keyValues[i + 1]);
        // A new OkHttpClient is used for each call rather than the app's OkHttpUtils client, so
        // these setup calls never show up in that client's dispatcher. try-with-resources closes
        // the response once its body is read.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(backend.url() + path).post(form.build()).build()).execute()) {
            return JSON.parseObject(r.body().string());
        }
    }

    private String uuid() throws Exception {
        // The uuid in the property reply's userVO is the invite code: it ends the share link and
        // is passed to friend() as the code.
        return post("/openapi/user/property/v2", "userId", UserUtil.getLoginedUserId()).getJSONObject("userVO").getString("uuid");
    }

    /** Registers a friend with the invite code; the friend buys amountFen of product 3 when above 0. */
    private void friend(String phone, String code, long amountFen) throws Exception {
        // Asking for a code first means backend.lastSmsCode has one for the register call that
        // follows.
        post("/api/sms/send", "phone", phone, "type", "1");
        post("/api/user/register", "phone", phone, "password", "abc123", "code", backend.lastSmsCode(phone), "invateCode", code);
        // With no amount the friend only registers, so it counts as an invitee but adds no
        // investment.
        if (amountFen <= 0) return;
        // The balance is set to exactly the purchase amount; a buy reply code of 1 means the order
        // went through. Example: 1000000 fen is the 10000 yuan that the detail row shows as
        // "10000.0".
        TestMoney.setBalance(backend, phone, amountFen);
        String id = post("/api/user/login", "phone", phone, "password", "abc123").getString("userId");
        assertEquals(1, post("/api/order/buy", "userId", id, "productId", "3", "amount", "" + amountFen).getIntValue("code"));
    }

    @Test
    public void shareHandsTitleTextAndTheUuidLinkToTheChooser() throws Exception {
        logInNewUser(PHONE, "abc123");
        InviteActivity a = Robolectric.buildActivity(InviteActivity.class).setup().get();
        String link = "https://www.example.com/register?invateCode=" + uuid();
        Intent[] chooser = new Intent[1];
        // Clicks are repeated until a chooser starts, because the share button does nothing before
        // the settings reply has arrived, as the next test shows.
        assertTrue(waitFor(() -> {
            a.bt.performClick();
            return (chooser[0] = shadowOf(app).getNextStartedActivity()) != null;
        }));
        // The chooser wraps the real ACTION_SEND intent in its EXTRA_INTENT extra; the share text
        // ends with a space and the link.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("邀请好友一起理财", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("我在这里理财,新手注册即送红包,快来和我一起赚收益吧! " + link, send.getStringExtra(Intent.EXTRA_TEXT));
        // The title bar's right button is the way from the share screen to the record screen.
        a.titleBar.findViewById(R.id.widget_title_bar_right).performClick();
        assertEquals(InviteRecordActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutTheSettingsReplyShareDoesNothing() throws Exception {
        // Pointing the host at an unknown path makes the settings request fail.
        Config.host = backend.url() + "/none"; // the server knows no such address
        InviteActivity a = Robolectric.buildActivity(InviteActivity.class).setup().get();
        // Waits until the app's client has no request in flight, then runs the main looper so any
        // failure callback has already run before the click.
        assertTrue(waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0));
        shadowOf(Looper.getMainLooper()).idle();
        a.bt.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void recordListsInviteesAndARowOpensTheirInvestments() throws Exception {
        logInNewUser(PHONE, "abc123");
        // Two friends use this user's code and one uses a code that matches nobody, so the record
        // counts 2 invitees and only the first has invested.
        friend("13700001234", uuid(), 1000000);
        friend("13700005678", uuid(), 0);
        friend("13700009999", "nobody", 0);
        InviteRecordActivity a = Robolectric.buildActivity(InviteRecordActivity.class).setup().get();
        assertTrue(waitFor(() -> a.spRecycler.findViewHolderForAdapterPosition(1) != null));
        assertEquals("2", a.tv2.getText().toString());
        assertEquals("100.0", a.tv4.getText().toString());
        RecyclerView.ViewHolder row = a.spRecycler.findViewHolderForAdapterPosition(0);
        // Row 0 is the investing friend; the phone is masked to its first three and last three
        // digits.
        assertEquals("137****234", ((TextView) row.itemView.findViewById(R.id.phone)).getText().toString());
        assertEquals("100.0", ((TextView) row.itemView.findViewById(R.id.touzijine)).getText().toString());
        row.itemView.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        // The detail intent carries the inviting user's phone, not the friend's.
        assertEquals(PHONE, detail.getStringExtra("phone"));

        InviteRecoderListActivity d = Robolectric.buildActivity(InviteRecoderListActivity.class, detail).setup().get();
        assertTrue(waitFor(() -> d.mRecyclerView.findViewHolderForAdapterPosition(0) != null));
        TextView amount = (TextView) d.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.investment_amount);
        assertEquals("10000.0", amount.getText().toString());
        // Only one invitee bought anything, so the detail list holds a single investment.
        assertEquals(1, d.mRecyclerView.getAdapter().getItemCount());
    }
}
