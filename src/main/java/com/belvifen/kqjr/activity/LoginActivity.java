/*
 * Phone-and-password login screen. The login button runs the phone and password-length checks
 * through LoginCheckUtil and, from its complete callback, asks LoginControler to log in. On
 * success the phone is saved and the screen closes. The other controls open password reset with
 * the typed phone, open registration and close this screen, or toggle the password between masked
 * and plain text, with isHideFirst tracking the current state.
 */
package com.belvifen.kqjr.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.activity.controler.LoginControler;
import com.belvifen.kqjr.common.LimitOnClickListener;
import com.belvifen.kqjr.utils.LoginCheckUtil;
import com.belvifen.kqjr.utils.StringUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.accountlogonactivity_phone)
    EditText       accountlogonactivityPhone;
    @BindView(R.id.accountlogonactivity_password)
    EditText       accountlogonactivityPassword;
    @BindView(R.id.accountloginactivity_ok)
    Button         accountloginactivityOk;
    @BindView(R.id.textView_register_pwd)
    TextView       textViewRegisterPwd;
    @BindView(R.id.textView_forgetpwd)
    TextView       textViewForgetpwd;
    @BindView(R.id.iv_yan)
    ImageView ivYan;
    /**
     * True while the password is masked; the eye icon flips it together with the transformation
     * method.
     */
    private boolean isHideFirst = true;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        initClickListener();
    }

    /**
     * 点击事件
     */
    private void initClickListener() {
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // 忘记密码
        textViewForgetpwd.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ResetPassWordActivity.class);
                // The typed phone is passed on even when empty.
                intent.putExtra("title","忘记密码");
                intent.putExtra("phone",accountlogonactivityPhone.getText().toString());
                startActivity(intent);
            }
        });


        // 马上登陆按钮.
        accountloginactivityOk.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                // Any exception thrown while checking or starting the login is caught and only
                // printed, so the press then has no visible effect.
                try {
                    LoginCheckUtil
                            .with(LoginActivity.this)
                            .checkPhone(accountlogonactivityPhone.getText().toString())
                            .checkPassWordLength(accountlogonactivityPassword.getText().toString())
                            .complete(new LoginCheckUtil.Complete() {
                                @Override
                                public void complete() {
                                    // The fields are read when complete runs, so the values sent
                                    // are the ones in the fields at that moment.
                                    new LoginControler(LoginActivity.this).requestLogin(LoginActivity.this, accountlogonactivityPhone.getText()
                                                    .toString(), accountlogonactivityPassword.getText()
                                                    .toString(),
                                            new LoginControler.LoginOKInterface() {
                                                @Override
                                                public void loginOk() {

                                                    //将登录手机号保存到本地
                                                    SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
                                                    SharedPreferences.Editor editor = preferences.edit();
                                                    editor.putString("phone",accountlogonactivityPhone.getText().toString());
                                                    editor.commit();

                                                    Toast.makeText(LoginActivity.this, "登陆成功", Toast
                                                            .LENGTH_SHORT).show();
                                                    finish();
                                                }
                                            });
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // 注册按钮
        textViewRegisterPwd.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                startActivityOfRegister();
            }
        });
        ivYan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only iv_yan has this listener, so the switch has a single case.
                switch (v.getId()) {
                    // 密码明暗文的显示/隐藏
                    case R.id.iv_yan:
                        // In the masked state, shows plain text with the eyek icon; otherwise
                        // masks it again with eyeg.
                        if (isHideFirst == true) {
                            ivYan.setImageResource(R.mipmap.eyek);
                            HideReturnsTransformationMethod hideMethod = HideReturnsTransformationMethod
                                    .getInstance();
                            accountlogonactivityPassword.setTransformationMethod
                                    (hideMethod);
                            isHideFirst = false;
                        } else {
                            ivYan.setImageResource(R.mipmap.eyeg);
                            TransformationMethod method = PasswordTransformationMethod
                                    .getInstance();
                            accountlogonactivityPassword.setTransformationMethod(method);
                            isHideFirst = true;
                        }
                        // Changing the transformation method redraws the text, so the cursor is
                        // put back at the end; for example, after 8 typed characters it goes to
                        // index 8.
                        int index = accountlogonactivityPassword.getText().toString().length();
                        accountlogonactivityPassword.setSelection(index);
                        break;
                }
            }
        });
    }

    /**
     * 打开注册
     */
    private void startActivityOfRegister() {
        Intent intent = new Intent(this, RegisterActivity.class);
        // default_phone is sent only when a phone was typed; an empty field leaves the extra out.
        if (!StringUtil.isEmpty(accountlogonactivityPhone.getText().toString())) {
            intent.putExtra("default_phone", accountlogonactivityPhone.getText().toString());
        }
        startActivity(intent);
        // Closes login, so going back from registration does not return to this screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
