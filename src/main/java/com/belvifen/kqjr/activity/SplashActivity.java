/*
 * Shows a splash image for three seconds with a countdown skip label, then hands off to the guide
 * check and MainActivity. onCreate reads the saved phone and the channel flag. It then sends
 * several requests: channel activation once per install, the device token when logged in, the
 * splash image, and the app config. Last, it starts the timer. The timer's onFinish and the skip
 * tap both go through callMainActivity, whose startedMainActivity flag lets the hand-off run only
 * once. onDestroy cancels the timer so it cannot fire after the activity is gone.
 */
package com.belvifen.kqjr.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.util.FrescoHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fuqitouzi.zhongyuanlc.R;
import com.umeng.message.UmengRegistrar;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.OnLineString;
import com.belvifen.kqjr.bean.Splash;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.NewBaseResultBody;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.ActiveChannelidHttpInterface;
import com.belvifen.kqjr.http.httpinterface.AppConfigHttpInterface;
import com.belvifen.kqjr.http.httpinterface.SplashHttpInterface;
import com.belvifen.kqjr.http.httpinterface.UpdateDeviceTokenHttpInterface;
import com.belvifen.kqjr.utils.CacheUtil;
import com.belvifen.kqjr.utils.ImageUrlLinkUtil;
import com.belvifen.kqjr.utils.OnLineStringUtil;
import com.belvifen.kqjr.utils.ResultCheckUtil;
import com.belvifen.kqjr.utils.UserUtil;

import okhttp3.Call;

