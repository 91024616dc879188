/*
 * Forgotten password: title from the "title" extra, phone prefilled from the "phone" extra; SMS
 * code with a send button, new password and repeat. The same LoginCheckUtil checks as
 * registration, then the new password is set on the server and the screen closes.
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
import com.belvifen.kqjr.http.httpinterface.ResetPassWordHttpInterface;
import com.belvifen.kqjr.utils.LoginCheckUtil;
import com.belvifen.kqjr.utils.ResultCheckUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;

import okhttp3.Call;

public class ResetPassWordActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.reset_phone)
    EditText phone;
    @BindView(R.id.reset_code)
    EditText code;
    @BindView(R.id.reset_send_code)
    TextView sendCode;
    @BindView(R.id.reset_password)
    EditText password;
    @BindView(R.id.reset_repassword)
    EditText rePassword;
    @BindView(R.id.reset_ok)
    Button ok;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetpassword);
        ButterKnife.bind(this);
        // This title is optional; when it is absent the layout's own title stays.
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            titleBar.setTitleTxt(title);
        }
        // This phone is optional, and the user can still change it before the checks read it.
        String number = getIntent().getStringExtra("phone");
        if (number != null) {
            phone.setText(number);
        }
        initListener();
    }

    private void initListener() {
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shares the send-code helper with RegisterActivity; code requests from this screen carry
        // type "2".
        RegisterActivity.sendSmsCode(this, sendCode, phone, "2");
        ok.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                try {
                    // Same order as registration but without the agreement box: phone, code,
                    // password length, then the two passwords must match. complete runs only if
                    // all four pass.
                    LoginCheckUtil.with(ResetPassWordActivity.this)
                            .checkPhone(phone.getText().toString())
                            .checkCode(code.getText().toString())
                            .checkPassWordLength(password.getText().toString())
                            .checkPassWordSame(password.getText().toString(), rePassword.getText().toString())
                            .complete(new LoginCheckUtil.Complete() {
                                @Override
                                public void complete() {
                                    requestReset();
                                }
                            });
                } catch (Exception e) {
                    // An exception anywhere in the chain is printed and swallowed, and no request
                    // is sent.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reads phone, code and password from the fields at submit time. Unlike registration nothing
     * is kept for a later step, since success only closes the screen.
     */
    private void requestReset() {
        HttpParam params = new HttpParam();
        params.put("phone", phone.getText().toString());
        params.put("code", code.getText().toString());
        params.put("password", password.getText().toString());
        HttpUtil.post(this, params, new ResetPassWordHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The screen stays open after a network error, so the reset can be tried again.
                Toast.makeText(ResetPassWordActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, NewBaseResultBody result, int id) {
                if (ResultCheckUtil.check(ResetPassWordActivity.this, baseResult)) {
                    // The screen closes only after the result check passes, and the toast asks the
                    // user to log in again with the new password.
                    Toast.makeText(ResetPassWordActivity.this, "密码设置成功,请重新登录", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }
}
