/*
 * Shows withdrawal records in a RecyclerView, one row per record: the amount from
 * BigDecimalUtil.CalculationMoney followed by "元", the creation time, and a status name looked up
 * in a separate status list. The adapter is the click listener of every row view; binding stores
 * the row position in the view's tag, and onClick passes that position to the registered
 * OnItemClickListener.
 */
package com.belvifen.kqjr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.bean.WithdrawStatusBean;
import com.belvifen.kqjr.bean.valueobject.WithdrawRecord;
import com.belvifen.kqjr.utils.BigDecimalUtil;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordActivityAdapter extends RecyclerView.Adapter<WithdrawRecordActivityAdapter.ViewHolder>
        implements View.OnClickListener {
    List<WithdrawRecord.UserWithdrawalVOPageBean.ContentBean> list_items = new ArrayList<>();
    List<WithdrawStatusBean.WithdrawalStatusBean> status;
    Context context;
    private OnItemClickListener mOnItemClickListener = null;

    public WithdrawRecordActivityAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument is ignored and the old list is kept; otherwise the caller's list object
     * itself is stored, so clear() later empties that same list.
     */
    public void setList_items(List<WithdrawRecord.UserWithdrawalVOPageBean.ContentBean> list_items) {
        if (list_items != null) {
            this.list_items = list_items;
        }
    }

    /**
     * May be null; rows then show an empty status text.
     */
    public void setStatus(List<WithdrawStatusBean.WithdrawalStatusBean> status) {
        this.status = status;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_withdraw_record, parent, false);
        // One listener serves every row, so each row has to carry its own position in its tag.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        WithdrawRecord.UserWithdrawalVOPageBean.ContentBean item = list_items.get(position);
        holder.amount.setText(BigDecimalUtil.CalculationMoney(item.getAmount()) + "元");
        holder.time.setText(item.getCreateTime());
        // Reset first because holders are recycled; without it, a record with no matching status
        // would keep the previous row's status text.
        holder.statusText.setText("");
        if (status != null) {
            // There is no break, so if two entries share a status code the last one wins; for
            // example, entries (1, A) and (2, B) with item status 2 give B.
            for (WithdrawStatusBean.WithdrawalStatusBean s : status) {
                if (s.getStatus() == item.getStatus()) {
                    holder.statusText.setText(s.getName());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    public void clear() {
        // This does not notify the RecyclerView; the caller has to refresh it afterwards.
        list_items.clear();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.withdraw_amount)
        TextView amount;
        @BindView(R.id.withdraw_time)
        TextView time;
        @BindView(R.id.withdraw_status)
        TextView statusText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
