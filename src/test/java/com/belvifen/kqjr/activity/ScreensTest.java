/*
 * Runs account flows end to end against the backend through the app's own screens and HTTP layer.
 * register goes through RegisterActivity and leaves the phone logged in; most tests call it first.
 * bindCard and poolAmount call HttpUtil.post with the app's callback interfaces and wait for the
 * reply, so card binding and the wallet balance use the same request code as the screens. The
 * withdrawal tests pass canUseAmount and remainingWithdrawals as extras, then check the backend
 * balance and WithdrawRecordActivity.
 */
package com.belvifen.kqjr.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belvifen.kqjr.AppTestBase;
import com.belvifen.kqjr.activity.fragment.SystemMessagesFragment;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.NewBaseResultBody;
import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.bean.valueobject.WithdrawRecord;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.AccountInfoHttpInterface;
import com.belvifen.kqjr.http.httpinterface.BindBankCardHttpInterface;
import com.belvifen.kqjr.utils.UserUtil;
import com.fuqitouzi.zhongyuanlc.R;
import com.liaoinstan.springview.widget.SpringView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.TestMoney;
import okhttp3.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScreensTest extends AppTestBase {

    private static final String PHONE = "13800138000";

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Registers PHONE through RegisterActivity, which then logs it in and closes. */
    private void register(String password) throws Exception {
        // default_phone prefills the phone field; the code sent by the backend is read back and
        // typed in.
        final RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class,
                intent(RegisterActivity.class).putExtra("default_phone", PHONE)).setup().get();
        assertEquals(PHONE, a.phone.getText().toString());
        a.sendCode.performClick();
        assertTrue(waitFor(() -> backend.lastSmsCode(PHONE) != null));
        a.code.setText(backend.lastSmsCode(PHONE));
        a.password.setText(password);
        a.rePassword.setText(password);
        a.ok.performClick();
        // Registration only counts as done once the screen has closed and a user is stored.
        assertTrue(waitFor(() -> a.isFinishing() && UserUtil.isLogined()));
    }

    /** Logs in through LoginActivity; true when it closed logged in. */
    private boolean logIn(String password) throws Exception {
        final LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.accountlogonactivityPhone.setText(PHONE);
        a.accountlogonactivityPassword.setText(password);
        a.accountloginactivityOk.performClick();
        // Returns false when the screen never closes, or when it closes without a stored user.
        return waitFor(() -> a.isFinishing()) && UserUtil.isLogined();
    }

    private void bindCard() throws Exception {
        HttpParam p = new HttpParam();
        p.put("userId", UserUtil.getLoginedUserId());
        p.put("real_name", "张三");
        p.put("idCard", "11010519491231002X");
        p.put("mobile", PHONE);
        p.put("email", "");
        p.put("cityId", "1000");
        p.put("parentBankId", "0102");
        p.put("parentBankName", "中国工商银行");
        p.put("bankCard", "6222020200112233445");
        // The callback writes into a one-element array because the anonymous class can only
        // capture effectively final locals. An ignored error leaves it false, so waitFor fails.
        final boolean[] bound = {false};
        HttpUtil.post(RuntimeEnvironment.getApplication(), p, new BindBankCardHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResultBody baseResult, NewBaseResultBody result, int id) {
                // A reply code of 1 means the card was bound; its number ends in the 3445 checked
                // by the withdrawal test.
                bound[0] = baseResult.getCode() == 1;
            }
        });
        assertTrue(waitFor(() -> bound[0]));
    }

    /** The wallet balance the my tab hands to PreWithdrawlActivity as canUseAmount (fen). */
    private int poolAmount() throws Exception {
        HttpParam p = new HttpParam();
        p.put("userId", UserUtil.getLoginedUserId());
        p.put("access_token", UserUtil.getLoginedAssetsToken());
        final UserVOAndpPropetryVO[] info = {null};
        HttpUtil.post(RuntimeEnvironment.getApplication(), p, new AccountInfoHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                info[0] = result;
            }
        });
        assertTrue(waitFor(() -> info[0] != null));
        // The pool amount is in fen: a balance of 50000 reads back as 50000 and shows as 500 yuan.
        return info[0].getPropertyVO().getPoolAmount();
    }

    private PreWithdrawlActivity withdrawScreen(int canUseAmount, int remaining) {
        return Robolectric.buildActivity(PreWithdrawlActivity.class, intent(PreWithdrawlActivity.class)
                .putExtra("canUseAmount", canUseAmount).putExtra("remainingWithdrawals", remaining)).setup().get();
    }

    /** Lets the click limiter of LimitOnClickListener pass the next click. */
    private static void pause() {
        // Two seconds on the main looper clock is enough for the limiter to accept the next click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void registerLogsTheNewUserIn() throws Exception {
        register("abc123");
        assertEquals(PHONE, UserUtil.getLoginedUser().getPhone());
        // Registration also leaves a non-empty assets token for the new user.
        assertFalse(UserUtil.getLoginedAssetsToken().isEmpty());
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() throws Exception {
        register("abc123");
        // Logging out first means the reset flow runs for a logged-out user, as it does from the
        // login screen.
        UserUtil.exitLoginedUser();
        final ResetPassWordActivity a = Robolectric.buildActivity(ResetPassWordActivity.class,
                intent(ResetPassWordActivity.class).putExtra("title", "忘记密码").putExtra("phone", PHONE)).setup().get();
        assertEquals("忘记密码", ((TextView) a.findViewById(R.id.widget_title_bar_title)).getText().toString());
        a.sendCode.performClick();
        assertTrue(waitFor(() -> backend.lastSmsCode(PHONE) != null));
        a.code.setText(backend.lastSmsCode(PHONE));
        a.password.setText("new456");
        a.rePassword.setText("new456");
        a.ok.performClick();
        assertTrue(waitFor(() -> a.isFinishing()));
        assertTrue(logIn("new456"));
    }

    @Test
    public void changePasswordThenLogInWithTheNewOne() throws Exception {
        register("abc123");
        // Changing the password takes the old one, so the test logs out and logs in with the new
        // one to prove it changed.
        final AccountModifyPassWordActivity a = Robolectric.buildActivity(AccountModifyPassWordActivity.class,
                intent(AccountModifyPassWordActivity.class).putExtra("phone", PHONE)).setup().get();
        a.oldPassword.setText("abc123");
        a.password.setText("xyz789");
        a.rePassword.setText("xyz789");
        a.ok.performClick();
        assertTrue(waitFor(() -> a.isFinishing()));
        UserUtil.exitLoginedUser();
        assertTrue(logIn("xyz789"));
    }

    @Test
    public void newNicknameShowsInTheAccountHeader() throws Exception {
        register("abc123");
        ActivityController<MoreActivity> more = Robolectric.buildActivity(MoreActivity.class).setup();
        final TextView header = more.get().textViewAccountName;
        assertTrue(waitFor(() -> header.getText().length() > 0));
        final String old = header.getText().toString();
        // MoreActivity is paused while the nickname screen runs; the nickname screen gets no
        // extras and loads the current name itself.
        more.pause();

        final SetAndChangeNickname a = Robolectric.buildActivity(SetAndChangeNickname.class).setup().get();
        assertTrue(waitFor(() -> old.equals(a.nickname.getText().toString())));
        a.nickname.setText("小明");
        a.ok.performClick();
        assertTrue(waitFor(() -> a.isFinishing()));

        // Resuming MoreActivity reloads the user, so the header picks up the new nickname.
        more.resume();
        assertTrue(waitFor(() -> "小明".equals(header.getText().toString())));
    }

    @Test
    public void withdrawalIsRecordedAndLowersTheUsableAmount() throws Exception {
        register("abc123");
        bindCard();
        TestMoney.setBalance(backend, PHONE, 50000);
        final PreWithdrawlActivity a = withdrawScreen(poolAmount(), 3);
        assertTrue(a.canUse.getText().toString().startsWith("500"));
        assertTrue(waitFor(() -> a.card.getText().toString().endsWith("3445")));
        // 100.50 yuan is 10050 fen, so the pool falls from 50000 to 39950, and the one record
        // holds 10050 with status 1.
        a.amount.setText("100.50");
        a.ok.performClick();
        assertTrue(waitFor(() -> a.isFinishing()));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());

        assertEquals(50000 - 10050, poolAmount());
        final WithdrawRecordActivity records = Robolectric.buildActivity(WithdrawRecordActivity.class).setup().get();
        assertTrue(waitFor(() -> records.content.size() == 1));
        WithdrawRecord.UserWithdrawalVOPageBean.ContentBean record = records.content.get(0);
        assertEquals(10050, record.getAmount());
        assertEquals(1, record.getStatus());
    }

    @Test
    public void refusedAmountsPostNothing() throws Exception {
        register("abc123");
        bindCard();
        TestMoney.setBalance(backend, PHONE, 10000);
        // 10000 fen is 100 yuan usable; an empty amount is refused first.
        PreWithdrawlActivity a = withdrawScreen(10000, 3);
        a.ok.performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // Without the pause the limiter would drop this second click on the same screen.
        pause();
        a.amount.setText("100.01");
        a.ok.performClick();
        // 100.01 yuan is one fen over the usable 100 yuan.
        assertEquals("提现金额不能超过可用余额", ShadowToast.getTextOfLatestToast());

        // A fresh screen with no withdrawals left refuses even a small amount; its first click
        // needs no pause.
        PreWithdrawlActivity none = withdrawScreen(10000, 0);
        none.amount.setText("10");
        none.ok.performClick();
        assertEquals("本月提现次数已用完", ShadowToast.getTextOfLatestToast());

        // None of the refusals reached the backend, so the balance is still 10000 and neither
        // screen finished.
        assertEquals(10000, poolAmount());
        assertFalse(a.isFinishing() || none.isFinishing());
    }

    @Test
    public void webActivityLoadsItsUrl() {
        String url = "http://static.example/about/index.html";
        WebActivity a = Robolectric.buildActivity(WebActivity.class,
                intent(WebActivity.class).putExtra("url", url).putExtra("title", "关于我们")).setup().get();
        // WebActivity loads the url extra and shows the title extra in its title bar;
        // StoreActivity loads its url the same way.
        assertEquals(url, shadowOf(a.webView).getLastLoadedUrl());
        assertEquals("关于我们", ((TextView) a.findViewById(R.id.widget_title_bar_title)).getText().toString());

        String store = "http://mall.finance.example/#/index?userId=1";
        StoreActivity s = Robolectric.buildActivity(StoreActivity.class,
                intent(StoreActivity.class).putExtra("url", store)).setup().get();
        assertEquals(store, shadowOf(s.webView).getLastLoadedUrl());
    }

    @Test
    public void messageRowOpensItsPage() throws Exception {
        register("abc123");
        final MessageActivity a = Robolectric.buildActivity(MessageActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        // Giving the window a fixed 720x1280 size lets the tab fragments and their lists lay out
        // rows that can be found and clicked.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        assertEquals(2, a.tabLayout.getTabCount());
        assertEquals("系统消息", a.tabLayout.getTabAt(0).getText().toString());
        final Fragment[] system = {null};
        // Fragments are attached after setup, so the loop waits for a SystemMessagesFragment that
        // already has its view.
        assertTrue(waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof SystemMessagesFragment && f.getView() != null) {
                    system[0] = f;
                }
            }
            return system[0] != null;
        }));
        final RecyclerView list = (RecyclerView) system[0].getView().findViewById(R.id.sp_recycler1);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() > 0));
        // The list is measured and laid out again after its data arrives, so child 0 is a real
        // row.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View row = list.getChildAt(0);
        assertNotNull(row);
        assertTrue(((TextView) row.findViewById(R.id.message_title)).getText().length() > 0);
        row.performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        // A message row opens WebActivity on a URL that carries the message's msgId.
        assertTrue(started.getStringExtra("url").contains("msgId="));

        // A pull down on either tab's list refreshes it and ends: the refresh header goes away.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Every fragment here is expected to have a view with a SpringView; child 1 is the
            // refresh header, hidden once the refresh ends.
            SpringView spring = (SpringView) f.getView().findViewById(R.id.SpringView);
            AccountTestBase.pull(spring, true);
            assertEquals(View.GONE, spring.getChildAt(1).getVisibility());
        }
    }
}
