/*
 * Shown once a subscription is finished, with three exits. The left title-bar button closes it.
 * The right button opens WebActivity on a fixed explanation page. Tapping the image opens
 * MyInvestmentActivity. The screen holds no state, and its setup only attaches listeners once the
 * views are bound.
 */
package com.belvifen.kqjr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class DingGouOverActivity extends BaseActivity {
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.iv)
    ImageView iv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dinggouover);
        ButterKnife.bind(this);
        initListener();
    }

    private void initListener() {
        commonTitleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DingGouOverActivity.this.finish();
            }
        });
        commonTitleBar.setRightBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(DingGouOverActivity.this,WebActivity.class);
                // WebActivity takes the address of the page to show from the "url" extra.
                intent.putExtra("url","http://static.example/explain/index.html");
                startActivity(intent);
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished here, so back from MyInvestmentActivity returns to
                // it.
                startActivity(new Intent(DingGouOverActivity.this,MyInvestmentActivity.class));
            }
        });
    }
}
