/* Stand-in for the ShareSDK sharing service: there is no sharing service here, so initialising does nothing. */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }
}
