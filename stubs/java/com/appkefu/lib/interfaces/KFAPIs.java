/* Stand-in for the appkefu online chat service: no chat service here; startChat records the request and tells
   the user that online chat is not available. */
package com.appkefu.lib.interfaces;

import android.content.Context;
import android.widget.Toast;

public class KFAPIs {

    /* The workgroup (or key) of the last chat requested, null before any. */
    public static String lastRequest;

    public static void startChat(Context context, String workgroup, String title, String group, boolean checkUserId,
                                 int groupId, String userInfo, String extra, boolean customChat, boolean customGoods,
                                 KFCallBack callBack) {
        lastRequest = workgroup;
        Toast.makeText(context, "在线客服暂不可用", Toast.LENGTH_SHORT).show();
    }
}
