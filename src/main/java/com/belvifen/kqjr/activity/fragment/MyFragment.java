/*
 * Shows the signed-in user's account page: total assets, available balance and yesterday's income,
 * with entries that open the wallet, recharge, withdrawal, card, investment, coupon, record and
 * settings screens. On resume the three amount views are blanked and an account request is posted.
 * A swipe-down, or MainActivity's selection callback, posts the same request without blanking. The
 * response fills the views and stores the user record, raw balance, income strings and remaining
 * withdrawal count in fields. One click listener reads those stored fields, so until a response
 * with a result arrives the user record is null and the guarded entries only show a login-error
 * toast.
 */
package com.belvifen.kqjr.activity.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.AbsFragment;
import com.appkefu.lib.interfaces.KFAPIs;
import com.appkefu.lib.interfaces.KFCallBack;
import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.AssetDetailsActivity;
import com.belvifen.kqjr.activity.BankCardBindedActivity;
import com.belvifen.kqjr.activity.BindCardActivity;
import com.belvifen.kqjr.activity.CouponListTypeActivity;
import com.belvifen.kqjr.activity.EarningsDetailsActivity;
import com.belvifen.kqjr.activity.MainActivity;
import com.belvifen.kqjr.activity.MoreActivity;
import com.belvifen.kqjr.activity.MyInvestmentActivity;
import com.belvifen.kqjr.activity.MyPurseActivity;
import com.belvifen.kqjr.activity.PreRechargeActivity;
import com.belvifen.kqjr.activity.PreWithdrawlActivity;
import com.belvifen.kqjr.activity.TradeDetailActivity;
import com.belvifen.kqjr.activity.WithdrawRecordActivity;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.common.LimitOnClickListener;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.AccountInfoHttpInterface;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.SuperTextView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.DecimalFormat;

import okhttp3.Call;

