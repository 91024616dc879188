/*
 * Shows a password entry that leads to AccountModifyPassWordActivity. The phone number is read
 * from the launching intent's "phone" extra, and when the entry is tapped it is handed on under
 * the same key. The back button closes the activity.
 */
package com.belvifen.kqjr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.widget.CommonTitleBar;
import com.zhy.autolayout.AutoRelativeLayout;

public class ChangePasswordActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.changepassword)
    AutoRelativeLayout changepassword;
    /**
     * The phone number from the launching intent, forwarded unchanged. It is null if the extra was
     * absent.
     */
    private String phone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);
        ButterKnife.bind(this);
        // Read before the listeners are wired, so phone is set before any tap can reach onClick.
        getPhoneNumber();
        initListener();
    }

    private void getPhoneNumber() {
        phone = getIntent().getStringExtra("phone");
    }

    private void initListener() {
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The activity itself is the listener, so a tap on the entry arrives in onClick below.
        changepassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.changepassword:
                Intent in = new Intent(this, AccountModifyPassWordActivity.class);
                // Passed under the same "phone" key this activity read it from.
                in.putExtra("phone",phone);
                startActivity(in);
                break;
        }
    }

}
