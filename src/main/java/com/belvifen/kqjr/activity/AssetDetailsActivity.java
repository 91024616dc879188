/*
 * Shows the logged-in user's asset figures. onCreate binds the views, wires the back button and
 * the radio group, clears the total, then posts an account-info request. When the response
 * arrives, invateView stores the property data in mPropertyVOBean, shows the total, and sets the
 * name/number pair to the wallet balance. Each later choice in the radio group rewrites that pair
 * from the same stored mPropertyVOBean, so the group relies on data that only the response sets and
 * leaves the pair alone until it has arrived.
 * Every amount is divided by 100 before it is shown.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.AccountInfoHttpInterface;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;
import com.belvifen.kqjr.widget.MultiLineRadioGroup;

import java.text.DecimalFormat;

import okhttp3.Call;

public class AssetDetailsActivity extends BaseActivity {


    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R.id.qianbaoyue)
    RadioButton qianbaoyue;

    @BindView(R.id.zongzichan)
    TextView zongzichan;
    @BindView(R.id.group)
    MultiLineRadioGroup group;

    /**
     * Formatted text of the cumulative profit and today's and yesterday's income, assigned in
     * invateView.
     */
    private String accumulationProfit;
    private String todayIncome;
    private String yesterdayIncome;
    UserVOAndpPropetryVO.UserVOBean userVO;
    /**
     * Property data from the latest account response. It is assigned only in invateView and read
     * by the radio-group listener.
     */
    private UserVOAndpPropetryVO.PropertyVOBean mPropertyVOBean;
    @BindView(R.id.qianbaozongshouyi)
    RadioButton qianbaozongshouyi;
    @BindView(R.id.zhanghudongjiejine)
    RadioButton zhanghudongjiejine;
    @BindView(R.id.leijishouyi)
    RadioButton leijishouyi;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.number)
    TextView number;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assetsdetails);
        // Binding has to come after setContentView so the views exist, and before initListener and
        // initView, which use the bound fields.
        ButterKnife.bind(this);
        initListener();
        initView();
        // The request runs last and its result arrives later through the callback, so the screen
        // first shows the empty total set by initView.
        requestMyAssetsApi();
    }

    private void requestMyAssetsApi() {
        HttpParam map = new HttpParam();
        // With no logged-in user, the request is posted without userId or access_token.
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
                // A null result leaves the screen as initView left it. Failures reach the empty
                // onError and are likewise ignored.
                if (result != null) {
                    invateView(result);
                }
            }
        };
        HttpUtil.post(this, map, accountinfo);
    }

    /**
     * Copies the response into fields and views. Each amount is divided by 100.0 and formatted
     * with the 0.00 pattern.
     */
    private void invateView(UserVOAndpPropetryVO result) {
        userVO = result.getUserVO();
        DecimalFormat df = new DecimalFormat("0.00");
        mPropertyVOBean = result.getPropertyVO();
        // The 0.00 pattern always prints two decimals: 123456 / 100.0 gives 1234.56, and 5 gives
        // 0.05.
        String totalText = String.valueOf(df.format((mPropertyVOBean.getPoolTotalAmount() / 100.0)));
        zongzichan.setText(totalText);//总资产
        // Starts the detail pair on the wallet balance, the same text the qianbaoyue case in the
        // listener writes.
        name.setText("钱包余额");
        number.setText(String.valueOf(df.format(mPropertyVOBean.getPoolAmount() / 100.0)));

        accumulationProfit = String.valueOf(df.format((result.getPropertyVO().getAccumulationProfit() / 100.0)));
        todayIncome = String.valueOf(df.format((result.getTodayIncome()) / 100.0));
        yesterdayIncome = String.valueOf(df.format((result.getYesterDayIncome()) / 100.0));
    }


    private void initView() {
        zongzichan.setText("");
    }

    private void initListener() {
        titlebar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each case sets the label and recomputes its number from mPropertyVOBean. Nothing is
        // cached per option.
        group.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultiLineRadioGroup group, int checkedId) {
                if (mPropertyVOBean == null) {
                    return;
                }
                switch (checkedId){
                    case R.id.qianbaoyue:
                        name.setText("钱包余额");
                        DecimalFormat df = new DecimalFormat("0.00");
                        number.setText(String.valueOf(df.format(mPropertyVOBean.getPoolAmount()/ 100.0)));
                        break;
                    case R.id.qianbaozongshouyi:
                        name.setText("钱包总收益");
                        DecimalFormat df1 = new DecimalFormat("0.00");
                        number.setText(String.valueOf(df1.format(mPropertyVOBean.getPoolProfit()/ 100.0)));
                        break;
                    case R.id.zhanghudongjiejine:
                        name.setText("账户冻结金额");
                        // The value's string form is parsed as a double, divided by 100, and shown
                        // with Double's default text instead of the 0.00 pattern, so 1500 displays
                        // as 15.0.
                        number.setText(""+Double.parseDouble(mPropertyVOBean.getPoolFreeze()+"")/100);
                        break;
                    case R.id.leijishouyi:
                        name.setText("累计收益");
                        // Formatted the same way as the frozen amount: 250 displays as 2.5.
                        number.setText(""+Double.parseDouble(mPropertyVOBean.getAccumulationProfit()+"")/100);
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
