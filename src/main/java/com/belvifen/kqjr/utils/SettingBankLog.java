/*
 * Maps a bank's full Chinese name to the mipmap of its logo by exact string comparison. The chain
 * is checked top to bottom and the first match wins.
 */
package com.belvifen.kqjr.utils;

import com.fuqitouzi.zhongyuanlc.R;

public class SettingBankLog {
    public static int bankLog(String openBankName) {
        int drawableId;
        // Names must match exactly, with no trimming; a null name throws NullPointerException.
        if (openBankName.equals("中国工商银行")) {
            drawableId = R.mipmap.gongshang;
        } else if (openBankName.equals("中国农业银行")) {
            drawableId = R.mipmap.nongye;
        } else if (openBankName.equals("中国银行")) {
            drawableId = R.mipmap.zhongguo;
        } else if (openBankName.equals("中国建设银行")) {
            drawableId = R.mipmap.jianshe;
        } else if (openBankName.equals("交通银行")) {
            drawableId = R.mipmap.jiaotong;
        } else if (openBankName.equals("中信银行")) {
            drawableId = R.mipmap.zhongxin;
        } else if (openBankName.equals("中国光大银行")) {
            drawableId = R.mipmap.guangda;
        } else if (openBankName.equals("华夏银行")) {
            drawableId = R.mipmap.huaxia;
        } else if (openBankName.equals("中国民生银行")) {
            drawableId = R.mipmap.minsheng;
        } else if (openBankName.equals("广东发展银行")) {
            drawableId = R.mipmap.guangfa;
        } else if (openBankName.equals("平安银行股份有限公司")) {
            drawableId = R.mipmap.pingan;
        } else if (openBankName.equals("招商银行")) {
            drawableId = R.mipmap.zhaoshang;
        } else if (openBankName.equals("兴业银行")) {
            drawableId = R.mipmap.xingye;
        } else if (openBankName.equals("上海浦东发展银行")) {
            drawableId = R.mipmap.pudong;
        } else {
            // Every unmatched name, including an empty string, gets this fallback image.
            drawableId = R.mipmap.youzheng;
        }
           return drawableId;
    }
}
