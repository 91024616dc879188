/*
 * Checks two rules of the HTTP layer. A request sent with an old token after the backend expires
 * its tokens still reaches its callback with a result, and the stored token changes. build_params
 * turns null values into empty strings beside the common parameters. Info records whichever
 * callback arrives, so a test can wait for the result and then check that no error came.
 */
package com.belvifen.kqjr.http;

import com.belvifen.kqjr.AppTestBase;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.http.basecallback.BaseRequestCallBack;
import com.belvifen.kqjr.http.httpinterface.AccountInfoHttpInterface;
import com.belvifen.kqjr.utils.UserUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import okhttp3.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the HTTP layer adds: token refresh on 401, null parameters, common parameters. */
public class HttpRulesTest extends AppTestBase {

    private static final String PHONE = "13900139001";

    private static class Info extends AccountInfoHttpInterface {
        UserVOAndpPropetryVO result;
        Exception error;

        @Override
        public void onError(Call call, Exception e, int id) {
            error = e;
        }

        @Override
        public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
            this.result = result;
        }
    }

    @Test
    public void expiredTokenIsRefreshedAndTheRequestRepeated() throws Exception {
        logInNewUser(PHONE, "abc123");
        // Kept to show afterwards that the stored token was replaced.
        String old = UserUtil.getLoginedAssetsToken();

        backend.expireTokens();
        HttpParam p = new HttpParam();
        p.put(AccountInfoHttpInterface.key_userId, UserUtil.getLoginedUserId());
        p.put(AccountInfoHttpInterface.Key_access_token, old);
        final Info info = new Info();
        // post is asynchronous and the callback runs later, so the test polls for the result.
        HttpUtil.post(RuntimeEnvironment.getApplication(), p, info);
        assertTrue(waitFor(() -> info.result != null));
        assertNull(info.error);
        assertEquals(PHONE, info.result.getUserVO().getPhone());
        // The stored token is replaced and the user stays logged in, so the refresh did not end in
        // a logout.
        assertNotEquals(old, UserUtil.getLoginedAssetsToken());
        assertTrue(UserUtil.isLogined());
    }

    @Test
    public void nullParametersGoOutEmptyBesideTheCommonOnes() {
        HttpParam p = new HttpParam();
        p.put("userId", null);
        // build_params is called directly and sends nothing; it returns the map that would be
        // posted.
        Map<String, String> sent = new BaseRequestCallBack(RuntimeEnvironment.getApplication(), p, new Info()).build_params();
        // A null value goes out as an empty string, neither dropped nor the text null.
        assertEquals("", sent.get("userId"));
        assertEquals("ANDROID_VERSION", sent.get("rom"));
        assertEquals("1", sent.get("version"));
        assertEquals("1.0.0", sent.get("versionName"));
        assertEquals("official", sent.get("channel"));
        // Only the presence of romVersion is checked, not its value.
        assertTrue(sent.containsKey("romVersion"));
    }
}
