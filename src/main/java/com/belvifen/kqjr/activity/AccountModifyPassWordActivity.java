/*
 * Changes the logged-in user's password: old password, new password and repeat, checked through
 * LoginCheckUtil, then sent with the user's id and access token. The "phone" extra is shown
 * masked above the fields. On success a toast, and the screen closes.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.NewBaseResultBody;
import com.belvifen.kqjr.common.LimitOnClickListener;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.ModifyPassWordHttpInterface;
import com.belvifen.kqjr.utils.BankCardReplace;
import com.belvifen.kqjr.utils.LoginCheckUtil;
import com.belvifen.kqjr.utils.ResultCheckUtil;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;

import okhttp3.Call;

/**
 * Its six view fields are assigned by ButterKnife.bind in onCreate and must not be used before
 * that call.
 */
public class AccountModifyPassWordActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.modify_phone)
    TextView phone;
    @BindView(R.id.modify_old_password)
    EditText oldPassword;
    @BindView(R.id.modify_password)
    EditText password;
    @BindView(R.id.modify_repassword)
    EditText rePassword;
    @BindView(R.id.modify_ok)
    Button ok;

    /**
     * Binding must come after setContentView, because the views are looked up in the layout just
     * set; the listeners are attached after that.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountmodifypassword);
        ButterKnife.bind(this);
        // Without the "phone" extra, the account line keeps its text from the layout.
        String number = getIntent().getStringExtra("phone");
        if (number != null) {
            phone.setText("当前账号: " + BankCardReplace.getStarString(number, 3, 4));
        }
        initListener();
    }

    private void initListener() {
        // The title bar's back button just finishes the screen without sending anything.
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ok.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                try {
                    // The old and the new password go through the same length check, and the new
                    // one must also equal the repeat. requestModify is reached only through the
                    // Complete callback, so nothing is sent unless the chain gets that far.
                    LoginCheckUtil.with(AccountModifyPassWordActivity.this)
                            .checkPassWordLength(oldPassword.getText().toString())
                            .checkPassWordLength(password.getText().toString())
                            .checkPassWordSame(password.getText().toString(), rePassword.getText().toString())
                            .complete(new LoginCheckUtil.Complete() {
                                @Override
                                public void complete() {
                                    requestModify();
                                }
                            });
                } catch (Exception e) {
                    // An exception anywhere in the check chain is only logged, and no request goes
                    // out.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reads both password fields again at send time rather than taking the values that were
     * checked.
     */
    private void requestModify() {
        HttpParam params = new HttpParam();
        // The account is identified by the stored login id and token; the repeat field is only
        // compared locally and never sent.
        params.put("userId", UserUtil.getLoginedUserId());
        params.put("access_token", UserUtil.getLoginedAssetsToken());
        params.put("oldPassword", oldPassword.getText().toString());
        params.put("password", password.getText().toString());
        HttpUtil.post(this, params, new ModifyPassWordHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Every transport error gets the same network toast ("network is poor, please
                // check it") and leaves the screen open for another try.
                Toast.makeText(AccountModifyPassWordActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, NewBaseResultBody result, int id) {
                // The success toast and the close happen only when ResultCheckUtil.check accepts
                // the reply; otherwise the screen stays open with the entered values.
                if (ResultCheckUtil.check(AccountModifyPassWordActivity.this, baseResult)) {
                    Toast.makeText(AccountModifyPassWordActivity.this, "密码修改成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }
}
