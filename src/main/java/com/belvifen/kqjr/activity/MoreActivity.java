/*
 * Account screen that shows the logged-in user's avatar, nickname and partly hidden phone number,
 * and sends taps on to sub-screens, a support popup, an avatar upload and logout. onCreate and
 * onResume clear the header and call requestUserInfo, whose reply fills it through invateInfo and
 * stores phone for the password screen. Row taps go through one LimitOnClickListener switch, while
 * buttons inside the two popups go to the activity's own onClick, and both popups share the
 * mPopWindow field. The avatar flow runs onClick, then the photo picker, then onActivityResult,
 * then startUpload, which posts the file and on success reloads the image and saves the new path
 * to the local user record.
 */
package com.belvifen.kqjr.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.util.FrescoHelper;
import com.appkefu.lib.interfaces.KFAPIs;
import com.appkefu.lib.interfaces.KFCallBack;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fuqitouzi.zhongyuanlc.R;
import com.lling.photopicker.PhotoPickerActivity;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.More;
import com.belvifen.kqjr.bean.UserHeadImage;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.common.LimitOnClickListener;
import com.belvifen.kqjr.db.Table_user;
import com.belvifen.kqjr.event.UserExitLoginEvent;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.AccountInfoHttpInterface;
import com.belvifen.kqjr.http.httpinterface.UserUploadHeadImage;
import com.belvifen.kqjr.utils.ApkInfoUtil;
import com.belvifen.kqjr.utils.BankCardReplace;
import com.belvifen.kqjr.utils.ImageUrlLinkUtil;
import com.belvifen.kqjr.utils.ResultCheckUtil;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;
import com.belvifen.kqjr.widget.SuperTextView;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;

/**
 * 更多页面
 */
