/*
 * Investment screen that shows a tab strip over a ViewPager of investment pages and a total amount
 * fetched from the server. onCreate binds the views, links the tabs to the adapter, sets the back
 * button and then sends the total request. The reply only writes the total into totalmoney.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.adapter.ViewPagerMyInvestmentAdapter;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.OrderRecord;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.OrderRecordListHttpInterface;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;

import java.text.DecimalFormat;

import okhttp3.Call;

public class MyInvestmentActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    ViewPagerMyInvestmentAdapter adapter;
    @BindView(R.id.totalmoney)
    TextView totalmoney;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myinvestment);
        ButterKnife.bind(this);
        initTablayout();
        initListener();
        requestTotalmoney();
    }
    /**
     * Requests order records for the logged-in user with the status filter 4,6 sent as one string,
     * and uses only the total from the reply.
     */
    private void requestTotalmoney() {
       OrderRecordListHttpInterface orderrecordInterface=new OrderRecordListHttpInterface() {
           @Override
           public void onError(Call call, Exception e, int id) {

           }

           @Override
           public void onResponse(BaseResultBody baseResult, OrderRecord result, int id) {
               // The total in fen is shown in yuan: 250000 gives 2500.0元, 250055 gives 2500.55元.
               totalmoney.setText(new DecimalFormat("0.0#").format(result.getTotalAmount() / 100.) + "元");
           }
       };
        HttpParam params=new HttpParam();
        params.put("userId", UserUtil.getLoginedUserId());

                params.put("status","4,6");

        HttpUtil.post(this,params,orderrecordInterface);
    }
    private void initListener() {
        titlebar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private void initTablayout() {
        // The adapter must be set before setupWithViewPager, which builds the tabs from the
        // adapter's pages.
        adapter=new ViewPagerMyInvestmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}
