/*
 * Feeds a ListView-style widget with coupon records, one item_hongbaolan row each, and reuses rows
 * through a tag-held ViewHolder. Unlike the RecyclerView adapters, each record's own type field
 * decides whether it shows a rate or an amount; no constructor value is used.
 */
package com.belvifen.kqjr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.CouponsActivity;
import com.belvifen.kqjr.bean.valueobject.RedPacket;
import com.belvifen.kqjr.utils.BigDecimalUtil;

import java.util.List;

public class CouponsActivityAdapter extends BaseAdapter{
	private List<RedPacket.UserRedPacketVOsBean> bean;
	private Context context;
	/**
	 * The list must be non-null, since getCount calls size on it. It is stored as given, not
	 * copied.
	 */
	public CouponsActivityAdapter( List<RedPacket.UserRedPacketVOsBean> userRedPacketVOs, CouponsActivity couponsActivity) {
		this.bean=userRedPacketVOs;
		this.context=couponsActivity;
	}

	@Override
	public int getCount() {
		return bean.size();
	}
	@Override
	public RedPacket.UserRedPacketVOsBean getItem(int position) {
		return bean.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A new row is inflated and its six text views are looked up once. The holder is stored as
		// the view's tag, so recycled rows skip the lookups.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_hongbaolan,
					null);
			holder = new ViewHolder();

			holder.money = (TextView) convertView.findViewById(R.id.money);
			holder.touzijine = (TextView) convertView
					.findViewById(R.id.touzijine);
			holder.qixian = (TextView) convertView.findViewById(R.id.qixian);
			holder.youxianqi = (TextView) convertView
					.findViewById(R.id.youxianqi);
			holder.guoqidate = (TextView) convertView
					.findViewById(R.id.guoqidate);
			holder.tiaomu = (TextView) convertView.findViewById(R.id.tiaomu);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		RedPacket.UserRedPacketVOsBean item = getItem(position);

		if (bean.size()!=0) {
			// A record of type 20 shows its rate with a percent sign; others show the amount with
			// a yuan sign.
			if (item.getRedPacketVO().getType()==20){
				holder.money.setText(BigDecimalUtil.CalculationRate(item.getRedPacketVO().getRate()) + " %");
			}else {
				holder.money.setText("¥ "+ BigDecimalUtil.CalculationMoney(item.getRedPacketVO().getAmount()));
			}
			// Without a rule object, the three rule lines show zero values.
			if (item.getRedPacketVO().getRedPacketRuleVO()!=null){
				// The minimum order amount is divided by 100 before display.
				holder.touzijine.setText("● 投资金额: ≥" + item.getRedPacketVO().getRedPacketRuleVO().getOrderFormAmountMin()/100 + "元");
				holder.qixian.setText("● 投资期限: "+item.getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMin()+"~"+item.getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMax());
				holder.youxianqi.setText("● 有效期: " + item.getRedPacketVO().getDayLimit() + "天");
			}else {
				holder.touzijine.setText("● 投资金额: ≥0元");
				holder.qixian.setText("● 投资期限: 0~0");
				holder.youxianqi.setText("● 有效期: 0天");
			}
			holder.tiaomu.setText(item.getRedPacketVO().getName());
			holder.guoqidate.setText(item.getOverdueDate()+"过期");
		}
		return convertView;
	}

	/**
	 * Caches the looked-up views of one row. It holds no data, only view references reused across
	 * bindings.
	 */
	static class ViewHolder {
		  TextView money;
		   TextView touzijine;
	       TextView qixian;
		   TextView youxianqi;
           TextView guoqidate;
		   TextView tiaomu;
	}
}
