/*
 * Shows three earnings figures handed in as string intent extras, together with today's date.
 * onCreate copies the extras into fields, attaches the back button, and then writes the fields and
 * the formatted date into the views. No values are computed or fetched here; a missing extra
 * leaves that TextView showing null text.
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
import com.belvifen.kqjr.widget.CommonTitleBar;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EarningsDetailsActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_leijishouyi)
    TextView tvLeijishouyi;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.dangrishouyi)
    TextView dangrishouyi;
    @BindView(R.id.zuorishouyi)
    TextView zuorishouyi;
    private String yesterdayIncome;
    private String accumulatedIncome;
    private String todayIncome;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earningsdetails);
        ButterKnife.bind(this);
        // initData must come before setData, because setData reads accumulatedIncome, todayIncome
        // and yesterdayIncome and they are null until initData fills them.
        initData();
        initListener();
        setData();
    }

    private void setData() {
        tvLeijishouyi.setText(accumulatedIncome);
        dangrishouyi.setText(todayIncome);
        zuorishouyi.setText(yesterdayIncome);

        // The pattern gives a year-month-day string in the device's default time zone. The date is
        // taken once, at creation, so it does not change if the screen stays open past midnight.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = sDateFormat.format(curDate);
        date.setText(str);
    }

    private void initData() {
        // The key is used exactly as the sender must spell it, "leijishouyui", and a mismatch
        // gives null.
        accumulatedIncome = getIntent().getStringExtra("leijishouyui");
        todayIncome = getIntent().getStringExtra("dangrishouyi");
        yesterdayIncome = getIntent().getStringExtra("zuorishouyi");
    }

    private void initListener() {
        titlebar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EarningsDetailsActivity.this.finish();
            }
        });
    }
}
