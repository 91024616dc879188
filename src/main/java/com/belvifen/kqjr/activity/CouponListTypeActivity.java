/*
 * Serves as a menu of four coupon kinds. Each kind is a SuperTextView that opens
 * CouponListActivity with an int "type" extra and a "name" label extra. The title bar's left
 * button closes the screen, and its right button opens WebActivity on a fixed rules page. All four
 * entries share one click handler, this activity's onClick, which picks the extras from the id of
 * the view that was clicked.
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
import com.belvifen.kqjr.widget.SuperTextView;

public class CouponListTypeActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.jiaxiquan)
    SuperTextView jiaxiquan;
    @BindView(R.id.putonghongbao)
    SuperTextView putonghongbao;
    @BindView(R.id.xianjinhongbao)
    SuperTextView xianjinhongbao;
    @BindView(R.id.shengrihongbao)
    SuperTextView shengrihongbao;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_couponlisttype);
        ButterKnife.bind(this);
        initListener();
    }

    private void initListener() {
        titlebar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CouponListTypeActivity.this.finish();
            }
        });
        titlebar.setRightBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WebActivity reads the page to load from the "url" extra.
                Intent intent=new Intent(CouponListTypeActivity.this,WebActivity.class);
                intent.putExtra("url","http://static.example/coupon/index.html");
                startActivity(intent);
            }
        });
        // Passing `this` works only because BaseActivity is a View.OnClickListener; the onClick
        // below overrides its method.
        jiaxiquan.setOnClickListener(this);
        putonghongbao.setOnClickListener(this);
        xianjinhongbao.setOnClickListener(this);
        shengrihongbao.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A new intent is built on every click, so extras from an earlier tap never carry over.
        Intent intent=new Intent(this,CouponListActivity.class);
        // Each case sets its own type code and label, then starts the activity. An id with no
        // matching case builds the intent but starts nothing. CouponListActivity, as shown, reads
        // only "name"; "type" is carried along for the opened screen.
        switch (view.getId()) {
            case R.id.jiaxiquan:
                intent.putExtra("type", 20);
                intent.putExtra("name", "加息券");
                startActivity(intent);
                break;
            case R.id.shengrihongbao:
                intent.putExtra("type",40);
                intent.putExtra("name","生日红包");
                startActivity(intent);
                break;
            case R.id.putonghongbao:
                intent.putExtra("type",10);
                intent.putExtra("name","普通红包");
                startActivity(intent);
                break;
            case R.id.xianjinhongbao:
                intent.putExtra("type",30);
                intent.putExtra("name","现金红包");
                startActivity(intent);
                break;
        }
    }
}
