/*
 * Fills a ListView with product cards taken from the list given to the constructor. Each card is a
 * homefragment_newer row showing name, rate, optional add-on rate, term, remaining amount, funding
 * progress and a badge. getView reuses a recycled row through the ViewHolder kept in its tag, then
 * rewrites the fields from the ProductVO at that position. Tapping a card's quanti area opens
 * ProductDetailActivity with the product id, the product data added by
 * BaseActivity.putJsonDataToIntent, and a type extra chosen by whether any amount remains.
 */
package com.belvifen.kqjr.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.ProductDetailActivity;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.valueobject.ProductVO;
import com.belvifen.kqjr.utils.BigDecimalUtil;
import com.belvifen.kqjr.widget.RoundProgressBar;

import java.math.BigDecimal;
import java.util.List;

public class HomeFragmentAdapter extends BaseAdapter {
	private Context context;
	private List<ProductVO> productVOs;

	/**
	 * The list is stored as given, so the caller's later edits change what the adapter shows once
	 * it refreshes.
	 */
	public HomeFragmentAdapter(List<ProductVO> productVOs, FragmentActivity activity) {
		this.productVOs = productVOs;
		this.context = activity;
	}

	@Override
	public int getCount() {
		return productVOs.size();
	}

	@Override
	public ProductVO getItem(int position) {
		return productVOs.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions serve as ids, so an item's id changes when the list before it changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Only a new row pays for the findViewById lookups. The holder saved with setTag serves
		// every later reuse of the same view.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.homefragment_newer, null);
			holder = new ViewHolder();
			holder.actApr = (TextView) convertView.findViewById(R.id.actApr);
			holder.number1 = (TextView) convertView.findViewById(R.id.number1);
			holder.quanti = (RelativeLayout) convertView.findViewById(R.id.quanti);
			holder.number2 = (TextView) convertView.findViewById(R.id.number2);
			holder.textview2 = (TextView) convertView.findViewById(R.id.textview2);
			holder.textview5 = (TextView) convertView.findViewById(R.id.textview5);
			holder.springProgressHomeView = (RoundProgressBar) convertView.findViewById(R.id.spring_progress_view);
			holder.datetextview = (TextView) convertView.findViewById(R.id.datetextview);
			holder.mark = (TextView) convertView.findViewById(R.id.mark);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final ProductVO productVO = getItem(position);
		if (productVO != null) {
			// A recycled row starts again from the badge a new row has.
			holder.mark.setVisibility(View.VISIBLE);
			holder.mark.setText("推荐");
			holder.datetextview.setText(productVO.getName());
			holder.number1.setText(BigDecimalUtil.CalculationRate(productVO.getRate()) + "%");
			holder.textview2.setText(productVO.getDeadline() + "");
			holder.textview5.setText("￥" + BigDecimalUtil.CalculationMoney(productVO.getRemainAmount()));
			// Visibility is set in both branches because a recycled row may still carry the other
			// state.
			double platformAddRate = productVO.getPlatformAddRate();
			if (platformAddRate==0){//  加息利率为0设置不显示
				holder.actApr.setVisibility(View.GONE);
			}else {
				holder.actApr.setVisibility(View.VISIBLE);
				//   显示加息利率
				holder.actApr.setText("+" + BigDecimalUtil.CalculationRate(platformAddRate) + "%");
			}
			// Casting to float before dividing keeps the fraction even for whole-number amounts:
			// 2500 of 10000 gives 0.25.
			Float fl = (float)productVO.getCollectedAmount() / productVO.getTargetAmount();
			BigDecimal bigDecimal = new BigDecimal(fl);
			BigDecimal bigDecimal1 = new BigDecimal("100");
			// intValue drops the fraction after scaling by 100, so 0.2567 becomes 25.67 and the
			// bar gets 25.
			BigDecimal multiply = bigDecimal.multiply(bigDecimal1);
			if (multiply.equals(0)) {
				int i = multiply.intValue();
				holder.springProgressHomeView.setProgress(i);
			} else {
				holder.springProgressHomeView.setProgress(multiply.intValue());
			}
			// Status 2 or -5 hides the badge unless pushAppHome is 1. The type check below then
			// sets the text to 新手, which shows only if the badge is still visible.
			if (productVO.getStatus() == 2|| productVO.getStatus() == -5) {
				if (productVO.getPushAppHome() != 1) {
					holder.mark.setVisibility(View.GONE);
				} else {
					if (productVO.getType()!=1){
						holder.mark.setText("推荐");
					}

				}
			}
			if (productVO.getType()==1){
					holder.mark.setText("新手");
			}
			// Each bind sets a new listener that captures this position's productVO, replacing the
			// one left by the row's previous item. The "type" extra is 2 when the remaining amount
			// is 0 and 1 otherwise.
			if (productVO.getRemainAmount() == 0){
				holder.quanti.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(context, ProductDetailActivity.class);
						intent.putExtra("type",2);
						intent.putExtra("product_id", productVO.getProductShowVO().getProductId() + "");
						// The intent returned by putJsonDataToIntent is the one that gets started.
						intent = BaseActivity.putJsonDataToIntent(productVO, intent);
						context.startActivity(intent);
					}
				});
			}else {
				holder.quanti.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(context, ProductDetailActivity.class);
						intent.putExtra("type",1);
						intent.putExtra("product_id", productVO.getProductShowVO().getProductId() + "");
						intent = BaseActivity.putJsonDataToIntent(productVO, intent);
						context.startActivity(intent);
					}
				});
			}
		}

		return convertView;
	}

	static class ViewHolder {
		TextView number1;
		TextView number2;
		TextView textview2;
		TextView textview5;
		TextView actApr;
		TextView datetextview;
		TextView mark;
		RelativeLayout quanti;
		RoundProgressBar springProgressHomeView;
	}
}
