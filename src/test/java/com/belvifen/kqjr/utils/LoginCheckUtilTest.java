/*
 * Checks LoginCheckUtil's chain of form checks. with builds it from a context. Each check returns
 * an object to continue the chain when its input passes, or null after showing its message as a
 * toast. complete runs the given callback at the end.
 */
package com.belvifen.kqjr.utils;

import android.app.Application;
import android.widget.CheckBox;

import com.fuqitouzi.zhongyuanlc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LoginCheckUtilTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A refusal is both a null return and the latest toast matching the expected string resource.
     */
    private void assertRefused(LoginCheckUtil result, int message) {
        assertNull(result);
        assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachRefusalReturnsNullAndToastsItsMessage() throws Exception {
        LoginCheckUtil check = LoginCheckUtil.with(app);
        // Ten digits: one short of a phone number.
        assertRefused(check.checkPhone("1380013800"), R.string.phone_length_not11);
        // 5 characters are too short and 21 too long; with 6 and 20 accepted below, the allowed
        // length is 6 to 20.
        assertRefused(check.checkPassWordLength("12345"), R.string.password_length_not_true);
        assertRefused(check.checkPassWordLength("123456789012345678901"), R.string.password_length_not_true);
        // A missing code is refused.
        assertRefused(check.checkCode(null), R.string.code_not_input);
        assertRefused(check.checkPassWordSame("abcdef", "abcdeg"), R.string.code_not_same);
        // A new CheckBox starts unchecked.
        assertRefused(check.checkCheckBox(new CheckBox(app)), R.string.please_check_box);
    }

    @Test
    public void goodInputPassesTheWholeChainToComplete() throws Exception {
        CheckBox box = new CheckBox(app);
        box.setChecked(true);
        // A one-element array, so the anonymous callback can set a flag the test reads.
        final boolean[] completed = {false};
        LoginCheckUtil.with(app).checkPhone("13800138000").checkCode("1234")
                .checkPassWordLength("123456").checkPassWordSame("123456", "123456")
                .checkCheckBox(box).complete(new LoginCheckUtil.Complete() {
                    @Override
                    public void complete() {
                        completed[0] = true;
                    }
                });
        // complete is expected to run the callback before it returns.
        assertEquals(true, completed[0]);
        // 20 characters is still accepted.
        assertNotNull(LoginCheckUtil.with(app).checkPassWordLength("12345678901234567890"));
    }
}
