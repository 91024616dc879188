/*
 * Shows a full-screen, four-page swipeable guide once per app version. checkNeedShowNewGuide
 * compares the version code cached under TAG_Guide with the installed one, then either opens this
 * screen or calls the listener to go straight to the main screen. Inside, initAdapter builds one
 * page per image, sizes the LinePointView to the page count and keeps its selection in step with
 * the pager. Only the last page is clickable: tapping it stores the current version code, opens
 * MainActivity and finishes.
 */
package com.belvifen.kqjr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.adapter.ViewPagerAdapter;
import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.common.LimitOnClickListener;
import com.belvifen.kqjr.utils.ApkInfoUtil;
import com.belvifen.kqjr.utils.CacheUtil;
import com.belvifen.kqjr.widget.LinePointView;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    /**
     * 缓存中记录上次展示引导页时的版本号的键
     */
    public static final String TAG_Guide = "tag_guide";
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.linePointView)
    LinePointView linePointView;
    ViewPagerAdapter viewPagerAdapter = null;
    /**
     * This listener is attached only to the last page. Writing the version code before leaving is
     * what keeps checkNeedShowNewGuide from showing the guide again until the installed version
     * code grows.
     */
    LimitOnClickListener clickJump = new LimitOnClickListener() {
        @Override
        public void onLimitClick(View v) {
            String code = ApkInfoUtil.getAppVersionCode(GuideActivity.this) + "";
            CacheUtil.getInstance(GuideActivity.this).put(TAG_Guide, code);
            startActivity(new Intent(GuideActivity.this, MainActivity.class));
            finish();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title-less and full-screen window settings come before setContentView, because
        // window features must be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        initAdapter();
    }

    private void initAdapter() {
        viewPagerAdapter = new ViewPagerAdapter();
        List<View> views = new ArrayList<>();
        views.add(createView(null, R.mipmap.qidonga));
        views.add(createView(null, R.mipmap.qidongb));
        views.add(createView(null, R.mipmap.qidongc));
        views.add(createView(clickJump, R.mipmap.qidongd));
        viewPagerAdapter.setViewList(views);

        linePointView.setPadding(14);
        // Building with views.size() gives the indicator exactly one point per page, four here.
        linePointView.build(views.size());

        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                linePointView.setSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private View createView(LimitOnClickListener click, int resource) {
        View v = LayoutInflater.from(this).inflate(R.layout.layout_guide, null);
        ImageView imageView = (ImageView) v.findViewById(R.id.imageView);
        imageView.setImageResource(resource);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (click != null) {
            imageView.setOnClickListener(click);
        }
        return v;
    }

    /**
     * Returns true when the guide was started, which happens when nothing is cached or the cached
     * code is lower than the installed one (cached 3, installed 4). Otherwise it calls the
     * listener and returns false, so an equal or higher cached code never reopens the guide.
     */
    public static boolean checkNeedShowNewGuide(Context context, isNeedShowGuideListener listener) {
        boolean guideStarted = true;
        String code = CacheUtil.getInstance(context).getAsString(TAG_Guide);
        if (code == null || code.equals("")) {
            context.startActivity(new Intent(context, GuideActivity.class));
        } else {
            int appVersionCode = ApkInfoUtil.getAppVersionCode(context);
            int oldCode = Integer.parseInt(code);
            if (oldCode < appVersionCode) {
                context.startActivity(new Intent(context, GuideActivity.class));
            } else {
                listener.jumpToMainActivity();
                guideStarted = false;
            }
        }
        return guideStarted;
    }

    interface isNeedShowGuideListener {
        void jumpToMainActivity();
    }
}
