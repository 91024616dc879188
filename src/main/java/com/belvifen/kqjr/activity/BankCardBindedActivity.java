/*
 * Shows the user's bound bank card and masked identity details, and offers a customer-service
 * popup. onCreate binds the views, wires the listeners, then fires two independent posts. The
 * account-info response fills the masked real name and ID number. The bank-list response fills the
 * bank name, masked card number and logo from the first card. Each response writes its own views,
 * so they may arrive in either order. The contact link opens a full-screen popup whose three
 * buttons send their clicks to this activity's onClick, which starts an online chat, places a
 * call, or dismisses the popup.
 */
package com.belvifen.kqjr.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.appkefu.lib.interfaces.KFAPIs;
import com.appkefu.lib.interfaces.KFCallBack;
import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.BankList;
import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.AccountInfoHttpInterface;
import com.belvifen.kqjr.http.httpinterface.BankCardListHttpInterface;
import com.belvifen.kqjr.utils.BankCardReplace;
import com.belvifen.kqjr.utils.SettingBankLog;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BankCardBindedActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.idnumber)
    TextView idnumber;
    @BindView(R.id.bankimag)
    ImageView bankimag;
    @BindView(R.id.bankname)
    TextView bankname;
    @BindView(R.id.bankcardnumber)
    TextView bankcardnumber;

    /**
     * Starts empty, so initView draws nothing until the bank-list response replaces the list. Only
     * the first entry is ever displayed.
     */
    List<BankList.UserBankVOsBean> userBankVOs = new ArrayList<>();
    @BindView(R.id.lianxikefu)
    TextView lianxikefu;
    /**
     * The popup most recently opened by showPopupWindow. The cancel button dismisses this one.
     */
    private PopupWindow mPopWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankcardbinded);
        ButterKnife.bind(this);
        initListener();
        request();
        requestBankCardList();

    }

    /**
     * 获取银行卡列表
     */
    private void requestBankCardList() {


        HttpParam map = new HttpParam();
        // Unlike request, this adds userId without first checking for a logged-in user.
        map.put("userId", UserUtil.getLoginedUserId());
        BankCardListHttpInterface bankCardListHttpInterface = new BankCardListHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, BankList result, int id) {
                // Replaces the whole list, then redraws from its first card.
                userBankVOs = result.getUserBankVOs();
                initView();
            }
        };
        HttpUtil.post(this, map, bankCardListHttpInterface);
    }

    private void initView() {
        // An empty list leaves the bank name, number and logo untouched.
        if (userBankVOs.size() != 0) {
            bankname.setText(userBankVOs.get(0).getBankName());
            // The card number is passed to BankCardReplace.getStarString with 4 and 4, the same
            // arguments used for the ID number.
            bankcardnumber.setText(BankCardReplace.getStarString(userBankVOs.get(0).getBankNumber()
                    , 4, 4));
            // The logo resource is chosen by SettingBankLog from the same bank name that is
            // displayed, so the two stay in step.
            bankimag.setBackgroundResource(SettingBankLog.bankLog(userBankVOs.get(0).getBankName()));
        }

    }

    private void request() {

        HttpParam map = new HttpParam();

        // With no logged-in user, the request is posted without credentials.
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
                if (result != null) {
                    // The real name is masked by setName rather than shown as received.
                    setName(result.getUserVO().getRealname());
                    idnumber.setText(BankCardReplace.getStarString(result.getUserVO().getIdentification(), 4, 4));
                }
            }
        };
        HttpUtil.post(this, map, accountinfo);
    }

    /**
     * Masks a real name. A two-character name gets its second character replaced. Any other length
     * goes to BankCardReplace.getStarString with 1 and 1.
     */
    private void setName(String realname) {
        // For a two-character name, replace(1, 2, "*") keeps the first character and stars the
        // second, so AB becomes A*.
        if (realname.length() == 2) {
            StringBuilder sb = new StringBuilder(realname);
            sb.replace(1, 2, "*");
            name.setText(sb.toString());
        } else {
            name.setText(BankCardReplace.getStarString(realname, 1, 1));
        }
    }

    private void initListener() {
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lianxikefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow();
            }
        });
    }

    private void showPopupWindow() {

        // Inflated with no parent, because the PopupWindow is the view's container.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_lianxikefu, null);

        // MATCH_PARENT in both directions makes the popup cover the screen, and the final true
        // makes it focusable.
        mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        Button zaixiankefu = (Button) contentView.findViewById(R.id.zaixiankefu);
        Button kefurexian = (Button) contentView.findViewById(R.id.kefurexian);
        Button cancel = (Button) contentView.findViewById(R.id.cancel);

        mPopWindow.setContentView(contentView);

        // All three buttons use the activity as their listener, so their ids are handled in
        // onClick below.
        zaixiankefu.setOnClickListener(this);
        kefurexian.setOnClickListener(this);
        cancel.setOnClickListener(this);

        View rootview = getWindow().getDecorView();
        // Shown at the bottom, anchored on this screen's window.
        mPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Handles only the popup's buttons. Other ids fall through the switch with no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zaixiankefu:
                startKefuChart();
                break;
            case R.id.kefurexian:
                Intent callIntent = new Intent();
                // ACTION_CALL places the call directly instead of opening the dialer with the
                // number filled in.
                callIntent.setAction(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:4001234567"));
                startActivity(callIntent);
                break;
            case R.id.cancel:
                // mPopWindow is set in showPopupWindow, the only place the cancel button gets this
                // listener, so it refers to the popup that holds the button.
                mPopWindow.dismiss();
                break;
        }
    }

    /**
     * Opens the KFAPIs chat screen. The callbacks below only log, except the top-right button,
     * which also shows a toast.
     */
    private void startKefuChart() {

        // 微客服

        KFAPIs.startChat(this, "YOUR_KEFU_ACCOUNT", "客服小秘书", null, false, 0, null, null, true, true, new KFCallBack() {

            @Override
            public Boolean useTopRightBtnDefaultAction() {
                return true;
            }

            @Override
            public void OnChatActivityTopRightButtonClicked() {
                // Runs when the chat screen's top-right button is pressed. It logs and shows a
                // short toast.
                Log.d("KFMainActivity", "右上角回调接口调用");
                Toast.makeText(BankCardBindedActivity.this, "右上角回调接口调用", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void OnECGoodsImageViewClicked(String imageViewURL) {
                Log.d("KFMainActivity", "OnECGoodsImageViewClicked");

            }

            @Override
            public void OnECGoodsTitleDetailClicked(String titleDetailString) {
                Log.d("KFMainActivity", "OnECGoodsIntroductionClicked");

            }

            @Override
            public void OnECGoodsPriceClicked(String priceString) {
                Log.d("KFMainActivity", "OnECGoodsPriceClicked");

            }

            @Override
            public void OnEcGoodsInfoClicked(String callbackId) {

            }

            @Override
            public Boolean userSelfFaqAction() {
                return false;
            }

            @Override
            public void OnFaqButtonClicked() {
                Log.d("KFMainActivity", "OnFaqButtonClicked");

            }


        });
    }
}
