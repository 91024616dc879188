/*
 * Renders investment products (ContentBean items) in a RecyclerView with homefragment_newer rows.
 * Each bind sets a mark label, the name, an optional added rate, the rate, the deadline and the
 * remaining amount, and sets a RoundProgressBar to the collected share of the target amount. The
 * product status picks the ProductDetailActivity type sent on click (1, 2 or 3) and which of
 * shouyi and mark1 is visible. setList_items and clear change the data without notifying the view.
 */
package com.belvifen.kqjr.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.ProductDetailActivity;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.valueobject.ProductListVO;
import com.belvifen.kqjr.utils.BigDecimalUtil;
import com.belvifen.kqjr.widget.RoundProgressBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {
    Context context;

    /**
     * Never null, because it is initialised empty and setList_items skips null.
     */
    List<ProductListVO.InvestmentPageVOBean.ContentBean> list_items = new ArrayList<>();

    public ProductListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference, so a later clear empties that list as well.
     */
    public void setList_items(List<ProductListVO.InvestmentPageVOBean.ContentBean> list) {
        if (list != null) {
            this.list_items = list;
        }
    }

    public void clear() {
        this.list_items.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.homefragment_newer, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Holders are not recycled, so each bind starts from a freshly inflated layout and the
        // visibility changes below cannot carry over to another item.
        holder.setIsRecyclable(false);
        // productVO and bean are the same list element, one fetched through getItem and one
        // fetched directly.
        final ProductListVO.InvestmentPageVOBean.ContentBean productVO = getItem(position);
        final ProductListVO.InvestmentPageVOBean.ContentBean bean = list_items.get(position);

        // When getPushAppHome is 1, the mark shows 新手 for type 1 and 推荐 for any other type. For
        // any other value the mark is hidden.
        if (bean.getPushAppHome() != 1) {
            holder.mark.setVisibility(View.GONE);

        } else if (bean.getPushAppHome() == 1) {

            if (bean.getType() == 1) {
                holder.mark.setText("新手");
            } else {
                holder.mark.setText("推荐");
            }
        }

        holder.productfragmentProductName.setText(bean.getName());


        // A platform added rate of exactly 0 hides actApr. Any other value is shown as "+", then
        // the CalculationRate result, then "%".
        double rate = productVO.getPlatformAddRate();
        if (rate == 0) {
            holder.actApr.setVisibility(View.GONE);
        } else {
            holder.actApr.setText("+" + BigDecimalUtil.CalculationRate(rate) + "%");
        }

        holder.number1.setText(BigDecimalUtil.CalculationRate(bean.getRate()) + "%");
        holder.productfragmentDay.setText("" + bean.getDeadline());
        // The remaining amount is shown after the ￥ sign, divided by 100.
        holder.productfragmentIncome.setText("￥" + bean.getRemainAmount()/100);

        // Status 2 or -5 opens the detail screen with type 1 and leaves shouyi and mark1 as they
        // were inflated.
        if (bean.getStatus()==2 || bean.getStatus()==-5) {
            holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("product_id", "" + bean.getId());
                    intent = BaseActivity.putJsonDataToIntent(bean, intent);
                    context.startActivity(intent);
                }
            });
        } else if (bean.getStatus() == 4 || bean.getStatus() == 5 || bean.getStatus() == 6 || bean.getStatus() == 7 || bean.getStatus() == 8||bean.getStatus()== -2) {
            // Statuses 4 to 8 and -2 hide mark1, show shouyi and open the detail screen with type
            // 2.
            holder.mark1.setVisibility(View.GONE);
            holder.shouyi.setVisibility(View.VISIBLE);
            holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("product_id", "" + bean.getId());
                    intent = BaseActivity.putJsonDataToIntent(bean, intent);
                    context.startActivity(intent);
                }
            });
        }else if(bean.getStatus()==9 || bean.getStatus()==3){
            // Status 9 or 3 shows shouyi with the 已还款 text, hides mark1 and uses type 3. Any
            // status not listed gets no click listener.
            holder.shouyi.setVisibility(View.VISIBLE);
            holder.shouyi.setText("已还款");
            holder.mark1.setVisibility(View.GONE);
            holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("product_id", "" + bean.getId());
                    intent = BaseActivity.putJsonDataToIntent(bean, intent);
                    context.startActivity(intent);
                }
            });
        }
        // The collected-to-target ratio is computed as a float, wrapped in a BigDecimal and
        // multiplied by 100, and intValue then truncates it. For example, 375 of 1000 gives 0.375,
        // then 37.5, then progress 37. A target of 0 makes the float infinite or NaN, which the
        // BigDecimal constructor rejects with NumberFormatException.
        Float fl = (float) productVO.getCollectedAmount() / productVO.getTargetAmount();
        BigDecimal bd1 = new BigDecimal(fl);
        BigDecimal bd2 = new BigDecimal("100");
        BigDecimal multi = bd1.multiply(bd2);
        if (multi.equals(0)) {
            holder.springProgressHomeView.setProgress(multi.intValue());
        }else{
            holder.springProgressHomeView.setProgress(multi.intValue());
        }
    }


    @Override
    public int getItemCount() {
        return list_items.size();
    }

    /**
     * Returns the element at index directly, so an index outside list_items throws
     * IndexOutOfBoundsException.
     */
    public ProductListVO.InvestmentPageVOBean.ContentBean getItem(int index) {
        return list_items.get(index);
    }

    /**
     * ButterKnife.bind fills these fields through ProductListAdapter$ViewHolder_ViewBinding. Each
     * id must exist in homefragment_newer, including the differently named ones such as shouyi1
     * for mark1.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.number1)
        TextView number1;
        @BindView(R.id.datetextview)
        TextView productfragmentProductName;
        @BindView(R.id.textview5)
        TextView productfragmentIncome;
        @BindView(R.id.textview2)
        TextView productfragmentDay;
        @BindView(R.id.spring_progress_view)
        RoundProgressBar springProgressHomeView;
        @BindView(R.id.quanti)
        RelativeLayout layoutRoot;
        @BindView(R.id.mark)
        TextView mark;
        @BindView(R.id.shouyi1)
        TextView mark1;
        @BindView(R.id.shouyi)
        TextView shouyi;
        @BindView(R.id.actApr)
        TextView actApr;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
