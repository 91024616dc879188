/*
 * Shows the logged-in user's nickname (loaded from the account reply) in an edit field and saves
 * a new one. On success a toast, and the screen closes; MoreActivity reloads its header when it
 * resumes, so it then shows the new nickname.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.NewBaseResultBody;
import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.common.LimitOnClickListener;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.AccountInfoHttpInterface;
import com.belvifen.kqjr.http.httpinterface.ChangeNicknameHttpInterface;
import com.belvifen.kqjr.utils.ResultCheckUtil;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;

import okhttp3.Call;

public class SetAndChangeNickname extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.nickname)
    EditText nickname;
    @BindView(R.id.nickname_ok)
    Button ok;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setandchangenickname);
        // Binding must follow setContentView and come before the listeners, which use the bound
        // title bar, field and button.
        ButterKnife.bind(this);
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ok.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                // The name is trimmed, so "  Tom " is saved as "Tom" and input of only spaces
                // counts as empty.
                String name = nickname.getText().toString().trim();
                if (name.length() == 0) {
                    Toast.makeText(SetAndChangeNickname.this, "请输入昵称", Toast.LENGTH_SHORT).show();
                } else {
                    requestChange(name);
                }
            }
        });
        // This runs after the listeners are set, so the user may submit before the current
        // nickname arrives. A reply that comes later replaces whatever is in the field.
        requestUserInfo();
    }

    /**
     * Builds a new parameter set on each call, so requestChange can add the nickname without
     * touching the set used for loading.
     */
    private HttpParam userParams() {
        HttpParam params = new HttpParam();
        params.put("userId", UserUtil.getLoginedUserId());
        params.put("access_token", UserUtil.getLoginedAssetsToken());
        return params;
    }

    private void requestUserInfo() {
        HttpUtil.post(this, userParams(), new AccountInfoHttpInterface() {
            // Load failures are ignored, and the field keeps whatever it holds.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                // Needs both a passing result check and a non-null userVO; otherwise the field is
                // left as it is.
                if (ResultCheckUtil.check(SetAndChangeNickname.this, baseResult) && result.getUserVO() != null) {
                    nickname.setText(result.getUserVO().getNickname());
                    // Puts the cursor at the end of the loaded name, so typing adds to it.
                    nickname.setSelection(nickname.getText().length());
                }
            }
        });
    }

    private void requestChange(String name) {
        HttpParam params = userParams();
        // The nickname is added on top of the user id and access token.
        params.put("nickname", name);
        HttpUtil.post(this, params, new ChangeNicknameHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The screen stays open after a network error, so the change can be submitted
                // again.
                Toast.makeText(SetAndChangeNickname.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, NewBaseResultBody result, int id) {
                if (ResultCheckUtil.check(SetAndChangeNickname.this, baseResult)) {
                    Toast.makeText(SetAndChangeNickname.this, "昵称修改成功", Toast.LENGTH_SHORT).show();
                    // The screen closes only when the result check passes; any other reply leaves
                    // it open.
                    finish();
                }
            }
        });
    }
}
