/*
 * Lets a logged-in user enter a recharge amount, checks it, converts it to cents and hands it to a
 * web recharge page. onCreate reads the intent extras, binds the views, then fires two async
 * posts: one loads the bank card list and shows the first card, the other stores the user's phone
 * number. onResume re-fetches the verification status into attestation, which rechargesure
 * consults before validating any input. intenttowebactivity builds the page address from the
 * amount, the phone and, when from is not 1, the product order extras. It then opens the page
 * either externally or in WebActivity, and finishes.
 */
package com.belvifen.kqjr.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.BankList;
import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.AccountInfoHttpInterface;
import com.belvifen.kqjr.http.httpinterface.BankCardListHttpInterface;
import com.belvifen.kqjr.utils.ResultCheckUtil;
import com.belvifen.kqjr.utils.SettingBankLog;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 充值确认页面（充值）
 */

public class PreRechargeActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these through PreRechargeActivity_ViewBinding, which
     * assigns them directly, so they are not private.
     */
    @BindView(R.id.titleBar_recharge)
    CommonTitleBar titleBarRecharge;
    @BindView(R.id.precharge_et)
    EditText prechargeEt;
    @BindView(R.id.precharge_bt)
    Button prechargeBt;
    @BindView(R.id.banklogo)
    ImageView banklogo;
    @BindView(R.id.bankcardweihao)
    TextView bankcardweihao;
    /**
     * Shows the opening bank name of the first bound card.
     */
    @BindView(R.id.tv)
    TextView Tv;
    /**
     * 1, the default, sends only the amount and phone to the recharge page. Any other value also
     * sends productid, orderAmount and userRedPacketIds.
     */
    private int from = 1;
    /**
     * 0 makes rechargesure show the verification dialog instead of recharging. It comes from the
     * intent, defaults to 1, and is refreshed on every resume.
     */
    private int attestation;//认证状态
    /**
     * requestPhone sets this asynchronously, so it stays null until that response arrives and
     * passes its result check.
     */
    private String mobile;//手机号
    /**
     * Starts empty and is replaced wholesale by the bank card list response before initView reads
     * it.
     */
    List<BankList.UserBankVOsBean> userBankVOs = new ArrayList<>();
    //项目id
    private String productid;
    //项目金额
    private String orderAmount;
    //红包Ids
    private String userRedPacketIds;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prerecharge);
        ButterKnife.bind(this);
        // Absent extras fall back to 1 for the ints and null for the strings.
        attestation = getIntent().getIntExtra("attestation", 1);
        from = getIntent().getIntExtra("from", 1);
        productid = getIntent().getStringExtra("productid");
        orderAmount = getIntent().getStringExtra("orderAmount");
        userRedPacketIds = getIntent().getStringExtra("respacketId");
        // Set to empty so that string concatenation in the recharge address does not insert the
        // text "null" for the red packet ids.
        if (userRedPacketIds == null) {
            userRedPacketIds = "";
        }

        initListener();
        // Both requests are asynchronous, so their callbacks may arrive in either order.
        requestBankCardList();//初始化页面
        requestPhone();
    }

    /**
     * 初始化个人信息
     */

    private void requestPhone() {
        HttpParam map = new HttpParam();
        map.put("userId", UserUtil.getLoginedUserId());


        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                // The phone is stored only if ResultCheckUtil.check accepts the response and a
                // body is present. Errors are ignored and leave mobile unchanged.
                if (ResultCheckUtil.check(PreRechargeActivity.this, baseResult)) {
                    if (result == null) {
                        return;
                    }
                    mobile = result.getUserVO().getPhone();
                }
            }
        };
        HttpUtil.post(this, map, accountinfo);

    }

    /**
     * Bank卡列表接口（查询第一个）
     */
    private void requestBankCardList() {
        HttpParam map = new HttpParam();
        map.put("userId", UserUtil.getLoginedUserId());

        BankCardListHttpInterface bankCardListHttpInterface = new BankCardListHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, BankList result, int id) {

                // Unlike requestPhone, this callback applies the list without a result check, then
                // renders the first card.
                userBankVOs = result.getUserBankVOs();
                initView();

            }
        };
        HttpUtil.post(this, map, bankCardListHttpInterface);
    }

    private void initView() {
        // Only the first card is shown. An empty list hides the logo and shows the not-yet-bound
        // text.
        if (userBankVOs.size() != 0) {
            String bankNumber = userBankVOs.get(0).getBankNumber();
            // Takes the last four characters, e.g. "6222020200112233" gives "2233". The number
            // needs at least four characters, or substring throws.
            String lastFourDigits = bankNumber.substring(bankNumber.length() - 4, bankNumber.length());
            Tv.setText(userBankVOs.get(0).getOpenBankName());
            bankcardweihao.setText("尾号" + lastFourDigits);
            // SettingBankLog.bankLog turns the bank name into the resource id used as the logo
            // background.
            banklogo.setBackgroundResource(SettingBankLog.bankLog(userBankVOs.get(0).getBankName()));
        } else {
            banklogo.setVisibility(View.INVISIBLE);
            bankcardweihao.setText("还未绑定过");
        }
    }

    private void initListener() {
        titleBarRecharge.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //充值规则的跳转
        titleBarRecharge.setRightBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PreRechargeActivity.this, WebActivity.class);
                intent.putExtra("url", "http://static.recharge-app.example/explain/index.html");
                startActivity(intent);
            }
        });
    }

    // 确定充值
    public void rechargesure(View v) {
        // Trimmed, so surrounding spaces do not affect the checks below.
        String recharge = prechargeEt.getText().toString().trim();//输入的金额
        // The verification check comes first, so an unverified user gets the dialog whatever
        // amount was typed.
        if (attestation == 0) {
            showAlertDialog();
        } else if (!TextUtils.isEmpty(recharge)) {

            //不是数字或小数点后缺少数字
            if (!recharge.matches("\\d*\\.?\\d+")) {
                Toast.makeText(PreRechargeActivity.this, "请按正确规范输入充值金额", Toast.LENGTH_LONG).show();
                //充值少于5元
            } else if (Double.parseDouble(recharge) < 5) {
                Toast.makeText(PreRechargeActivity.this, "单笔充值金额5元以上", Toast.LENGTH_LONG).show();
                //对应小数点后一或者两位情况
            } else if (recharge.contains(".") && recharge.length() - recharge.indexOf(".") - 1 <= 2) {
                //小数点后一位
                if (recharge.length() - recharge.indexOf(".") - 1 == 1) {
                    // With one decimal the dot is removed and a zero appended, so "12.5" becomes
                    // "1250" cents.
                    String money = recharge.substring(0, recharge.indexOf(".")) +
                            recharge.substring(recharge.indexOf(".") + 1, recharge.length()) + "0";
                    intenttowebactivity(money);
                    //小数点后两位
                } else if (recharge.length() - recharge.indexOf(".") - 1 == 2) {
                    // With two decimals the dot is simply removed, so "12.34" becomes "1234".
                    String money = recharge.substring(0, recharge.indexOf(".")) +
                            recharge.substring((recharge.indexOf(".")) + 1, recharge.length());
                    intenttowebactivity(money);
                }
                // 小数点后两位以上
            } else if (recharge.contains(".") && recharge.length() - recharge.indexOf(".") - 1 > 2) {
                Toast.makeText(PreRechargeActivity.this, "请按正确规范输入充值金额", Toast.LENGTH_LONG).show();
            } else { //大于5元并且无小数点
                // Whole amounts get two zeros, so "20" becomes "2000". Leading zeros stay, so "05"
                // gives "0500".
                String money = recharge + "00";
                intenttowebactivity(money);
            }
        } else {
            Toast.makeText(PreRechargeActivity.this, "请输入充值金额", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 弹窗
     */

    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示:");
        builder.setMessage("您还未进行过实名认证,是否前去认证!?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming opens BindCardActivity. The negative button has no listener and only
                // closes the dialog.
                PreRechargeActivity.this.startActivity(new Intent(PreRechargeActivity.this, BindCardActivity.class));
            }
        });
        builder.setNegativeButton("取消", null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    /**
     * 判断是什么手机品牌
     * 不同跳转传url
     *
     * @param money 以分为单位的充值金额
     */
    private void intenttowebactivity(String money) {

        String brand = Build.BRAND;
        if(from==1) {
            // The brand comparison is exact and case-sensitive. A match opens the address through
            // ACTION_VIEW so the system picks a handler; any other brand loads it in WebActivity
            // via the "url" extra.
            if (brand.equals("vivo")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse("https://api.recharge-app.example//api/recharge?interfaceType=3&amount="
                        + money + "&mobile=" + mobile);
                intent.setData(content_url);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "https://api.recharge-app.example//api/recharge?interfaceType=3&amount="
                        + money + "&mobile=" + mobile);
                startActivity(intent);
            }
        }else {
            if (brand.equals("vivo")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse("https://api.recharge-app.example//api/recharge?interfaceType=3&amount="
                        + money + "&mobile=" + mobile+ "&productId="+productid+ "&orderAmount="+orderAmount+ "&userRedPacketIds="+userRedPacketIds );
                intent.setData(content_url);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "https://api.recharge-app.example//api/recharge?interfaceType=3&amount="
                        + money + "&mobile=" + mobile+ "&productId="+productid+ "&orderAmount="+orderAmount+ "&userRedPacketIds="+userRedPacketIds);
                startActivity(intent);
            }
        }
        // Every path finishes, so leaving the payment page does not return to this screen.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so returning from BindCardActivity refreshes attestation before the
        // next recharge attempt.
        checkWhetherBind();
    }

    /**
     * 刷新认证状态
     */
    private void checkWhetherBind() {
        HttpParam map = new HttpParam();

        // Without a logged-in user the request goes out with no parameters.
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
                // Applied without ResultCheckUtil. A null body or an error leaves attestation as
                // it was.
                if (result != null) {
                    attestation = result.getUserVO().getAttestation();
                }

            }
        };
        HttpUtil.post(this, map, accountinfo);
    }

}
