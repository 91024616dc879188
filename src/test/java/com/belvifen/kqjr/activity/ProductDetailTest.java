/*
 * Checks ProductDetailActivity against products seeded in the backend through the InvestTestBase
 * helpers. user sets up the logged-in account, api places orders, and open builds the screen with
 * the extras a products-tab row sends. After each change made through the API, the tests pause and
 * resume the controller so the screen reloads. The second test walks the buy button through its
 * checks in order: not logged in, no real-name check, card bound, and a product that is already
 * earning.
 */
package com.belvifen.kqjr.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belvifen.kqjr.bean.valueobject.ProductVO;
import com.fuqitouzi.zhongyuanlc.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ProductDetailTest extends InvestTestBase {

    private ActivityController<ProductDetailActivity> controller;
    private ProductDetailActivity detail;

    /** Opens the product as a products-tab row does: the product, its id and the type. */
    private void open(String id, int type) throws Exception {
        // A products-tab row sends product_id as a string and type as an int; both go on top of
        // the product intent from withProduct.
        Intent intent = withProduct(ProductDetailActivity.class, id).putExtra("type", type).putExtra("product_id", id);
        // The controller is kept so tests can pause and resume the screen; each open replaces both
        // fields.
        controller = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup();
        detail = controller.get();
    }

    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsFiguresTabsAndRecordsAndRefreshesOnResume() throws Exception {
        user(true, 500000);
        // The figures fit a 100000-yuan product: 74000 yuan left means 26% sold, and a further
        // 2000 yuan gives 72000 and 28% further on.
        assertEquals(1, api("/api/order/buy", "productId", "1", "amount", "100000").getIntValue("code"));
        open("1", 1);
        assertEquals("新手专享-月月盈01期", text(R.id.name));
        assertEquals("74000元", text(R.id.remainamount));
        assertEquals("26.00%", text(R.id.yitou));
        assertEquals("一次性还本付息", text(R.id.payway));

        TabLayout tabs = (TabLayout) detail.findViewById(R.id.tab_layout);
        assertEquals("投资记录", tabs.getTabAt(1).getText());
        // The detail tab's name shows that the detail content has loaded before the records tab is
        // chosen.
        assertTrue(waitFor(() -> text(R.id.detail_name).equals("新手专享-月月盈01期")));
        tabs.getTabAt(1).select();
        ListView records = (ListView) detail.findViewById(R.id.mylistview1);
        // The single record is the purchase made above, with the buyer's phone masked.
        assertTrue(waitFor(() -> records.getAdapter() != null && records.getAdapter().getCount() == 1));
        assertEquals("139****1111", ((TextView) records.getAdapter().getView(0, null, records).findViewById(R.id.person)).getText());

        // Another 2000 yuan bought elsewhere: coming back to the screen shows the new figures.
        assertEquals(1, api("/api/order/buy", "productId", "1", "amount", "200000").getIntValue("code"));
        // Pausing and resuming reloads the product, so the second purchase shows up.
        controller.pause().resume();
        assertTrue(waitFor(() -> text(R.id.remainamount).equals("72000元")));
        assertEquals("28.00%", text(R.id.yitou));
        // Product 1 shows its base rate plus an extra, while product 6 opened with type 2 shows a
        // single rate.
        assertEquals("12.0% +2.0%", text(R.id.textView_product_rate));
        open("6", 2);
        assertEquals("7.0%", text(R.id.textView_product_rate));
    }

    @Test
    public void buyGoesToLoginThenRealNameThenTheAmountScreen() throws Exception {
        open("1", 1);
        tap(detail.findViewById(R.id.button_buy));
        // With no user logged in, the buy button opens LoginActivity.
        assertEquals(LoginActivity.class.getName(), screen(started()));

        user(false, 0);
        controller.pause().resume();
        // After the resume the screen has fetched the user; without real-name attestation the buy
        // button asks for confirmation and then BindCardActivity is started.
        assertTrue(waitFor(() -> detail.userVO != null));
        tap(detail.findViewById(R.id.button_buy));
        assertEquals("您还未进行过实名认证,是否前去认证!?", confirm());
        assertEquals(BindCardActivity.class.getName(), screen(started()));

        bindCard();
        controller.pause().resume();
        // After bindCard and a reload the attestation is non-zero, so the buy button goes on to
        // the amount screen.
        assertTrue(waitFor(() -> detail.userVO.getAttestation() != 0));
        tap(detail.findViewById(R.id.button_buy));
        Intent amount = started();
        assertEquals(ProductInputAmountActivity.class.getName(), screen(amount));
        // The amount screen receives the whole product as JSON in json_data.
        assertEquals(1, JSON.parseObject(amount.getStringExtra("json_data"), ProductVO.class).getId());

        // A product that is earning cannot be bought.
        open("7", 2);
        // An earning product's button reads 收益中, and tapping it starts nothing.
        assertEquals("收益中", text(R.id.button_buy));
        tap(detail.findViewById(R.id.button_buy));
        assertNull(started());
    }
}
