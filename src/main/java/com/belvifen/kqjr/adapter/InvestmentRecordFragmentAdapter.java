/*
 * Fills a ListView with investment entries, each an item_mylistview_investmentrecord row showing
 * the masked phone, the order amount divided by 100 and the payment time. setList_items swaps in
 * the caller's list, ignoring null, and clear empties it in place. getView reuses a recycled row
 * through the ViewHolder kept in its tag.
 */
package com.belvifen.kqjr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.bean.valueobject.InvestmentInfoVO;

import java.util.ArrayList;
import java.util.List;

public class InvestmentRecordFragmentAdapter extends BaseAdapter {
	List<InvestmentInfoVO.InvestmentPageVOBean.ContentBean> list_items = new ArrayList<>();
	Context context;

	public InvestmentRecordFragmentAdapter(Context context) {
		this.context = context;
	}

	public void clear() {
		list_items.clear();
	}

	/**
	 * The list is kept by reference, so a later clear empties the caller's list too.
	 */
	public void setList_items(List<InvestmentInfoVO.InvestmentPageVOBean.ContentBean> invest_list_items) {
		if (invest_list_items != null) {
			this.list_items = invest_list_items;
		}
	}

	@Override
	public int getCount() {
		return list_items.size();
	}

	@Override
	public InvestmentInfoVO.InvestmentPageVOBean.ContentBean getItem(int position) {
		return list_items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Only a new row runs the three findViewById lookups; reused rows take the holder from the
		// tag.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_mylistview_investmentrecord, null);
			holder = new ViewHolder();
			holder.person = (TextView) convertView.findViewById(R.id.person);
			holder.jine = (TextView) convertView.findViewById(R.id.jine);
			holder.investdate = (TextView) convertView.findViewById(R.id.investdate);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		InvestmentInfoVO.InvestmentPageVOBean.ContentBean contentBean = getItem(position);
		holder.person.setText(contentBean.getBlurPhone());
		// Appending an empty string makes the quotient text, so setText receives a CharSequence.
		holder.jine.setText(contentBean.getOrderAmount() / 100 + "");
		holder.investdate.setText(contentBean.getPaymentTime());
		return convertView;
	}

	static class ViewHolder {
		TextView person;
		TextView jine;
		TextView investdate;
	}
}
