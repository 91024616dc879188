package com.belvifen.kqjr.utils;

import com.belvifen.kqjr.config.Config;

/**
 * 图片路径转为完整地址 (Config.host 下)
 */
public class ImageUrlLinkUtil {

    /**
     * "/upload/a.png" gives Config.host + "/upload/a.png"; a full http(s) address is kept as it is.
     */
    public static String addWithUrl(String path) {
        if (path == null || path.startsWith("http://") || path.startsWith("https://")) {
            return path == null ? "" : path;
        }
        return Config.host + (path.startsWith("/") ? "" : "/") + path;
    }
}
