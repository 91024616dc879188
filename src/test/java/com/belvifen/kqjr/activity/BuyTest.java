/*
 * Robolectric tests of ProductInputAmountActivity, where a logged-in user types an amount and buys
 * a product. Each test logs in with a wallet balance in fen, then open builds the screen from the
 * product as the backend returns it, and settle waits for its startup requests. Coupons are picked
 * in a separately built CouponsActivity whose result is handed back to the input screen by hand.
 * Outcomes are read from screen fields, toasts, started intents and api replies, so amounts appear
 * in yuan on screen and in fen at the backend.
 */
package com.belvifen.kqjr.activity;

import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.valueobject.ProductVO;
import com.belvifen.kqjr.bean.valueobject.RedPacket;
import com.belvifen.kqjr.config.Config;
import com.belvifen.kqjr.widget.dialog.CommonDialog;
import com.fuqitouzi.zhongyuanlc.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.TestMoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BuyTest extends InvestTestBase {

    /**
     * Kept so a test can pause and resume the same screen to make it reload.
     */
    private ActivityController<ProductInputAmountActivity> controller;
    private ProductInputAmountActivity input;

    /** Opens the amount screen as the detail screen does. */
    private void open(String id) throws Exception {
        // The intent carries the product the way the detail screen passes it; settle then lets the
        // startup requests finish before any field is read.
        controller = Robolectric.buildActivity(ProductInputAmountActivity.class, withProduct(ProductInputAmountActivity.class, id)).setup();
        input = controller.get();
        settle();
    }

    /** Taps the coupon line, picks the named coupon in CouponsActivity and brings its result back; its id. */
    private String chooseCoupon(String name) throws Exception {
        tap(input.couponName);
        // Robolectric does not launch the coupon screen, so the intent the tap tried to start is
        // used to build it by hand.
        Intent pick = started();
        CouponsActivity coupons = Robolectric.buildActivity(CouponsActivity.class, pick).setup().get();
        ListView list = coupons.couponsmylistview;
        assertTrue(waitFor(() -> list.getAdapter() != null));
        int row = 0;
        while (!((RedPacket.UserRedPacketVOsBean) list.getAdapter().getItem(row)).getRedPacketVO().getName().equals(name)) row++;
        list.performItemClick(null, row, row);
        // receiveResult hands the coupon screen's result code and intent to the input screen, as
        // the system would after the pick.
        shadowOf(input).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        return shadowOf(coupons).getResultIntent().getStringExtra("respacketId");
    }

    /**
     * The latest toast reflects only checks made on the tap itself; server replies come later, so
     * tests wait for those separately.
     */
    private String buy(String yuan) {
        input.editTextAmount.setText(yuan);
        tap(input.buttonBuy);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void buyWithARateCouponRecordsTheOrderAndShowsTheEnd() throws Exception {
        // 500000 fen is the 5000.00 shown as the wallet balance.
        user(true, 500000);
        open("1");
        assertEquals("5000.00", input.qianbaoyue.getText().toString());
        assertEquals("2个红包可用", input.couponName.getText().toString());
        input.editTextAmount.setText("1000");
        // 1000 × 0.14 × 30 / 365 = 11.506, shown as 11.5.
        assertEquals("11.5元", input.textViewIncome.getText().toString()); // 1000 * 14% * 30 / 365
        String coupon = chooseCoupon("加息券");
        assertEquals("加息券:1.0% (已选)", input.couponName.getText().toString());
        controller.pause().resume();
        // 1000 × 0.15 × 30 / 365 = 12.3287, shown as 12.32; the new figure is checked only after
        // the pause and resume.
        assertEquals("12.32元", input.textViewIncome.getText().toString()); // at 15% with the coupon

        buy("1000");
        assertTrue(waitFor(input::isFinishing));
        assertEquals("订购成功", ShadowToast.getTextOfLatestToast());
        assertEquals(DingGouOverActivity.class.getName(), screen(started()));
        // 500000 − 100000 fen for the 1000-yuan order leaves 400000.
        assertEquals(400000, api("/openapi/user/property/v2").getJSONObject("propertyVO").getLongValue("poolAmount"));
        JSONObject order = api("/api/order/list", "status", "4").getJSONObject("orderFormVOs").getJSONArray("content").getJSONObject(0);
        assertEquals(100000, order.getLongValue("orderAmount"));
        // 100000 fen × 0.15 × 30 / 365 = 1232.88, recorded as 1233.
        assertEquals(1233, order.getLongValue("profit")); // fen, at 15%
        assertEquals(coupon, order.getString("userRedPacketId"));
    }

    @Test
    public void amountRulesAndTooSmallABalance() throws Exception {
        // 50000 fen is 500 yuan, less than the 600 bought below.
        user(true, 50000);
        open("1");
        assertEquals("请输入买入的具体金额", buy(""));

        // 600 yuan with 500 in the wallet: the user is offered a recharge, which carries the order along.
        String coupon = chooseCoupon("新手红包");
        buy("600");
        assertEquals("钱包余额不足,无法购买,是否前去充值!?", confirm());
        Intent recharge = started();
        assertEquals(PreRechargeActivity.class.getName(), screen(recharge));
        // The recharge intent carries product 1, from 2, 600 yuan as 60000 fen, and the chosen
        // coupon id, so the order can go on after recharging.
        assertEquals("1 2 60000 " + coupon, recharge.getStringExtra("productid") + " " + recharge.getIntExtra("from", 0)
                + " " + recharge.getStringExtra("orderAmount") + " " + recharge.getStringExtra("respacketId"));

        // With money enough: over the product's quota (10000 yuan), then under its minimum (the backend refuses).
        TestMoney.setBalance(backend, PHONE, 100000000);
        controller.pause().resume();
        settle();
        // 10001 is one yuan over the 10000-yuan quota and is refused on the tap itself.
        assertEquals(input.getString(R.string.can_morethan_maxquota), buy("10001"));
        buy("50");
        // The minimum is enforced by the backend, so its refusal shows as a CommonDialog found by
        // tag, and no screen is started.
        assertTrue(waitFor(() -> input.getSupportFragmentManager().findFragmentByTag(CommonDialog.TAG) != null));
        assertNull(started());

        // 4000 yuan left of a product whose quota is 5000.
        assertEquals(1, api("/api/order/buy", "productId", "6", "amount", "500000").getIntValue("code"));
        assertEquals(1, api("/api/order/buy", "productId", "6", "amount", "100000").getIntValue("code"));
        open("6");
        // 4500 is under the 5000 quota, so only the remaining-amount rule can refuse it.
        assertEquals(input.getString(R.string.can_morethan_remain_amount), buy("4500"));
    }

    @Test
    public void aProductWithNoEndDateCanBeBoughtBeforeTheBalanceArrives() throws Exception {
        user(true, 500000);
        // The balance request fails (the server knows no such address), and the product (paid by remaining days) has no end date.
        Config.host = backend.url() + "/none";
        Intent intent = withProduct(ProductInputAmountActivity.class, "3");
        ProductVO product = JSON.parseObject(intent.getStringExtra("json_data"), ProductVO.class);
        // The end date is cleared before the intent is rebuilt, so the screen receives the product
        // without one.
        product.setEndDate(null);
        input = Robolectric.buildActivity(ProductInputAmountActivity.class, BaseActivity.putJsonDataToIntent(product, intent)).setup().get();
        settle();
        // The host is restored only after settle: startup has already failed, but the buy reaches
        // the backend.
        Config.host = backend.url();
        input.editTextAmount.setText("1000");
        // With no end date, the income shown is 0.0.
        assertEquals("0.0元", input.textViewIncome.getText().toString());
        buy("1000");
        assertTrue(waitFor(input::isFinishing));
        assertEquals(DingGouOverActivity.class.getName(), screen(started()));
    }
}