public class MoreActivity extends BaseActivity
{
    @BindView(R.id.account_setting_activity_sign_out)
    TextView accountSettingActivitySignOut;
    @BindView(R.id.phonenumber)
    TextView phonenumber;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.changenickname)
    ImageView changenickname;
    @BindView(R.id.textView_account_name)
    TextView textViewAccountName;
    @BindView(R.id.account_photos)
    SimpleDraweeView accountPhotos;
    @BindView(R.id.account)
    AutoRelativeLayout account;
    @BindView(R.id.safesetting)
    SuperTextView safesetting;
    @BindView(R.id.banbenhao)
    SuperTextView banbenhao;
    @BindView(R.id.aboutsiji)
    SuperTextView aboutsiji;
    @BindView(R.id.lianxikefu)
    SuperTextView lianxikefu;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.erweima)
    SuperTextView erweima;
    /**
     * Last user record from the account reply; set in invateInfo and null until a reply with a
     * result arrives.
     */
    UserVOAndpPropetryVO.UserVOBean userVO;
    /**
     * Phone number from the latest account reply, passed to ChangePasswordActivity; it is still
     * null if that row is tapped before any reply has arrived.
     */
    private String phone;
    /**
     * Holds whichever popup was created last; each showPopupWindow call replaces it, and onClick
     * and startUpload dismiss that latest one.
     */
    private PopupWindow mPopWindow;
    /**
     * Request code for the photo picker, matched in onActivityResult so that results from other
     * started activities are ignored.
     */
    int RequestCode = 988;
    /**
     * One listener shared by every row set up in initListener; it dispatches on the view id, so a
     * new row needs both a case here and a setOnClickListener call there.
     */
    LimitOnClickListener limitClickOnClickListener = new LimitOnClickListener()
    {
        @Override
        public void onLimitClick(View v)
        {
            switch (v.getId())
            {
                case R.id.erweima:
                    //跳转到二维码页面
                    Intent intent_myQR = new Intent(MoreActivity.this, QyCodeActivity.class);
                    startActivity(intent_myQR);
                    break;
                case R.id.lianxikefu:
                    //跳转到手机  在线客服
                    showPopupWindow();
                    break;
                case R.id.account_photos:
                    //改变个人头像
                    showAvatarPopupWindow();
                    break;
                case R.id.changenickname:
                    //跳转到昵称修改页
                    Intent intent_nickname = new Intent(MoreActivity.this, SetAndChangeNickname.class);
                    startActivity(intent_nickname);

                    break;
                case R.id.safesetting:
                    //跳转到安全设置
                    Intent intent = new Intent(MoreActivity.this, ChangePasswordActivity.class);
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                    break;
                case R.id.aboutsiji:
                    //跳转到关于我们
                    Intent intent1 = new Intent(MoreActivity.this, WebActivity.class);
                    // The about page is a fixed address handed to WebActivity through the url
                    // extra.
                    intent1.putExtra("url", "http://static.example/about/index.html");
                    startActivity(intent1);
                    break;
                case R.id.banbenhao:
                    startActivity(new Intent(MoreActivity.this, CheckUpdateActivity.class));
                    break;
                case R.id.account_setting_activity_sign_out:
                    //退出当前账号
                    userExit();
                    break;

            }
        }
    };

    /**
     * Puts the header back to its empty state with the default avatar, so old values are not shown
     * while a new account request is pending.
     */
    private void resetView()
    {
        textViewAccountName.setText("");
        phonenumber.setText("");
        accountPhotos.setBackgroundResource(R.mipmap.morentouxiang);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_activity);
        ButterKnife.bind(this);
        // Views must be bound by ButterKnife before resetView, initView and initListener touch
        // them; the pull-to-refresh listener is attached before the first request.
        resetView();
        initView();
        initListener();
        requestUserInfo();

    }

    private void initView()
    {
        // Shows the installed version name with a leading V, so a version name of 1.2.0 becomes
        // V1.2.0.
        banbenhao.setRightString("V" + ApkInfoUtil.getAppVersionName(this));
    }

    /**
     * 显示设置头像的popupwindow
     */
    private void showAvatarPopupWindow()
    {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_shezhitouxiang, null);
        // Full-screen focusable popup; its two buttons use the activity itself as listener, so
        // their clicks arrive in onClick below.
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        Button shezhitouxiang = (Button) contentView.findViewById(R.id.shezhitouxiang);
        Button cancel1 = (Button) contentView.findViewById(R.id.cancel1);
        mPopWindow.setContentView(contentView);
        shezhitouxiang.setOnClickListener(this);
        cancel1.setOnClickListener(this);

        //设置popupwindow的位置
        View rootview = LayoutInflater.from(MoreActivity.this).inflate(R.layout.fragment_root3_more, null);
        // Shown at the bottom with no offset, anchored on a newly inflated copy of the page
        // layout.
        mPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 用户退出登录
     */
    private void userExit()
    {
        // Clears the stored login through UserUtil, then confirms with a toast and closes this
        // screen.
        UserUtil.exitLoginedUser();
        Toast.makeText(this, "退出账号成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    /*
        联系客服的popupWindow弹出窗口
         */
    private void showPopupWindow()
    {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_lianxikefu, null);
        //( View contentView,int width, int height, boolean focusable)
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Online chat, hotline and cancel buttons; all report to onClick, where their ids select
        // startKefuChart, a direct call or dismissal.
        Button zaixiankefu = (Button) contentView.findViewById(R.id.zaixiankefu);
        Button kefurexian = (Button) contentView.findViewById(R.id.kefurexian);
        Button cancel = (Button) contentView.findViewById(R.id.cancel);
        mPopWindow.setContentView(contentView);
        zaixiankefu.setOnClickListener(this);
        kefurexian.setOnClickListener(this);
        cancel.setOnClickListener(this);

        //设置popupwindow的位置
        View rootview = LayoutInflater.from(MoreActivity.this).inflate(R.layout.fragment_root3_more, null);
        mPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

    }

    /*
    跳转到软件下载市场评论编辑界面
     */
    private void jumpToComment()
    {
        try
        {
            // Builds a market URI from this app's own package name; the catch covers startActivity
            // throwing when no installed app can handle that URI.
            String mAddress = "market://details?id=" + getPackageName();
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse(mAddress));
            startActivity(marketIntent);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 用户是否登录
     */
    private void userIsLogined()
    {
        // A logged-out user is sent to LoginActivity; a logged-in one gets the account info
        // reloaded instead.
        if (!UserUtil.isLogined())
        {
            // 没有登录，跳转至登录界面
            Intent intent = new Intent(MoreActivity.this, LoginActivity.class);
            startActivity(intent);

        }
        else
        {
            // 登录状态，刷新用户信息
            requestUserInfo();
        }
    }

    private void requestUserInfo()
    {
        HttpParam map = new HttpParam();
        // Without a logged-in user the request is still posted, only without userId and
        // access_token.
        if (UserUtil.getLoginedUser() != null)
        {
            map.put("userId", UserUtil.getLoginedUserId());
            map.put("access_token", UserUtil.getLoginedAssetsToken());
        }
        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface()
        {
            @Override
            public void onError(Call call, Exception e, int id)
            {
                Toast.makeText(MoreActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id)
            {
                // A null result leaves the header as resetView left it; otherwise phone is stored
                // before invateInfo repaints the header.
                if (result != null)
                {
                    phone = result.getUserVO().getPhone();
                    invateInfo(result);
                }
            }
        };
        HttpUtil.post(this, map, accountinfo);
    }

    private void invateInfo(UserVOAndpPropetryVO info)
    {
        userVO = info.getUserVO();
        // The avatar path goes through ImageUrlLinkUtil.addWithUrl before parsing, and Fresco
        // loads the resulting URI into the SimpleDraweeView.
        FrescoHelper.loadImage(accountPhotos, Uri.parse(ImageUrlLinkUtil.addWithUrl(userVO.getAvatarPath())));
        textViewAccountName.setText(info.getUserVO().getNickname());
        // The phone number is shown after BankCardReplace.getStarString with 3 and 4 rather than
        // in full; the unaltered number stays in phone.
        phonenumber.setText(BankCardReplace.getStarString(userVO.getPhone(), 3, 4));
    }

    private void invateNewMessageCount(More more)
    {

    }

    @Subscribe
    public void onEvent(UserExitLoginEvent event)
    {

    }

    private void initListener()
    {
        //返回到前页面
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        //设置退出登陆点击事件
        accountSettingActivitySignOut.setOnClickListener(limitClickOnClickListener);
        //设置修改昵称点击事件
        changenickname.setOnClickListener(limitClickOnClickListener);
        //设置安全设置点击事件
        safesetting.setOnClickListener(limitClickOnClickListener);
        //跳转到关于我们
        aboutsiji.setOnClickListener(limitClickOnClickListener);
        //改变头像
        accountPhotos.setOnClickListener(limitClickOnClickListener);
        // The support and QR-code rows share the same dispatching listener as the rows above.
        lianxikefu.setOnClickListener(limitClickOnClickListener);
        erweima.setOnClickListener(limitClickOnClickListener);
        banbenhao.setOnClickListener(limitClickOnClickListener);

        // 下滑刷新数据
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // The spinner is switched off as soon as requestUserInfo returns, not from the
                // reply callback.
                requestUserInfo();
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the picker started with RequestCode leads to an upload.
        if (resultCode == RESULT_OK && requestCode == RequestCode)
        {
            // The picker returns the chosen paths under picker_result; startUpload uses only the
            // first entry.
            ArrayList<String> result = data.getStringArrayListExtra("picker_result");
            startUpload(result);
        }
    }

    private void startUpload(ArrayList<String> result)
    {
        // A null or empty list does nothing, and the avatar popup then stays open, since the
        // dismiss below only runs after an upload has been posted.
        if (result != null && result.size() > 0)
        {
            String url = result.get(0);
            UserUploadHeadImage upload = new UserUploadHeadImage()
            {
                @Override
                public void onError(Call call, Exception e, int id)
                {
                    Toast.makeText(MoreActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(BaseResultBody baseResult, UserHeadImage result, int id)
                {
                    // ResultCheckUtil.check decides from baseResult whether the upload succeeded;
                    // only then is the new avatar shown and saved locally.
                    if (ResultCheckUtil.check(MoreActivity.this, baseResult))
                    {
                        Toast.makeText(MoreActivity.this, "头像上传成功", Toast.LENGTH_SHORT).show();
                        FrescoHelper.loadImage(accountPhotos, Uri.parse(ImageUrlLinkUtil.addWithUrl(result.getAvatar() + "")));
                        updateUserInfo(result.getAvatar() + "");
                    }
                }
            };
            // The file is sent as form field uploadfile, named after the last segment of the
            // picked path.
            upload.setFileInput(new PostFormBuilder.FileInput("uploadfile", getFileNameFromUrl(url), new File(url)));
            HttpParam map = new HttpParam();
            if (UserUtil.getLoginedUser() != null)
            {
                map.put("userId", UserUtil.getLoginedUserId());
                map.put("access_token", UserUtil.getLoginedAssetsToken());
            }
            HttpUtil.post(this, map, upload);
            mPopWindow.dismiss();
        }
    }

    /**
     * 根据URL获取文件名称
     */
    private String getFileNameFromUrl(String imgURL)
    {
        // Takes everything after the last slash: for /storage/DCIM/a.jpg the last slash is at 13,
        // so index is 14 and the result is a.jpg; a path with no slash gives index 0 and the whole
        // string.
        int index = imgURL.lastIndexOf("/") + 1;
        String fileName = imgURL.substring(index, imgURL.length());
        System.out.println(fileName);
        return fileName;
    }

    /**
     * Writes the new avatar path into the locally stored user record; nothing is saved when no
     * user is logged in.
     */
    private void updateUserInfo(String headUrl)
    {
        Table_user user = UserUtil.getLoginedUser();
        if (user != null)
        {
            user.setHeadUrl(headUrl);
            UserUtil.SaveAndUpdateUser(user);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // onResume also runs right after onCreate, so the first showing sends the account request
        // twice; every return from a sub-screen, such as the nickname page, clears and reloads the
        // header.
        resetView();
        requestUserInfo();
    }

    @Override
    public void onClick(View v)
    {
        // Handles the buttons inside both popups, which were given this activity as listener; row
        // clicks go through limitClickOnClickListener instead.
        switch (v.getId())
        {
            case R.id.cancel1:
                mPopWindow.dismiss();
                break;
            case R.id.zaixiankefu:

                //在线客服
                startKefuChart();
                break;
            case R.id.kefurexian:

                //拨打客服热线
                Intent callIntent = new Intent();
                // ACTION_CALL places the call directly instead of opening the dialer, which
                // Android allows only when the app holds the CALL_PHONE permission.
                callIntent.setAction(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + "4000000000"));
                startActivity(callIntent);
                break;
            case R.id.cancel:
                mPopWindow.dismiss();
                break;
            case R.id.shezhitouxiang:
                // Opens the picker in mode 0 with a camera button and a limit of one photo; the
                // pick returns to onActivityResult under RequestCode while the avatar popup stays
                // open.
                Intent intent = new Intent(MoreActivity.this, PhotoPickerActivity.class);
                intent.putExtra("select_mode", 0);// 选择模式
                intent.putExtra("is_show_camera", true);// 是否显示拍照按钮
                intent.putExtra("max_num", 1);
                startActivityForResult(intent, RequestCode);
                break;
        }
    }

    private void startKefuChart()
    {
        // Opens the chat library's conversation screen for the given workgroup with the given
        // title; the callback keeps the default top-right button action, returns false for self
        // FAQ handling and mostly only logs the other events.
        KFAPIs.startChat(MoreActivity.this, "YOUR_KEFU_WORKGROUP", "客服小秘书", null, false, 0, null, null, true, true, new KFCallBack()
        {

            @Override
            public Boolean useTopRightBtnDefaultAction()
            {
                return true;
            }

            @Override
            public void OnChatActivityTopRightButtonClicked()
            {
                Log.d("KFMainActivity", "右上角回调接口调用");
                Toast.makeText(MoreActivity.this, "右上角回调接口调用", Toast.LENGTH_SHORT).show();
            }

            @Override
            public Boolean userSelfFaqAction()
            {
                return false;
            }

            @Override
            public void OnFaqButtonClicked()
            {
                Log.d("KFMainActivity", "OnFaqButtonClicked");
            }

            @Override
            public void OnECGoodsImageViewClicked(String imageViewURL)
            {
                Log.d("KFMainActivity", "OnECGoodsImageViewClicked");
            }

            @Override
            public void OnECGoodsTitleDetailClicked(String titleDetailString)
            {
                Log.d("KFMainActivity", "OnECGoodsIntroductionClicked");
            }

            @Override
            public void OnECGoodsPriceClicked(String priceString)
            {
                Log.d("KFMainActivity", "OnECGoodsPriceClicked");
            }

            @Override
            public void OnEcGoodsInfoClicked(String callbackId)
            {

            }

        });


    }
}
