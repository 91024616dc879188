/*
 * Feeds a RecyclerView with invitation records, one invite_detail_list_item row each, showing
 * order amount, reward amount and the date part of the creation time. The list is replaced through
 * setContentBeans, read back through getContentBeans and emptied by clear. None of these notifies
 * the view.
 */
package com.belvifen.kqjr.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.bean.InviteDetailListBean;
import com.belvifen.kqjr.utils.BigDecimalUtil;

import java.util.ArrayList;

public class InviteDetailAdapter extends RecyclerView.Adapter<InviteDetailAdapter.ViewHolder> {


  private  ArrayList<InviteDetailListBean.InvestListBean.ContentBean> mContentBeans = new ArrayList<>();

    /**
     * Returns the live list, so edits by the caller change the adapter's data directly.
     */
    public ArrayList<InviteDetailListBean.InvestListBean.ContentBean> getContentBeans() {
        return mContentBeans;
    }

    /**
     * A null argument is ignored and the current list kept, so mContentBeans never becomes null
     * through this setter.
     */
    public void setContentBeans(ArrayList<InviteDetailListBean.InvestListBean.ContentBean> contentBeans) {
        if(contentBeans!=null){
            mContentBeans = contentBeans;
        }

    }

    @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflating from the parent's context means the adapter needs no context of its own.
    return new ViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.invite_detail_list_item, parent, false));
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
      InviteDetailListBean.InvestListBean.ContentBean contentBean = mContentBeans.get(position);
      holder.InvestmentAmount.setText(BigDecimalUtil.CalculationMoney(contentBean.getOrderAmount())+"");
      holder.RewardAmount.setText(BigDecimalUtil.CalculationMoney(contentBean.getRewardAmount())+"");
      // createTime must hold at least ten characters, or substring throws
      // StringIndexOutOfBoundsException.
      holder.Time.setText(contentBean.getCreateTime().substring(0,10));

  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.investment_amount) TextView InvestmentAmount;
    @BindView(R.id.reward_amount) TextView RewardAmount;
    @BindView(R.id.time) TextView Time;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

    public void clear() {
        mContentBeans.clear();
    }

    @Override public int getItemCount() {
    return mContentBeans ==null ? 0: mContentBeans.size();
  }
}
