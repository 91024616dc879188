/*
 * Lets the user pick a coupon for one product and returns that choice to the calling activity. The
 * product id comes from the "productId" extra. requestData posts the logged-in user id and that
 * product id, and the callback fills `list` and the ListView. A tap on a row packs its id and a
 * display label into a result intent, then finishes the activity. Errors from the request are
 * ignored, so the list just stays as it was.
 */
package com.belvifen.kqjr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.adapter.CouponsActivityAdapter;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.RedPacket;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.RedpacketListInterface;
import com.belvifen.kqjr.utils.BigDecimalUtil;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CouponsActivity extends BaseActivity{
    @BindView(R.id.couponsmylistview)
    ListView couponsmylistview;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.ly)
    AutoLinearLayout ly;
    CouponsActivityAdapter adapter;
    /**
     * Stays 0 and is never reassigned, so every pick is returned with result code 0.
     */
    private int resultCode = 0;//选中条目后返回的结果码
    /**
     * Starts empty, so a tap before any response arrives does nothing. Each successful response
     * replaces it.
     */
    private List<RedPacket.UserRedPacketVOsBean> list = new ArrayList<>();
    private String productId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_discount_ticket);
        ButterKnife.bind(this);
        productId=getIntent().getStringExtra("productId");
        initView();
        initAdapter();
        // onResume runs right after onCreate, so a first launch sends this request twice.
        requestData();
        initListener();
    }

    private void initListener() {
        couponsmylistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions index the same list that the adapter was built from, because both are
                // set together in invateDataAndView.
                if (list.size() != 0) {
                    String respacketId;
                    String rateDetail;
                    String detail;
                    respacketId = list.get(position).getId()+"";
                    // Builds the amount label from the coupon name and the amount divided by 100.
                    // The rate label uses the rate as a percentage plus a percent sign, so a rate of
                    // 0.5 shows as 50.0%. Both labels are built for every pick, but only one of
                    // them is sent back.
                    detail = list.get(position).getRedPacketVO().getName() + ":" + (list.get(position).getRedPacketVO().getAmount()) / 100 + "元";
                    rateDetail=list.get(position).getRedPacketVO().getName() + ":" + BigDecimalUtil.CalculationRate(list.get(position).getRedPacketVO().getRate()) + "%";

                    Intent intent1 = new Intent();
                    intent1.putExtra("respacketId", respacketId);
                    // Type 20 rows also return the raw rate as "jiaxi", 2 as "respacketType" and
                    // the rate label. All other types return only the amount label.
                    if (list.get(position).getRedPacketVO().getType() == 20) {
                        intent1.putExtra("jiaxi", list.get(position).getRedPacketVO().getRate());
                        intent1.putExtra("respacketType", 2);
                        intent1.putExtra("couponname", rateDetail);
                    } else {
                        intent1.putExtra("couponname", detail);
                    }
                    // The caller reads "respacketId" and "couponname" from this intent in its
                    // result handler.
                    CouponsActivity.this.setResult(resultCode, intent1);
                    CouponsActivity.this.finish();
                }
            }
        });

    }

    private void initAdapter() {

    }

    private void initView() {
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CouponsActivity.this.finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list reflects the latest server data.
        requestData();
    }

    private void requestData() {

        HttpParam map = new HttpParam();
        RedpacketListInterface red = new RedpacketListInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResultBody baseResult, RedPacket result, int id) {
                invateDataAndView(result);
            }
        };
        map.put("userId", UserUtil.getLoginedUserId());
        map.put("productId",productId);
        HttpUtil.post(this, map, red);
    }

    private void invateDataAndView(RedPacket data) {

        if (data != null) {
            // The field is replaced, not merged. Item clicks therefore use the newest data even
            // before a new adapter is set.
            list = data.getUserRedPacketVOs();
            if (list.size() != 0) {
                adapter = new CouponsActivityAdapter(list, this);
                couponsmylistview.setAdapter(adapter);
            } else {
                // With an empty result the old rows are taken off the list, and the container gets
                // a background image instead.
                couponsmylistview.setVisibility(View.VISIBLE);
                couponsmylistview.setAdapter(null);
                ly.setBackgroundResource(R.mipmap.shuju);
            }
        }
    }
}
