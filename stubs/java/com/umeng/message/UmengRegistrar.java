/* Stand-in for the Umeng push service: no push service here; gives the registration id this device holds
   (SharedPreferences "push_registration", key "registration_id"), "" when none. */
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {

    public static String getRegistrationId(Context context) {
        return context.getSharedPreferences("push_registration", Context.MODE_PRIVATE).getString("registration_id", "");
    }
}
