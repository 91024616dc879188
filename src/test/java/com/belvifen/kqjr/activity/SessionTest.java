/*
 * Drives two screens under Robolectric to check how the stored login reacts when the test backend
 * invalidates it. Each test logs in a new user, changes the backend's token state, builds an
 * activity and waits for its views or a toast to show the outcome. It then inspects the login that
 * UserUtil holds.
 */
package com.belvifen.kqjr.activity;

import com.belvifen.kqjr.AppTestBase;
import com.belvifen.kqjr.utils.UserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Session as the user meets it: an expired token is refreshed, a 9998 reply logs out. */
public class SessionTest extends AppTestBase {

    /**
     * Both tests use this number; its last four digits, 0006, are the ones the first test expects
     * in 139****0006 and 用户0006.
     */
    private static final String PHONE = "13900110006";

    @Test
    public void aScreenStillShowsItsDataAfterTheTokenExpired() throws Exception {
        logInNewUser(PHONE, "abc123");
        // The token is read before expiry so the test can later show that a new one replaced it.
        String old = UserUtil.getLoginedAssetsToken();
        backend.expireTokens();
        MoreActivity a = Robolectric.buildActivity(MoreActivity.class).setup().get();
        assertTrue(waitFor(() -> "139****0006".equals(a.phonenumber.getText().toString())));
        assertEquals("用户0006", a.textViewAccountName.getText().toString());
        // The new assets token must differ from the old one and equal the access token kept on the
        // logged-in user's record, so both stores were updated together.
        assertNotEquals(old, UserUtil.getLoginedAssetsToken());
        assertEquals(UserUtil.getLoginedAssetsToken(), UserUtil.getToken(UserUtil.getLoginedUser()).getAccess_token());
        assertTrue(UserUtil.isLogined());
    }

    @Test
    public void anEndedSessionLogsOutAndAsksToLogInAgain() throws Exception {
        logInNewUser(PHONE, "abc123");
        backend.endSessions(PHONE);
        // Only building the nickname screen is needed; the logout and the toast are expected to
        // follow from what that screen does during setup.
        Robolectric.buildActivity(SetAndChangeNickname.class).setup();
        assertTrue(waitFor(() -> "登录已失效,请重新登录".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(UserUtil.isLogined());
        // After logout the user's record is still found, with its access token blanked to an empty
        // string.
        assertEquals("", UserUtil.getTable_User(PHONE).getAccess_token());
    }
}
