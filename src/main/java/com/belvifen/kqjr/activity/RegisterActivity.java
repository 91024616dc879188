/*
 * Registration: phone (prefilled from the "default_phone" extra), SMS code with a send button,
 * password and repeat, and the agreement box. The register button runs the LoginCheckUtil
 * checks; each refusal shows its toast and ends the chain (its null is caught). A registered
 * phone is then logged in through LoginControler and the screen closes.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.activity.controler.LoginControler;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.NewBaseResultBody;
import com.belvifen.kqjr.common.LimitOnClickListener;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.RegisterHttpInterface;
import com.belvifen.kqjr.http.httpinterface.SmsCodeHttpInterface;
import com.belvifen.kqjr.utils.LoginCheckUtil;
import com.belvifen.kqjr.utils.ResultCheckUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;

import okhttp3.Call;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.register_phone)
    EditText phone;
    @BindView(R.id.register_code)
    EditText code;
    @BindView(R.id.register_send_code)
    TextView sendCode;
    @BindView(R.id.register_password)
    EditText password;
    @BindView(R.id.register_repassword)
    EditText rePassword;
    @BindView(R.id.register_agree)
    CheckBox agree;
    @BindView(R.id.register_ok)
    Button ok;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout. It must also come before initListener, which uses the bound fields.
        ButterKnife.bind(this);
        // This extra is optional. When it is absent the phone field stays empty, and a supplied
        // number can still be edited before any check reads it.
        String defaultPhone = getIntent().getStringExtra("default_phone");
        if (defaultPhone != null) {
            phone.setText(defaultPhone);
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
        // Wires the send button through the shared static helper; ResetPassWordActivity calls the
        // same helper with its own type.
        sendSmsCode(this, sendCode, phone, "1");
        ok.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                try {
                    // All fields are read at tap time and the checks run in the order written, so
                    // a bad phone is reported before a short password. complete runs only when
                    // every check passes, the agreement box included.
                    LoginCheckUtil.with(RegisterActivity.this)
                            .checkPhone(phone.getText().toString())
                            .checkCode(code.getText().toString())
                            .checkPassWordLength(password.getText().toString())
                            .checkPassWordSame(password.getText().toString(), rePassword.getText().toString())
                            .checkCheckBox(agree)
                            .complete(new LoginCheckUtil.Complete() {
                                @Override
                                public void complete() {
                                    // This is reached only after all five checks pass, and it is
                                    // the only path to the register request.
                                    requestRegister();
                                }
                            });
                } catch (Exception e) {
                    // Any exception from the chain is swallowed here, not only an ended chain.
                    // Nothing is sent and the form stays as typed.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The send button asks the server to text a code to the phone (type 1 register, 2 reset password).
     */
    static void sendSmsCode(final BaseActivity activity, TextView sendCode, final EditText phone, final String type) {
        // This only installs the listener. The phone is read when the button is tapped, so a
        // prefilled number that was edited later is the one that gets checked and sent.
        sendCode.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                try {
                    // Only the phone is checked before a code is requested.
                    LoginCheckUtil.with(activity)
                            .checkPhone(phone.getText().toString())
                            .complete(new LoginCheckUtil.Complete() {
                                @Override
                                public void complete() {
                                    // The phone is read a second time here, after the check, and
                                    // this text is what gets posted.
                                    HttpParam params = new HttpParam();
                                    params.put("phone", phone.getText().toString());
                                    params.put("type", type);
                                    HttpUtil.post(activity, params, new SmsCodeHttpInterface() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            // On a network error only a toast is shown; nothing
                                            // about the button changes, so another tap tries
                                            // again.
                                            Toast.makeText(activity, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onResponse(BaseResultBody baseResult, NewBaseResultBody result, int id) {
                                            if (ResultCheckUtil.check(activity, baseResult)) {
                                                Toast.makeText(activity, "验证码已发送", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                                }
                            });
                } catch (Exception e) {
                    // Exceptions from this chain are swallowed the same way as on the register
                    // button.
                    e.printStackTrace();
                }
            }
        });
    }

    private void requestRegister() {
        // Phone and password are copied before posting. The follow-up login then uses exactly the
        // values that were registered, even if the fields are edited while the reply is pending.
        final String number = phone.getText().toString();
        final String pwd = password.getText().toString();
        HttpParam params = new HttpParam();
        params.put("phone", number);
        params.put("password", pwd);
        params.put("code", code.getText().toString());
        HttpUtil.post(this, params, new RegisterHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The screen stays open after a network error, so the form can be submitted again.
                Toast.makeText(RegisterActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, NewBaseResultBody result, int id) {
                if (ResultCheckUtil.check(RegisterActivity.this, baseResult)) {
                    Toast.makeText(RegisterActivity.this, "注册成功", Toast.LENGTH_SHORT).show();
                    // Logs in with the captured phone and password. The screen closes only when
                    // loginOk is called; if it is not called, the user stays here with the account
                    // already created.
                    new LoginControler(RegisterActivity.this).requestLogin(RegisterActivity.this, number, pwd,
                            new LoginControler.LoginOKInterface() {
                                @Override
                                public void loginOk() {
                                    finish();
                                }
                            });
                }
            }
        });
    }
}
