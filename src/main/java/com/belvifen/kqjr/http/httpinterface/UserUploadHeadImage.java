/*
 * Uploads an avatar to its URI; onResponse receives the result as UserHeadImage.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.UserHeadImage;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 上传头像
 */
public abstract class UserUploadHeadImage extends HttpInterface<UserHeadImage> {

    @Override
    public String getService_URI() {
        return "/api/user/avatar/upload";
    }
}
