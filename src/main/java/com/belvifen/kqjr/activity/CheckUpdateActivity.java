/*
 * Shows the version name of the installed app and lets the user ask for an update check. onCreate
 * inflates the layout, binds the views, fills them in initView and then attaches the button
 * listener. The check itself is handed to UpdateControler, and this screen keeps no state of its
 * own.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.activity.controler.UpdateControler;
import com.belvifen.kqjr.utils.ApkInfoUtil;
import com.belvifen.kqjr.utils.InfoSetHelper;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class CheckUpdateActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.account_activity_update_number)
    TextView accountActivityUpdateNumber;
    @BindView(R.id.update_activity_ok)
    Button updateActivityOk;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_update);
        // The bound fields stay null until this call runs, so initView and initClickListener must
        // come after it.
        ButterKnife.bind(this);
        initView();
        initClickListener();
    }
    private void initClickListener() {
         updateActivityOk.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // Each tap builds a new UpdateControler and passes it this activity as the
                 // context, with the flag set to true.
                 new UpdateControler().check(CheckUpdateActivity.this,true);
             }
         });    }

    private void initView() {
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckUpdateActivity.this.finish();
            }
        });
        // The version name is read from the package at display time and appended to a fixed label.
        // The text is set once and is not refreshed while the screen stays open.
        InfoSetHelper.setText(accountActivityUpdateNumber, "已有版本"+ApkInfoUtil.getAppVersionName(this));

    }
}
