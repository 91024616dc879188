/*
 * Shows an invitation page in a WebView and lets the user share an invite link through
 * OnekeyShare. On create it requests system settings; that response fills the share title and the
 * two text halves from their codes. When it meets the register URL code, it stores the URL and
 * requests the account info. The account response supplies the user's uuid, which iniView puts in
 * place of the {invateCode} placeholder to form the link used as title URL, URL and site URL.
 * Until both responses arrive, these share fields stay null and the share button does nothing.
 */
package com.belvifen.kqjr.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.SystemSetting;
import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.AccountInfoHttpInterface;
import com.belvifen.kqjr.http.httpinterface.SystemSettingHttpInterface;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InviteActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.btn_share)
    Button bt;
    @BindView(R.id.webView)
    WebView mWebView;

    /**
     * mShareStartString and mEndString are joined, start first, to form both the share text and
     * the comment.
     */
    private String mEndString;
    private String mShareStartString;
    private String mShareTitle;
    private String content;
    private String url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        ButterKnife.bind(this);
        initListener();
        requestErweima();

    }

    private void requestMyAssetsApi() {
        HttpParam map = new HttpParam();
        // Without a logged-in user, the request goes out with no userId or access_token.
        if (UserUtil.getLoginedUser() != null) {
            map.put("userId", UserUtil.getLoginedUserId());
            map.put("access_token", UserUtil.getLoginedAssetsToken());
        }
        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                // A null result leaves uuid and content unset. Otherwise the uuid is stored before
                // iniView runs, because iniView reads it.
                if (result != null) {
                    uuid = result.getUserVO().getUuid();
                    iniView();
                }
            }
        };
        HttpUtil.post(this, map, accountinfo);
    }

    private String uuid;

    private void requestErweima() {
        SystemSettingHttpInterface HuiKuanPlanHttpInterface = new SystemSettingHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(InviteActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, SystemSetting result, int id) {
                sysParamVOs = result.getSysParamVOs();

                // Every parameter is checked against all four codes, so a later entry with the
                // same code overwrites an earlier value. The account request is sent once for each
                // register URL entry found.
                for (int i = 0; i < sysParamVOs.size(); i++) {
                    if (sysParamVOs.get(i).getCode().equals("share_content_text_Android2"))
                        mEndString = sysParamVOs.get(i).getValue();
                    if (sysParamVOs.get(i).getCode().equals("share_content_text_Android"))
                        mShareStartString = sysParamVOs.get(i).getValue();
                    if (sysParamVOs.get(i).getCode().equals("share_title_Android"))
                        mShareTitle = sysParamVOs.get(i).getValue();
                    if (sysParamVOs.get(i).getCode().equals("InvateUserRegisterURL")) {
                        url = sysParamVOs.get(i).getValue();
                        requestMyAssetsApi();
                    }

                }


            }
        };
        HttpParam params = new HttpParam();
        HttpUtil.post(this, params, HuiKuanPlanHttpInterface);

    }

    /**
     * Filled only by the settings response, which replaces this initial empty list rather than
     * appending to it.
     */
    List<SystemSetting.SysParamVOsBean> sysParamVOs = new ArrayList<>();

    private void iniView() {
        BitmapFactory.decodeResource(getResources(), R.mipmap.zylc);
        // Example: a URL ending in ?code={invateCode} with uuid abc becomes ?code=abc. Every
        // occurrence of the placeholder is replaced.
        content = url.replace("{invateCode}", uuid);

    }

    private void initListener() {
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The page loaded here is fixed and does not depend on the settings response.
        mWebView.loadUrl("http://invite.example/invite/index.html");


        titleBar.setRightBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InviteActivity.this, InviteRecordActivity.class));
            }
        });
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });


    }

    private void showShare() {
        // Nothing to share until the settings and account replies have built the link.
        if (content == null) {
            return;
        }
        // The SDK is initialised on each tap, before the share dialog is built.
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle(mShareTitle);
        //titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        oks.setTitleUrl(content);
        //text是分享文本，所有平台都需要这个字段
        oks.setText(mShareStartString + mEndString);
        //imagePath是图片的本地路径，Linked-In以外的平台都支持此参数
        oks.setImagePath("/sdcard/zylc.png");
        //url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(content);
        //comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment(mShareStartString + mEndString);
        //site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(mShareTitle);
        //siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(content);
        //将腾讯微博和邮件屏蔽
        oks.addHiddenPlatform("TencentWeibo");
        oks.addHiddenPlatform("Email");
        //启动分享GUI
        oks.show(this);
    }
}
