/*
 * Displays the coupon-usage rules from a static layout. Its only behaviour is that the title bar's
 * left button finishes the activity.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class CouponUseRuleActivity extends BaseActivity {
    @BindView(R.id.titleBar_recharge)
    CommonTitleBar titleBarRecharge;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_couponuserule);
        // Binding fills titleBarRecharge; initListener would get a null field if it ran earlier.
        ButterKnife.bind(this);
        initListener();
    }

    private void initListener() {
        titleBarRecharge.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CouponUseRuleActivity.this.finish();
            }
        });
    }
}
