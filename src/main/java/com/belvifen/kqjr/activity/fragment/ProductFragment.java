/*
 * Shows a paged product list that the user can filter, loaded over HTTP through HttpUtil.post. A
 * popup with a radio group and two spinners writes the filter fields, and each request sends them
 * along with the current page. Each response is merged into list_items, skipping items it already
 * contains, and the merged list is handed to the adapter. totalPages from the last response
 * decides whether load-more fetches another page. onResume, fragmentSelected, pull-to-refresh and
 * the popup's confirm button each clear the adapter, set page back to 1 and request again. The
 * listeners call the adapter when they run, so initAdapter must have run before any of them fires.
 */
package com.belvifen.kqjr.activity.fragment;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.AbsFragment;
import com.fuqitouzi.zhongyuanlc.R;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.belvifen.kqjr.activity.MainActivity;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.adapter.ProductListAdapter;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.ProductListVO;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.ProductListHttpInterface;
import com.belvifen.kqjr.view.SimpleDividerDecoration;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The list is shown in a SpringView for pull-to-refresh and load-more, and this class handles both
 * the filter label clicks and the popup confirm clicks.
 */
public class ProductFragment extends AbsFragment implements MainActivity.FragmentSelectedListener,View.OnClickListener {


    private static final String TAG = ProductFragment.class.getSimpleName();

    @BindView(R.id.shaixuan) TextView shaixuan;
    @BindView(R.id.sp_recycler1) RecyclerView spRecycler1;
    @BindView(R.id.rl) AutoRelativeLayout rl;
    @BindView(R.id.SpringView) SpringView SpringView;

    /**
     * Radio choice from the popup, 1 to 4, with 0 meaning none yet; it is used to re-check the
     * same button each time the popup is rebuilt.
     */
    private int zhuangtai = 0;
    /**
     * Last position chosen in the term spinner, restored with setSelection when the popup opens
     * again.
     */
    private int date = 0;
    /**
     * Last position chosen in the rate spinner, restored the same way as date.
     */
    private int lilv = 0;

    /**
     * Each filter value is sent exactly as stored, so an empty string goes out as an empty
     * parameter. type is replaced by "2" whenever MainActivity.unm is 3.
     */
    private String type = "";
    private String status = "";
    private String maxDays = "";
    private String minDays = "";
    private String maxRates = "";
    private String minRates = "";

    private int page = 1;//页码
    /**
     * Sent as the page size parameter; nothing shown here assigns it, so it stays empty.
     */
    private String size = "";
    /**
     * Taken from the last response; load-more only advances while page is below this value.
     */
    private int totalPages = 0;//总页数

    ProductListAdapter adapter;

    /**
     * list_items is created only when it is null, so it outlives a recreated view for as long as
     * this fragment instance lives.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_productfragment, container, false);
        ButterKnife.bind(this, view);
        if (list_items == null) {
            list_items = new ArrayList<ProductListVO.InvestmentPageVOBean.ContentBean>();
        }
        return view;
    }

    /**
     * Runs in this order: attach the header and footer, then the listeners, then the adapter, then
     * the first request. onResume requests again afterwards.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //下拉和加载
        SpringView.setHeader(new DefaultHeader(getContext()));
        SpringView.setFooter(new DefaultFooter(getContext()));

        initListener();

        initAdapter();

        requestProductList();
    }

    /**
     * 创建适配器
     */
    private void initAdapter() {
//        指定Adapter
        adapter = new ProductListAdapter(getContext());
        spRecycler1.setAdapter(adapter);
//        设置布局管理器
        spRecycler1.setLayoutManager(new LinearLayoutManager(getContext()));
        spRecycler1.addItemDecoration(new SimpleDividerDecoration(getContext()));//添加分隔线
    }