public class MyFragment extends AbsFragment implements MainActivity.FragmentSelectedListener {
    @BindView(R.id.textView_total_assets)
    TextView textViewTotalAssets;
    @BindView(R.id.textView_total_income)
    TextView textViewTotalIncome;
    @BindView(R.id.withdrawl)
    TextView withdrawl;
    @BindView(R.id.all_tixianjilu)
    SuperTextView alltixianjilu;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.re_investment)
    SuperTextView reInvestment;
    @BindView(R.id.re_identification)
    SuperTextView reIdentification;
    @BindView(R.id.re_tradedetail)
    SuperTextView reTradedetail;
    @BindView(R.id.re_coupon)
    SuperTextView reCoupon;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.zuorishouyi)
    TextView zuorishouyi;

    private String phone;
    /**
     * Available balance as the raw integer from the last response, not divided by 100; it is
     * passed unchanged to the withdrawal screen.
     */
    private int yue;
    /**
     * Remaining withdrawal count taken from the last response's user record; it stays 0 until a
     * response with a result arrives.
     */
    private int remainingWithdrawals;
    /**
     * User record from the last successful response, set only in invateView; null until then, and
     * the click handler treats null as a login problem.
     */
    UserVOAndpPropetryVO.UserVOBean userVO;
    /**
     * Income strings formatted to two decimals from hundredths, e.g. 1234 becomes "12.34"; null
     * until the first response, in which case the earnings screen receives null extras.
     */
    private String accumulatedIncome, todayIncome, yesterdayIncome;


    @BindView(R.id.more_set)
    SuperTextView moerset;
    @BindView(R.id.mypurse)
    AutoRelativeLayout mypurse;
    @BindView(R.id.yesterday_earnings)
    AutoRelativeLayout yesterdayEarnings;
    @BindView(R.id.propertytotal)
    AutoRelativeLayout propertytotal;

    @Nullable
    @Override
    /**
     * 绑定布局
     */
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment manager adds the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_root2_my1, container, false);
        // Assigns every @BindView field by id through MyFragment_ViewBinding; the views must be
        // bound before onViewCreated, initView or initListener touch them.
        ButterKnife.bind(this, view);
        return view;
    }

    //每次重新展示页面时调用
    @Override
    public void onResume() {
        super.onResume();
        // Blanks the amounts first so figures from an earlier visit are not shown while the new
        // request is in flight.
        initView();
        requestMyAssetsIfLogin();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before the first onResume, which blanks the views a second time; listeners are
        // attached only here, once per created view.
        initView();
        initListener();

    }

    /**
     * 初始化空的数据
     */
    private void initView() {
        // Empty strings rather than zero, so the amounts look blank until invateView fills them.
        zuorishouyi.setText("");
        textViewTotalAssets.setText("");
        textViewTotalIncome.setText("");

    }

    /**
     * 初始化点击事件
     */
    private void initListener() {
        alltixianjilu.setOnClickListener(limitClickOnClickListener);
        mypurse.setOnClickListener(limitClickOnClickListener);
        withdrawl.setOnClickListener(limitClickOnClickListener);
        recharge.setOnClickListener(limitClickOnClickListener);
        reInvestment.setOnClickListener(limitClickOnClickListener);
        reIdentification.setOnClickListener(limitClickOnClickListener);
        reTradedetail.setOnClickListener(limitClickOnClickListener);
        reCoupon.setOnClickListener(limitClickOnClickListener);
        yesterdayEarnings.setOnClickListener(limitClickOnClickListener);
        propertytotal.setOnClickListener(limitClickOnClickListener);
        moerset.setOnClickListener(limitClickOnClickListener);
        // A pull-down reloads without blanking, so the old amounts stay visible until the response
        // replaces them.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestMyAssetsIfLogin();
                // The spinner is stopped right after the request is posted, not when its response
                // arrives.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    /**
     * 我的页面点击事件
     */
    LimitOnClickListener limitClickOnClickListener = new LimitOnClickListener() {
        @Override
        public void onLimitClick(View v) {
            switch (v.getId()) {
                case R.id.mypurse://我的钱包
                    startActivity(new Intent(getContext(), MyPurseActivity.class));
                    break;
                case R.id.yesterday_earnings://收益
                    // Passes the three income strings stored by the last response under these
                    // extra keys.
                    Intent intent1 = new Intent(getContext(), EarningsDetailsActivity.class);
                    intent1.putExtra("leijishouyui", accumulatedIncome);
                    intent1.putExtra("dangrishouyi", todayIncome);
                    intent1.putExtra("zuorishouyi", yesterdayIncome);
                    startActivity(intent1);
                    break;
                case R.id.recharge://充值
                    // A null user record means no account response with a result has arrived yet,
                    // so only a toast is shown.
                    if (userVO == null) {
                        Toast.makeText(getActivity(), "登录信息有误,请退出后重新登陆!", Toast.LENGTH_SHORT).show();
                    } else if (userVO.getAttestation() == 0) {
                        if (userVO.getAttestation() == 0) {
                            startActivity(new Intent(getContext(), BindCardActivity.class));
                        }
                    } else {
                        Intent i = new Intent(getContext(), PreRechargeActivity.class);
                        i.putExtra("attestation", userVO.getAttestation());
                        startActivity(i);
                    }
                    break;
                case R.id.withdrawl://提现
                    if (userVO == null) {
                        Toast.makeText(getActivity(), "登录信息有误,请退出后重新登陆!", Toast.LENGTH_SHORT).show();
                    } else if (userVO.getAttestation() == 0) {
                        if (userVO.getAttestation() == 0) {
                            startActivity(new Intent(getContext(), BindCardActivity.class));
                        }
                    } else {
                        Intent  intent = new Intent(getContext(), PreWithdrawlActivity.class);
                        intent.putExtra("canUseAmount", yue);
                        intent.putExtra("remainingWithdrawals", remainingWithdrawals);
                        startActivity(intent);
                    }
                    break;
                case R.id.re_investment://我的投资
                    // Only a non-null user record is needed here; attestation is not checked.
                    if (userVO != null) {
                        startActivity(new Intent(getContext(), MyInvestmentActivity.class));
                    } else {
                        Toast.makeText(getActivity(), "登录信息有误,请退出后重新登陆!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Asset details, withdrawal records, trade details and settings open without any
                // user-record check.
                case R.id.propertytotal://资产明细
                    startActivity(new Intent(getContext(), AssetDetailsActivity.class));
                    break;
                case R.id.all_tixianjilu://点击全部，查看提现记录
                    startActivity(new Intent(getContext(), WithdrawRecordActivity.class));
                    break;
                case R.id.re_identification://我的卡
                    if (userVO != null) {
                        // Attestation 0 leads to card binding, and any other value leads to the
                        // bound-card list.
                        if (userVO.getAttestation() == 0) {
                            if (userVO.getAttestation() == 0) {
                                startActivity(new Intent(getContext(), BindCardActivity.class));
                            }
                        } else {
                            startActivity(new Intent(getContext(), BankCardBindedActivity.class));
                        }
                    } else {
                        Toast.makeText(getActivity(), "登录信息有误,请退出后重新登陆!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.re_tradedetail://交易明细
                    startActivity(new Intent(getContext(), TradeDetailActivity.class));
                    break;
                case R.id.re_coupon:    //点击卡券
                    if (userVO != null) {
                        startActivity(new Intent(getContext(), CouponListTypeActivity.class));
                    } else {
                        Toast.makeText(getActivity(), "登录信息有误,请退出后重新登陆!", Toast.LENGTH_SHORT).show();
                    }
                    break;

                case R.id.more_set:
                    startActivity(new Intent(getContext(), MoreActivity.class));
                    break;
            }
        }
    };

    /**
     * 打开在线客服聊天
     */
    private void startKefuChart() {
        // Opens the chat screen with a callback whose handlers only log or toast; it returns true
        // from useTopRightBtnDefaultAction and false from userSelfFaqAction.
        KFAPIs.startChat(getActivity(), "your_kefu_workgroup", "客服小秘书", null, false, 0, null, null,
                true, true, new KFCallBack() {
            @Override
            public Boolean useTopRightBtnDefaultAction() {
                return true;
            }

            @Override
            public void OnChatActivityTopRightButtonClicked() {
                Log.d("KFMainActivity", "右上角回调接口调用");
                Toast.makeText(getActivity(), "右上角回调接口调用", Toast.LENGTH_SHORT).show();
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

    /**
     * 获取当前账户信息
     * 未登录且当前在第 2 页时不请求
     */
    public void requestMyAssetsIfLogin() {
        // Skips the request only when not signed in and MainActivity reports index 2; not signed
        // in on any other index still posts. The cast requires MainActivity as the host.
        if (!UserUtil.isLogined()) {
            if (((MainActivity) getActivity()).getIndex() == 2) return;
        }
        requestMyAssetsApi();
    }

    private void requestMyAssetsApi() {
        HttpParam map = new HttpParam();
        // Without a signed-in user the parameters stay empty and the request is posted without
        // credentials.
        if (UserUtil.getLoginedUser() != null) {

            map.put("userId", UserUtil.getLoginedUserId());
            map.put("access_token", UserUtil.getLoginedAssetsToken());
        }

        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {
            // Failures are dropped silently; the views keep whatever initView or the last response
            // left in them.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                // Amounts arrive as integers in hundredths; dividing by 100 as a double and
                // formatting with "0.00" turns 1234 into "12.34" and 5 into "0.05".
                DecimalFormat df = new DecimalFormat("0.00");
                // A null result changes nothing, so earlier field values and the blanked views
                // remain.
                if (result != null) {
                    // Updates the three views and userVO before the remaining values are stored
                    // below.
                    invateView(result);
                    //传可用余额
                    yue = result.getPropertyVO().getPoolAmount();
                    //累计收益
                    accumulatedIncome = String.valueOf(df.format(((double) result.getPropertyVO().getAccumulationProfit()) / 100));
                    //当日收益
                    todayIncome = String.valueOf(df.format(((double) result.getTodayIncome()) / 100));
                    //昨日收益
                    yesterdayIncome = String.valueOf(df.format(((double) result.getYesterDayIncome()) / 100));

                    //剩余提现次数
                    remainingWithdrawals = result.getUserVO().getRemainingWithdrawals();

                }

            }
        };
        // The callback runs later, so nothing after this call can rely on the new values.
        HttpUtil.post(getActivity(), map, accountinfo);
    }


    /**
     * 请求接口后填充数据
     *
     * @param result
     */
    private void invateView(UserVOAndpPropetryVO result) {
        // Setting userVO here is what unlocks the guarded click entries.
        userVO = result.getUserVO();
        DecimalFormat df = new DecimalFormat("0.00");
        //总资产
        String totalAssetsText = String.valueOf(df.format(((double) result.getPropertyVO().getTotalAmount()) / 100));
        textViewTotalAssets.setText(totalAssetsText);
        //可用余额
        String poolAmountText = String.valueOf(df.format(((double) result.getPropertyVO().getPoolAmount()) / 100));
        // textViewTotalIncome displays the available balance (pool amount), not an income figure.
        textViewTotalIncome.setText(poolAmountText);
        //昨日收益
        String yesterdayIncomeText = String.valueOf(df.format(((double) result.getYesterDayIncome()) / 100));
        zuorishouyi.setText(yesterdayIncomeText);
    }


    /**
     * Builds a confirm dialog whose positive button opens the recharge screen; the negative button
     * has no listener and only dismisses.
     */
    private void showAlertDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示:");
        builder.setMessage("您还未进行过实名认证,是否前去充值页面认证!?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                startActivity(new Intent(getContext(), PreRechargeActivity.class));

            }
        });

        builder.setNegativeButton("取消", null);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * MainActivity calls this when the page becomes selected; it reloads without blanking the
     * views.
     */
    @Override
    public void fragmentSelected() {
        requestMyAssetsIfLogin();

    }
}
