/*
 * Shows one investment product's details and gates the buy flow. onCreate binds views, reads a
 * "type" extra that picks the button mode, builds the tab pager, and fills the screen from the
 * ProductVO passed in the intent. It then asks the server for the user's account record. Every
 * onResume refetches both the product by id, which re-renders through invateDataToView, and the
 * account record, which refreshes userVO. onClick reads userVO to decide whether a buy tap goes to
 * login, the real-name prompt, or the amount-entry screen.
 */
package com.belvifen.kqjr.activity;

import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.activity.fragment.ProjectDetailFragment;
import com.belvifen.kqjr.adapter.ViewPagerProductDetailAdapter;
import com.belvifen.kqjr.bean.EventBean;
import com.belvifen.kqjr.bean.ProductDetail;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.ProductVO;
import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.common.LimitOnClickListener;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.AccountInfoHttpInterface;
import com.belvifen.kqjr.http.httpinterface.ProjectDetailsHttpInterface;
import com.belvifen.kqjr.utils.BigDecimalUtil;
import com.belvifen.kqjr.utils.ResultCheckUtil;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.view.MyViewPager;
import com.belvifen.kqjr.view.SpringProgressView;
import com.belvifen.kqjr.widget.CommonTitleBar;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.DecimalFormat;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 项目详情
 */

