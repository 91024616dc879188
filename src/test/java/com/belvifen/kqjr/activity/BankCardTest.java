/*
 * Robolectric tests of the bank-card binding form and the bound-card page. They run against the
 * backend started in AppTestBase, with a logged-in user who has no card yet. Each test builds
 * BindCardActivity into the bind field, which view, fill, wheel and choose all read, so a test
 * must set it before calling them. Text fields are filled by setText, while province, city and
 * bank go through WheelPickerDialog, whose fragment is looked up by tag to tell when it is open
 * and when it is gone. Results are checked on screen, in toasts and through direct api calls.
 */
package com.belvifen.kqjr.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.appkefu.lib.interfaces.KFAPIs;
import com.belvifen.kqjr.widget.dialog.WheelPickerDialog;
import com.fuqitouzi.zhongyuanlc.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BankCardTest extends AccountTestBase {

    /**
     * Set by each test before any helper runs; view and choose dereference it, so they throw
     * NullPointerException while it is null.
     */
    private BindCardActivity bind;

    private TextView view(int id) {
        return (TextView) bind.findViewById(id);
    }

    /** Fills the form's text fields (name, ID number, card number, phone). */
    private void fill(String name, String id, String phone) {
        view(R.id.name).setText(name);
        view(R.id.idnumeber).setText(id);
        // The card number is the same in every case; the bound-card page shows it as
        // 6225********3445, keeping its first four and last four digits with eight stars between.
        view(R.id.cardnumber).setText("6225880112233445");
        view(R.id.phonenumber).setText(phone);
    }

    private Dialog wheel() {
        // Null while no WheelPickerDialog fragment is attached, so waiting for null means the
        // fragment was removed, not only hidden.
        WheelPickerDialog d = (WheelPickerDialog) bind.getSupportFragmentManager().findFragmentByTag(WheelPickerDialog.TAG);
        return d == null ? null : d.getDialog();
    }

    /** Taps the field, waits for its wheel, taps the item's row and 确定; returns the wheel's items. */
    private List<?> choose(int field, String item) throws Exception {
        tap(view(field));
        assertTrue(waitFor(() -> wheel() != null && wheel().isShowing()));
        WheelPicker picker = (WheelPicker) wheel().findViewById(R.id.widget_wheel_picker);
        List<?> items = picker.getData();
        // indexOf gives -1 for an item not in the wheel's list, so the item must match one of the
        // listed strings exactly.
        picker.performItemClick(null, items.indexOf(item), 0);
        wheel().findViewById(R.id.widget_wheel_ok).performClick();
        assertTrue(waitFor(() -> wheel() == null));
        assertEquals(item, text(bind, field));
        return items;
    }

    @Test
    public void bindingACardMakesTheUserRealNamedAndTheCardPageShowsItMasked() throws Exception {
        user(false, 0);
        bind = Robolectric.buildActivity(BindCardActivity.class).setup().get();
        fill("张三", "11010519491231002X", PHONE);
        // The city list asserted next depends on 广东省 having been chosen here first.
        assertEquals(Arrays.asList("北京市", "上海市", "广东省", "河南省"), choose(R.id.province, "广东省"));
        assertEquals(Arrays.asList("广州市", "深圳市", "佛山市"), choose(R.id.city, "深圳市"));
        assertEquals(Arrays.asList("中国工商银行", "中国农业银行", "中国银行", "中国建设银行", "交通银行", "招商银行"),
                choose(R.id.bankname, "招商银行"));
        tap(view(R.id.tijiao));
        assertTrue(waitFor(bind::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // attestation becomes 1 only after a successful bind; the refusal test checks that it
        // stays 0.
        assertEquals(1, api("/openapi/user/property/v2").getJSONObject("userVO").getIntValue("attestation"));
        // The stored bank joins the chosen city and bank into openBankName, here 深圳市 followed by
        // 招商银行.
        assertEquals("深圳市招商银行", api("/api/user/bank/list").getJSONArray("userBankVOs").getJSONObject(0).getString("openBankName"));

        BankCardBindedActivity card = Robolectric.buildActivity(BankCardBindedActivity.class).setup().get();
        // The page fills its fields from replies, so the test waits for the card number and name
        // before reading any text.
        assertTrue(waitFor(() -> !text(card, R.id.bankcardnumber).isEmpty() && !text(card, R.id.name).isEmpty()));
        assertEquals("招商银行", text(card, R.id.bankname));
        assertEquals("6225********3445", text(card, R.id.bankcardnumber));
        // The name keeps only its first character, and the 18-character ID keeps four at each end
        // with ten stars between.
        assertEquals("张*", text(card, R.id.name));
        assertEquals("1101**********002X", text(card, R.id.idnumber));
        // The bank logo is matched by the drawable resource it was created from.
        assertEquals(R.mipmap.zhaoshang, shadowOf(card.findViewById(R.id.bankimag).getBackground()).getCreatedFromResId());

        // The service popup: online chat (the stand-in says it is not available), a call to the hotline, cancel.
        card.findViewById(R.id.lianxikefu).performClick();
        // The popup has no id to find it by; Robolectric records the last PopupWindow the
        // application showed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.zaixiankefu).performClick();
        assertEquals("YOUR_KEFU_ACCOUNT", KFAPIs.lastRequest);
        popup.getContentView().findViewById(R.id.kefurexian).performClick();
        // started drains every pending start, so the call intent must be taken before the next
        // tap.
        Intent call = started();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4001234567", call.getDataString());
        popup.getContentView().findViewById(R.id.cancel).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void theFormRefusesEmptyFieldsABadIdOrPhoneLettersInTheNameAndNoBank() throws Exception {
        user(false, 0);
        bind = Robolectric.buildActivity(BindCardActivity.class).setup().get();
        // Each case holds name, ID number, phone and the first toast expected; the bad ID differs
        // from the good one only in its last character, and the bad phone begins with 2.
        String[][] cases = {{"", "11010519491231002X", PHONE, "以上内容均不能为空,请检查后认真填写"},
                {"张三", "110105194912310021", PHONE, "您填写的身份证号码不符合规范,请检查后重新填写"},
                {"张三", "11010519491231002X", "23800138000", "您填写的手机号码不符合规范,请检查后重新填写"}};
        for (String[] c : cases) {
            // Toasts are cleared per case so showedToast cannot match a message left over from an
            // earlier case.
            ShadowToast.reset();
            fill(c[0], c[1], c[2]);
            tap(view(R.id.tijiao));
            assertTrue(ShadowToast.showedToast(c[3]));
            // Each refused case shows two toasts, so the check message is searched among all shown
            // toasts while the latest one is the failure toast.
            assertEquals("提交失败", ShadowToast.getTextOfLatestToast());
        }
        // The name is checked as soon as it is set, with no tap: the field is emptied and a toast
        // is shown.
        view(R.id.name).setText("张3");
        assertEquals("姓名不能包含数字或者英文字母,请重新输入!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(bind, R.id.name));

        // All filled but no bank chosen: the server refuses and the screen stays.
        fill("张三", "11010519491231002X", PHONE);
        tap(view(R.id.tijiao));
        // This refusal comes from the server, so it arrives later and the test waits for the toast
        // instead of reading it at once.
        assertTrue(waitFor(() -> "请选择开户银行".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(bind.isFinishing());
        assertEquals(0, api("/openapi/user/property/v2").getJSONObject("userVO").getIntValue("attestation"));
    }

    @Test
    public void theRecreatedScreenHoldsOneFormAndTwoQuickCityTapsListEachCityOnce() throws Exception {
        user(false, 0);
        ActivityController<BindCardActivity> controller = Robolectric.buildActivity(BindCardActivity.class).setup();
        // recreate destroys and rebuilds the activity; layout_content must still hold one child,
        // not a second form added on top.
        bind = controller.recreate().get();
        assertEquals(1, ((ViewGroup) bind.findViewById(R.id.layout_content)).getChildCount());
        choose(R.id.province, "广东省");
        // These taps call performClick directly, not tap, so they are only 300 ms apart on the
        // clock instead of the 1100 ms that tap waits.
        view(R.id.city).performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(300)); // the second tap comes before the first reply
        view(R.id.city).performClick();
        assertTrue(waitFor(() -> wheel() != null && wheel().isShowing()));
        // Three entries with no repeats means the second tap's reply did not add the cities a
        // second time.
        assertEquals(Arrays.asList("广州市", "深圳市", "佛山市"), ((WheelPicker) wheel().findViewById(R.id.widget_wheel_picker)).getData());
    }
}
