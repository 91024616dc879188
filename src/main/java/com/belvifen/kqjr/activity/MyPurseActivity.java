/*
 * Wallet screen that loads the user's earnings summary once in onCreate and writes it into six
 * text views. Money values arrive as integers and are divided by 100 for display, while the rate
 * arrives as a fraction and is shown as a percentage. The pool and usable amounts from the same
 * reply are also kept in fields.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.PurseShouyi;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.PurseShouyiHttpInterface;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;

import java.text.DecimalFormat;

import okhttp3.Call;

/**
 * 我的钱包页面
 */
public class MyPurseActivity extends BaseActivity {
    /**
     * Pool and usable amounts from the last reply, kept as the undivided integers the server sent;
     * both are zero until a reply arrives.
     */
    private int poolAmount;
    private int canUseAmount;
    @BindView(R.id.titleBar_mypurse)
    CommonTitleBar titleBarMypurse;
    @BindView(R.id.yesterday_shouyi)
    TextView yesterdayShouyi;
    @BindView(R.id.totalmoney)
    TextView totalmoney;
    @BindView(R.id.nianlihualv)
    TextView nianlihualv;
    @BindView(R.id.leijishouyi)
    TextView leijishouyi;
    @BindView(R.id.jinyizhoushouyi)
    TextView jinyizhoushouyi;
    @BindView(R.id.jinyiyueshouyi)
    TextView jinyiyueshouyi;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypurse);
        ButterKnife.bind(this);
        initListener();
        requestShouyi();


    }
    private void requestShouyi() {
        PurseShouyiHttpInterface productInterface=new PurseShouyiHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, PurseShouyi result, int id) {
                // A null result leaves every text view as the layout defines it.
                if(result!=null){

                    // Zero income yesterday shows the placeholder text instead of 0.0; otherwise,
                    // for example, 1234 is shown as 12.34.
                    if(result.getYesterDayIncome()!=0){

                        yesterdayShouyi.setText(result.getYesterDayIncome()/100f+"");

                    }else {
                        yesterdayShouyi.setText("暂无收益");
                    }
                       totalmoney.setText(result.getPropertyVO().getPoolAmount()/100f+"");
                       // The rate is shown with exactly two decimals: 0.0485 × 100 gives 4.85,
                       // shown as 4.85%.
                       DecimalFormat df=new DecimalFormat("0.00");
                       nianlihualv.setText( df.format(result.getRate()*100.0)+"%");
                        leijishouyi.setText(result.getTotalIncome()/100f+"");
                       jinyizhoushouyi.setText(result.getSevenDayIncome()/100f+"");
                       jinyiyueshouyi.setText(result.getMonthIncome()/100f+"");
                    poolAmount=result.getPropertyVO().getPoolAmount();
                    canUseAmount=result.getPropertyVO().getCanUseAmount();

                }

            }
        };
        HttpParam params=new HttpParam();
        // Only the logged-in userId is sent with this request.
        params.put("userId", UserUtil.getLoginedUserId());
        HttpUtil.post(this,params,productInterface);
    }

    private void initListener() {
        titleBarMypurse.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