public class ProductDetailActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.ivshouyi)
    ImageView ivshouyi;
    @BindView(R.id.textView_product_rate)
    TextView textViewProductRate;
    @BindView(R.id.deadline)
    TextView deadline;
    @BindView(R.id.remainamount)
    TextView remainamount;
    @BindView(R.id.yitou)
    TextView yitou;
    @BindView(R.id.spring_progress_view)
    SpringProgressView springProgressView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.starttime)
    TextView starttime;
    @BindView(R.id.endtime)
    TextView endtime;
    @BindView(R.id.payway)
    TextView payway;
    @BindView(R.id.moneybacktime)
    TextView moneybacktime;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.button_buy)
    Button buttonBuy;
    public static String product_id;
    @BindView(R.id.iv_state)
    ImageView ivState;
    /**
     * Static, so it is shared by every instance and holds the status of the product rendered last.
     */
    public static int num = 0;
    @BindView(R.id.iv_state1)
    ImageView ivState1;
    @BindView(R.id.header_top)
    AutoRelativeLayout headerTop;
    @BindView(R.id.header_bottom)
    AutoRelativeLayout headerBottom;
    @BindView(R.id.atleast)
    TextView atleast;
    @BindView(R.id.intotal)
    TextView intotal;
    @BindView(R.id.view_pager)
    MyViewPager viewPager;
    @BindView(R.id.rengoukaishi)
    TextView rengoukaishi;
    private FragmentManager manager;
    private FragmentTransaction transaction;
    /**
     * From the "type" extra, 2 when absent; initView reads it, and only 1 enables buying.
     */
    private int type;
    private boolean isshow = true;
    ProductVO productVO;
    ViewPagerProductDetailAdapter adapter;
    /**
     * Stays null until the account response arrives; onClick treats null as a bad login state.
     */
    UserVOAndpPropetryVO.UserVOBean userVO;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        ButterKnife.bind(this);
        // initView must run after this read and after ButterKnife.bind, since it both branches on
        // type and touches bound views.
        type = getIntent().getIntExtra("type", 2);
        initView();
        initTablayout();
        initListener();
        initData();
        springProgressView.setMaxCount(100);
        //从服务器提取用户信息
        requestAttestation();
    }

    private void requestAttestation() {
        HttpParam map = new HttpParam();
        // A guest sends an empty parameter map; the response may then carry no user, and userVO
        // stays null.
        if (UserUtil.getLoginedUser() != null) {
            map.put("userId", UserUtil.getLoginedUserId());
        }
        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {
            // Failures are ignored, leaving userVO as it was.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                if (result != null) {
                    userVO = result.getUserVO();
                }
            }
        };
        HttpUtil.post(ProductDetailActivity.this, map, accountinfo);
    }

    /**
     * 把数据放到项目详情中
     *
     * @param item
     */
    private void invateDataToView(ProductVO item) {
        if (item != null) {
            // Rates arrive as fractions; for example 0.5 becomes 50.0 and prints as "50.0".
            double rate1 = BigDecimalUtil.CalculationRate(productVO.getRate());
            String result1=String.valueOf(rate1);
            double rate2 = BigDecimalUtil.CalculationRate(productVO.getPlatformAddRate());
            String result2=String.valueOf(rate2);
            if(productVO.getPlatformAddRate()==0) {
                SpannableString title = new SpannableString(result1 + "%");
                // With no bonus rate, the text is just "50.0%", and the 24dp span covers all of it
                // (0 to length+1).
                title.setSpan(new AbsoluteSizeSpan(24, true), 0, result1.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textViewProductRate.setText(title);
            }else {
                SpannableString title = new SpannableString(result1 + "% " + "+" + result2 + "%");
                title.setSpan(new AbsoluteSizeSpan(22, true), 0, result1.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // With a bonus of 0.25 the text is "50.0% +25.0%": the first span covers 0–5
                // ("50.0%"), and this one covers 6 to 4+4+4=12 ("+25.0%"), skipping the space at
                // index 5.
                title.setSpan(new AbsoluteSizeSpan(12, true), result1.length() + 2, result1.length() + 4 + +result2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textViewProductRate.setText(title);
            }
            //按产品状态切换状态图标和头部背景色
            num = productVO.status;
            // Status -1 greys both header halves and shows ivState1; 0 shows ivState on red; any
            // other value shows neither icon on red.
            if (num == -1) {
                ivState.setVisibility(View.GONE);
                ivState1.setVisibility(View.VISIBLE);
                headerTop.setBackgroundColor(getResources().getColor(R.color.color_d6d6d6));
                headerBottom.setBackgroundColor(getResources().getColor(R.color.color_d6d6d6));
            } else if(num==0){
                ivState.setVisibility(View.VISIBLE);
                ivState1.setVisibility(View.GONE);
                headerTop.setBackgroundColor(getResources().getColor(R.color.zhuRed));
                headerBottom.setBackgroundColor(getResources().getColor(R.color.zhuRed));
            }else {
                ivState.setVisibility(View.GONE);
                ivState1.setVisibility(View.GONE);
                headerTop.setBackgroundColor(getResources().getColor(R.color.zhuRed));
                headerBottom.setBackgroundColor(getResources().getColor(R.color.zhuRed));
            }
            //产品期限
            deadline.setText(productVO.getDeadline() + "天");
            //产品融资金额
            intotal.setText(productVO.getTargetAmount() / 100 + "元");
            //已融百分比
            DecimalFormat df = new DecimalFormat("0.00");//格式化小数
            // The division is in float, so 2500 collected of a 10000 target gives 0.25, shown as
            // "25.00%". A zero target gives NaN or Infinity, not an exception.
            Float fl= Float.valueOf(productVO.getCollectedAmount())/productVO.getTargetAmount();
            yitou.setText(df.format(fl*100f)+ "%");//返回的是String类型的
            //起投金额
            atleast.setText(productVO.getMinQuota() / 100 + "元起投");
            //总剩余额度
            remainamount.setText(productVO.getRemainAmount() / 100 + "元");
            //已融百分比圆圈
            springProgressView.setCurrentCount(fl * 100f);
            //产品名称
            name.setText(productVO.getName());
            //起息日：a.  满标计息：放款日期；	b.  T（成交日）＋1天：成交日的第二天0点开始计息。
            if(productVO.getInterestTimeType()==1){
                starttime.setText("满标计息");
            }else {
                starttime.setText("T（成交日）＋1");
            }
            //认购开始与结束时间
            rengoukaishi.setText(productVO.getShelveDate());
            endtime.setText(productVO.getUnshelveDate());
            //产品付息方式
            if(productVO.getInterestModeType()==1){
                payway.setText("一次性还本付息");
            }else if(productVO.getInterestModeType()==2){
                payway.setText("等额本息");
            }else {
                payway.setText("先息后本");
            }
            //产品回款时间
            moneybacktime.setText(productVO.getPayBackDate().substring(0,10));
        }
    }

    private void initTablayout() {
        adapter = new ViewPagerProductDetailAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        // Builds one tab per adapter page and keeps tab selection and page swipes in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void requestData() {
        HttpParam params = new HttpParam();
        ProjectDetailsHttpInterface projectInterface = new ProjectDetailsHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            // The fresh ProductVO replaces the field only when ResultCheckUtil accepts the base
            // result; errors and rejected results keep the old data on screen.
            @Override
            public void onResponse(BaseResultBody baseResult, ProductDetail result, int id) {
                if (ResultCheckUtil.check(ProductDetailActivity.this, baseResult)) {
                    productVO = result.getProductVO();
                    invateDataToView(productVO);
                }
            }
        };
        // Reads the id from the current productVO, so it needs initData to have found a ProductVO
        // in the intent, or this throws.
        params.put("productId", productVO.getId() + "");
        HttpUtil.post(this, params, projectInterface);
    }


    public void initData() {
        productVO = getIntentJsonObject(ProductVO.class);
        // Without an intent payload nothing is drawn here, and the next onResume fails in
        // requestData.
        if (productVO != null) {
            invateDataToView(productVO);
            if (productVO.productShowVO != null) {
                // Posts the product id on the default EventBus for whatever subscribers are
                // registered.
                EventBus.getDefault().post(new EventBean(productVO.getProductShowVO().getProductId() + ""));
            }
        }
    }

    private void chuanZhi(String productId) {
        ProjectDetailFragment fragment = new ProjectDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("str", productId);
        fragment.setArguments(bundle);
        transaction = manager.beginTransaction();
        transaction.commit();
    }

    private void initListener() {
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        // Only type 1 wires the buy button; types 2 and above just restyle it, so taps do nothing.
        if (type == 1) {
            ivshouyi.setVisibility(View.INVISIBLE);
            buttonBuy.setOnClickListener(click);
        } else if (type == 2) {
            ivshouyi.setVisibility(View.VISIBLE);
            buttonBuy.setBackgroundResource(R.drawable.shouyi_btn);
            buttonBuy.setText("收益中");
        } else {
            ivshouyi.setVisibility(View.VISIBLE);
            // Any type other than 1 or 2 also greys the header, the same look as status -1.
            ivshouyi.setBackgroundResource(R.mipmap.gaizhangyi);
            headerTop.setBackgroundColor(getResources().getColor(R.color.color_d6d6d6));
            headerBottom.setBackgroundColor(getResources().getColor(R.color.color_d6d6d6));
            buttonBuy.setBackgroundResource(R.drawable.shouyi_btn);
            buttonBuy.setText("已回款");
        }
    }

    LimitOnClickListener click = new LimitOnClickListener() {
        @Override
        public void onLimitClick(View v) {
            // Passes the tap on to the activity's onClick, which does the login and verification
            // checks.
            ProductDetailActivity.this.onClick(v);
        }
    };

    @Override
    public void onClick(View v) {
        if (!UserUtil.isLogined()) {
            startActivity(new Intent(ProductDetailActivity.this, LoginActivity.class));
        } else {
             // Order matters: an unverified user (attestation 0) gets the prompt; a null userVO,
             // meaning the account response is missing, gets the toast; anything else may buy.
             if (userVO != null && userVO.getAttestation() == 0) {
                   showAlertDialog();
            }else if(userVO==null){
                 Toast.makeText(ProductDetailActivity.this,"登录信息有误,请退出后重新登录!",Toast.LENGTH_SHORT).show();
             }else {
                Intent intent = new Intent(ProductDetailActivity.this, ProductInputAmountActivity.class);
                // Forwards the ProductVO on screen: the copy refreshed by requestData once it arrived.
                intent = BaseActivity.putJsonDataToIntent(productVO, intent);
                startActivity(intent);
            }
        }
    }

    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ProductDetailActivity.this);
        builder.setTitle("提示:");
        builder.setMessage("您还未进行过实名认证,是否前去认证!?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(ProductDetailActivity.this, BindCardActivity.class));
            }
        });
        // A null listener just closes the dialog and stays on this screen.
        builder.setNegativeButton("取消", null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public ProductVO getProductVO() {
        // May return the intent copy or the server-refreshed copy, depending on whether
        // requestData has completed.
        return productVO;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so figures and verification state reflect any change
        // made elsewhere, for example after BindCardActivity.
        requestData();
        requestAttestation();
    }


}
