/*
 * Tests PreRechargeActivity: open builds it from an intent and settles its loads, and pay types an
 * amount, taps the button and returns the page it started. A valid amount opens WebActivity with a
 * payment URL in fen plus the user's phone, followed by the order extras when the screen was
 * opened from the amount screen. Refused amounts start nothing and leave a toast or a
 * confirmation. pay also asserts that the screen finishes exactly when a page is started.
 */
package com.belvifen.kqjr.activity;

import android.content.Intent;
import android.view.View;

import com.fuqitouzi.zhongyuanlc.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class RechargeTest extends InvestTestBase {

    /**
     * Fixed prefix of the payment URL; tests append the amount in fen and the query parameters
     * after it.
     */
    private static final String PAY = "https://api.recharge-app.example//api/recharge?interfaceType=3&amount=";

    private PreRechargeActivity open(Intent intent) throws Exception {
        PreRechargeActivity recharge = Robolectric.buildActivity(PreRechargeActivity.class, intent).setup().get();
        settle();
        return recharge;
    }

    /** Types the amount, taps 充值 and returns the page opened (null when none). */
    private static Intent pay(PreRechargeActivity recharge, String yuan) {
        recharge.prechargeEt.setText(yuan);
        recharge.prechargeBt.performClick();
        Intent page = started();
        // A started page and a finishing screen must go together: a refusal keeps the screen open.
        assertEquals(page != null, recharge.isFinishing());
        return page;
    }

    @Test
    public void rechargeOpensThePaymentPageInFenWithThePhone() throws Exception {
        user(true, 0);
        PreRechargeActivity recharge = open(new Intent(RuntimeEnvironment.getApplication(), PreRechargeActivity.class));
        // With a bound card the screen shows the card's last four digits, the bank's city and
        // name, and that bank's logo.
        assertEquals("尾号3445", recharge.bankcardweihao.getText().toString());
        assertEquals("北京市中国工商银行", recharge.Tv.getText().toString());
        assertEquals(R.mipmap.gongshang, shadowOf(recharge.banklogo.getBackground()).getCreatedFromResId());
        // 12.5 yuan becomes 1250 fen in the URL, followed by the user's phone.
        Intent page = pay(recharge, "12.5");
        assertEquals(WebActivity.class.getName(), screen(page));
        assertEquals(PAY + "1250&mobile=" + PHONE, page.getStringExtra("url"));
    }

    @Test
    public void amountChecksAndTheNoCardPrompt() throws Exception {
        user(false, 0);
        PreRechargeActivity recharge = open(new Intent(RuntimeEnvironment.getApplication(), PreRechargeActivity.class));
        // Without a card the logo is hidden and paying asks for real-name attestation, then opens
        // BindCardActivity.
        assertEquals("还未绑定过", recharge.bankcardweihao.getText().toString());
        assertEquals(View.INVISIBLE, recharge.banklogo.getVisibility());
        assertNull(pay(recharge, "12.5"));
        assertEquals("您还未进行过实名认证,是否前去认证!?", confirm());
        assertEquals(BindCardActivity.class.getName(), screen(started()));

        // After binding, the screen is reopened with from=2 and the order extras, which end up in
        // the URL as productId, orderAmount and userRedPacketIds.
        bindCard();
        // From the amount screen, with the order it could not pay.
        recharge = open(new Intent(RuntimeEnvironment.getApplication(), PreRechargeActivity.class).putExtra("from", 2)
                .putExtra("productid", "1").putExtra("orderAmount", "60000").putExtra("respacketId", "77"));
        // 4 yuan is under the 5-yuan minimum; "." and three decimals fail the format check; an
        // empty field has its own message.
        assertNull(pay(recharge, "4"));
        assertEquals("单笔充值金额5元以上", ShadowToast.getTextOfLatestToast());
        assertNull(pay(recharge, "."));
        assertEquals("请按正确规范输入充值金额", ShadowToast.getTextOfLatestToast());
        assertNull(pay(recharge, "5.123"));
        assertEquals("请按正确规范输入充值金额", ShadowToast.getTextOfLatestToast());
        assertNull(pay(recharge, ""));
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        // 5 yuan passes, so the minimum is inclusive, and becomes 500 fen.
        assertEquals(PAY + "500&mobile=" + PHONE + "&productId=1&orderAmount=60000&userRedPacketIds=77",
                pay(recharge, "5").getStringExtra("url"));
    }
}
