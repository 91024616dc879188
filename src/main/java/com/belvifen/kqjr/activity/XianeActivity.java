/*
 * Shows a screen holding a title bar and a WebView that loads one fixed explanation page. The
 * title bar's left button closes the screen.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class XianeActivity extends BaseActivity {

    @BindView(R.id.titleBar_recharge)
    CommonTitleBar titleBarRecharge;
    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiane);
        // Views must be bound before initListener, which uses both the title bar and the WebView.
        ButterKnife.bind(this);
        initListener();
    }

    private void initListener() {
        titleBarRecharge.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The page load happens here inside initListener, so it runs once per onCreate.
        mWebView.loadUrl("http://api-static.lender.example/explain/index.html");
    }

}