public class SplashActivity extends BaseActivity {
    public static final String TAG = SplashActivity.class.getSimpleName();
    static final long IntervalTime = 1000;
    /**
     * Total countdown of 3,000 ms, ticking every 1,000 ms.
     */
    static final long WaitTime = IntervalTime * 3;
    /**
     * Set once callMainActivity has run the hand-off, so a skip tap and the timer finishing cannot
     * both trigger it.
     */
    boolean startedMainActivity = false;
    CountDownTimer count = new CountDownTimer(WaitTime, IntervalTime) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (textViewSkip != null) {
                // Integer division drops the remainder, so 2,999 ms left shows 跳过2.
                textViewSkip.setText("跳过" + millisUntilFinished / 1000);
            }
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the label is pinned at 0 and disabled, so it cannot be
            // tapped again during the hand-off.
            textViewSkip.setText("跳过0");
            textViewSkip.setEnabled(false);
            callMainActivity();
        }
    };
    @BindView(R.id.textView_skip)
    TextView textViewSkip;
    @BindView(R.id.sd_image)
    SimpleDraweeView sdImage;
    /**
     * Read from the setting preferences. It is true once push() has posted the channel activation
     * on this install.
     */
    boolean isActiveChannelid;
    private String phone;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        SharedPreferences userSettings = getSharedPreferences("user", Context.MODE_PRIVATE);
        // Falls back to defaultname when no phone was saved. The value is sent only by request(),
        // which runs just for logged-in users.
        phone = userSettings.getString("phone", "defaultname");
        SharedPreferences userSettings1 = getSharedPreferences("setting", Context.MODE_PRIVATE);
        isActiveChannelid = userSettings1.getBoolean("isActiveChannelid", false);
        ifPushChannelid();
        // The device token is reported only for a logged-in user.
        if (UserUtil.isLogined()) {
            request();
        }
        initData();
        updateAppConfig();
        initView();
        // Started last, after the image, requests and skip listener are set up.
        count.start();
    }

    /**
     * Posts the channel activation at most once per install. Later launches return early because
     * push() stores the flag.
     */
    private void ifPushChannelid() {
        if (isActiveChannelid) {
            return;
        } else {
            push();
        }
    }

    private void push() {
        ActiveChannelidHttpInterface activeChannelidHttpInterface = new ActiveChannelidHttpInterface() {
            @Override
            public void onResponse(BaseResultBody baseResult, NewBaseResultBody result, int id) {

            }

            @Override
            public void onError(Call call, Exception exception, int id) {

            }

        };
        HttpParam map = new HttpParam();
        // Fixed channel identifier, sent as is.
        map.put("channelUuid", "20171222111923561c581c514a0a34");
        HttpUtil.post(this, map, activeChannelidHttpInterface);
        SharedPreferences userSettings1 = getSharedPreferences("setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userSettings1.edit();
        // The flag is written right after posting, whether or not the request succeeds. commit
        // writes it synchronously, so the next launch skips push().
        editor.putBoolean("isActiveChannelid", true);
        editor.commit();
    }

    private void request() {
        UpdateDeviceTokenHttpInterface updateDeviceTokenInterface = new UpdateDeviceTokenHttpInterface() {
            @Override
            public void onResponse(BaseResultBody baseResult, NewBaseResultBody result, int id) {

            }

            @Override
            public void onError(Call call, Exception exception, int id) {

            }

        };
        HttpParam map = new HttpParam();
        map.put("phone", phone);
        // Pairs the saved phone with the registration id from UmengRegistrar. clientType goes out
        // as the literal 2.
        map.put("deviceToken", UmengRegistrar.getRegistrationId(getApplicationContext()));
        map.put("clientType", "2");
        HttpUtil.post(this, map, updateDeviceTokenInterface);

    }

    private void updateAppConfig() {
        AppConfigHttpInterface configInterface = new AppConfigHttpInterface() {
            @Override
            public void onResponse(BaseResultBody baseResult, OnLineString result, int id) {
                // Config is saved only when the result passes ResultCheckUtil.check. On error
                // nothing is saved.
                if (ResultCheckUtil.check(baseResult, false)) {
                    OnLineStringUtil.save(SplashActivity.this, result.getSysParamVO());
                }
            }

            @Override
            public void onError(Call call, Exception exception, int id) {

            }
        };
        // Runs without a progress dialog so nothing covers the splash.
        configInterface.setEnableProgressDialog(false);
        HttpParam map = new HttpParam();
        map.put("type", "3");
        HttpUtil.post(this, map, configInterface);
    }

    private void initData() {
        // The image path cached under TAG by an earlier launch is shown at once, before the fresh
        // request returns.
        String oldPath = CacheUtil.getInstance(this).getAsString(TAG);
        if (oldPath != null) {
            final String imageUrl = ImageUrlLinkUtil.addWithUrl(oldPath);
            FrescoHelper.loadImage(sdImage, Uri.parse(imageUrl));
        }

        SplashHttpInterface splashHttpInterface = new SplashHttpInterface() {
            @Override
            public void onResponse(BaseResultBody baseResult, Splash result, int id) {
                try {
                    // A null result or initImageVO throws here and is only logged, which leaves
                    // the cached image on screen.
                    final String imageUrl = ImageUrlLinkUtil.addWithUrl(result.getInitImageVO().getPath());
                    FrescoHelper.loadImage(sdImage, Uri.parse(imageUrl));
                    // Only the raw path is cached, under TAG, with 7 × 24 × 60 × 60 = 604,800,
                    // which is seven days in seconds. initData adds the URL prefix again on the
                    // next launch.
                    CacheUtil.getInstance(SplashActivity.this).put(TAG, result.getInitImageVO().getPath(), 7 * 24 * 60 * 60);
                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                }
            }

            @Override
            public void onError(Call call, Exception exception, int id) {

            }
        };
        splashHttpInterface.setEnableProgressDialog(false);
        // The splash image request sends no parameters.
        HttpUtil.post(this, null, splashHttpInterface);
    }

    private void callMainActivity() {
        try {
            if (!startedMainActivity) {
                // MainActivity is started only from the listener's jumpToMainActivity callback.
                // The splash still finishes right after the check is called.
                GuideActivity.checkNeedShowNewGuide(this, new GuideActivity.isNeedShowGuideListener() {
                    @Override
                    public void jumpToMainActivity() {
                        Intent intent = new Intent(
                                SplashActivity.this, MainActivity.class);
                        SplashActivity.this.startActivity(intent);
                    }
                });
                // Set before finish, so a later timer finish or tap does nothing.
                startedMainActivity = true;
                finish();
            }
        } catch (Exception ignored) {

        }
    }

    private void initView() {
        sdImage.setAlpha(1.0f);

        // Tapping skip goes straight to the hand-off without waiting for the countdown.
        textViewSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callMainActivity();
            }
        });


    }

    @Override
    protected void onDestroy() {
        try {
            // Cancelling stops onFinish from calling callMainActivity after destruction. Any
            // exception is swallowed so super.onDestroy still runs.
            this.count.cancel();
            this.count = null;
        } catch (Exception ignored) {

        }
        super.onDestroy();
    }
}
