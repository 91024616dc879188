/*
 * Hosts a BindCardFragment under a title bar. onCreate sets the layout, binds the title bar, makes
 * its left button close the activity, then adds the fragment to the content container, unless the
 * activity is being recreated and the fragment manager has restored it there already.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.activity.fragment.BindCardFragment;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class BindCardActivity extends BaseActivity {


    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    /**
     * Created together with the activity and added once by initFragment.
     */
    BindCardFragment fragment = new BindCardFragment();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindcard);
        ButterKnife.bind(this);
        initView();
        if (savedInstanceState == null) {
            initFragment();
        }
    }

    private void initFragment() {
        // Added into layout_content, so this has to run after setContentView has created that
        // container.
        getSupportFragmentManager().beginTransaction().add(R.id.layout_content, fragment).commit();
    }

    private void initView() {
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