    /**
     * 点击监听
     */
    private void initListener() {
        shaixuan.setOnClickListener(this);
        SpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Clears only the adapter and not list_items, so items already held stay and new
                // ones are appended after the contains check. onFinishFreshAndLoad runs as soon as
                // post returns, not when the response arrives.
                adapter.clear();
                page = 1;
                requestProductList();
                SpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Example: with page 2 and totalPages 3, page 3 is requested. With page 3 and
                // totalPages 3, no request is sent; the current list is re-set and a "loaded all"
                // toast is shown.
                if(page<totalPages){
                    page++;
                    requestProductList();
                    SpringView.onFinishFreshAndLoad();
                }else{
                    adapter.setList_items(list_items);
                    SpringView.onFinishFreshAndLoad();
                    Toast.makeText(getContext(), "已加载全部", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    /**
     * Items gathered across pages and shared with the adapter through setList_items.
     */
    List<ProductListVO.InvestmentPageVOBean.ContentBean> list_items;
    /**
     * 网络请求
     */
    public void requestProductList(){
        ProductListHttpInterface productInterface = new ProductListHttpInterface() {

            @Override
            public void onError(Call call, Exception e, int id) {
                adapter.clear();
                adapter.notifyDataSetChanged();
                Toast.makeText(getContext(), "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }


            @Override
            public void onResponse(BaseResultBody baseResult, ProductListVO result, int id) {
                // A totalPages of 0 shows the empty-data image and toast. The code then still runs
                // the try block, which sets totalPages to 0 and re-sets the list.
                if(result.getInvestmentPageVO().getTotalPages()==0){
                    spRecycler1.setBackgroundResource(R.mipmap.zanwushuju);
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                    Toast.makeText(getContext(), "暂无数据", Toast.LENGTH_SHORT).show();
                }else{
                    spRecycler1.setBackgroundColor(Color.parseColor("#f5f5f5"));
                }
                // Any exception in here, such as a null content list, is only printed, and
                // list_items can be left partly merged.
                try {
                    totalPages = result.getInvestmentPageVO().getTotalPages();
                    for(int i =0;i<result.getInvestmentPageVO().getContent().size();i++){
                        //判断如果不存在才加入
                        if(!list_items.contains(result.getInvestmentPageVO().getContent().get(i))){
                            list_items.add(result.getInvestmentPageVO().getContent().get(i));
                        }
                    }
                    adapter.setList_items(list_items);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        HttpParam params = new HttpParam();
        // When MainActivity.unm is 3, the type is forced to "2" whatever the type field holds.
        if(MainActivity.unm==3){
            params.put("type", 2+"");//产品类型
        }else{
            params.put("type", type);//产品类型
        }
        params.put("status", status);//状态
        params.put("maxDays", maxDays);//最大天数
        params.put("minDays", minDays);//最小天数
        params.put("maxRates", maxRates);//最大利率
        params.put("minRates", minRates);//最小利率
        // The page is sent as a decimal string, for example "2".
        params.put("page", page+"");//页码
        params.put("size", size);//每页的记录数
        HttpUtil.post((BaseActivity) getActivity(),params, productInterface);
    }

    @Override
    public void fragmentSelected() {
        adapter.clear();
        page = 1;
        requestProductList();
        list_items.clear();
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.shaixuan:
                showPopupWindow();
                break;
            // Applies the filter values the popup listeners have already written, then dismisses
            // the popup that showPopupWindow created.
            case R.id.bt://筛选按钮
                adapter.clear();
                page = 1;
                requestProductList();
                mPopWindow.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 筛选菜单
     */
    private PopupWindow mPopWindow;
    private RadioButton bt1;
    private RadioButton bt2;
    private RadioButton bt3;
    private RadioButton bt4;
    private TextView bt;
    private RadioGroup group;
    private Spinner qixian;
    private Spinner shouyi;

    /**
     * Builds a new popup on every open and restores the spinners and radio group from date, lilv
     * and zhuangtai. Its listeners write the filter fields as soon as a choice changes. If the
     * popup closes without confirm, those values stay and are used by the next refresh or resume.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popupwindow_productfragment, null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //按钮
        bt1 = (RadioButton) contentView.findViewById(R.id.bta);
        bt2 = (RadioButton) contentView.findViewById(R.id.btb);
        bt3 = (RadioButton) contentView.findViewById(R.id.btc);
        bt4 = (RadioButton) contentView.findViewById(R.id.btd);
        bt = (TextView) contentView.findViewById(R.id.bt);
        group = (RadioGroup) contentView.findViewById(R.id.group);
        qixian = (Spinner) contentView.findViewById(R.id.qixian);
        shouyi = (Spinner) contentView.findViewById(R.id.shouyi);
        qixian.setSelection(date);
        shouyi.setSelection(lilv);
        // With zhuangtai at 0, no radio button is checked.
        switch (zhuangtai){
            case 1:
                group.check(R.id.bta);
                break;
            case 2:
                group.check(R.id.btb);
                break;
            case 3:
                group.check(R.id.btc);
                break;
            case 4:
                group.check(R.id.btd);
                break;
            default:
                break;
        }
        //点击
        bt.setOnClickListener(this);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                group.check(checkedId);
                // bta sends an empty status, and btb, btc and btd send "1", "0" and "-1".
                switch (checkedId) {
                    case R.id.bta:
                        status = "";
                        zhuangtai = 1;
                        break;
                    case R.id.btb:
                        status = "1";
                        zhuangtai = 2;
                        break;
                    case R.id.btc:
                        status = "0";
                        zhuangtai = 3;
                        break;
                    case R.id.btd:
                        status = "-1";
                        zhuangtai = 4;
                        break;
                    default:
                        break;
                }
            }
        });
        qixian.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Casts the selected item view to TextView and restyles its text to 13 size,
                // centred and grey.
                TextView textView = (TextView) view;
                textView.setTextSize(13);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#999999"));
                // Position 0 clears both bounds, 1 gives 15 to 45, and 2 gives 45 to 90. Position
                // 3 or higher gives a minimum of 90 with an empty maximum.
                if (position == 0) {
                    minDays = "";
                    maxDays = "";
                    date = 0;
                } else if (position == 1) {
                    minDays = "15";
                    maxDays = "45";
                    date = 1;
                } else if (position == 2) {
                    minDays = "45";
                    maxDays = "90";
                    date = 2;
                } else {
                    minDays = "90";
                    maxDays = "";
                    date = 3;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        shouyi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TextView textView = (TextView) view;
                textView.setTextSize(13);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#999999"));
                // Rates are decimal strings: position 1 gives 0.00 to 0.10, 2 gives 0.10 to 0.15,
                // and 3 or higher gives a minimum of 0.15 with an empty maximum.
                if (position == 0) {
                    minRates = "";
                    maxRates = "";
                    lilv = 0;
                } else if (position == 1) {
                    minRates = "0.00";
                    maxRates = "0.10";
                    lilv = 1;
                } else if (position == 2) {
                    minRates = "0.10";
                    maxRates = "0.15";
                    lilv = 2;
                } else {
                    minRates = "0.15";
                    maxRates = "";
                    lilv = 3;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mPopWindow.setContentView(contentView);
        // Giving the popup a background lets setOutsideTouchable(true) dismiss it when the user
        // taps outside it.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);
        // Opens the popup below the rl layout.
        mPopWindow.showAsDropDown(rl);
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.clear();
        page = 1;
        requestProductList();
    }
}
