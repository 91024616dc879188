/*
 * Runs a product's purchase screen. The user types a whole-yuan amount, sees the projected income,
 * may pick a coupon in CouponsActivity, and places an order. If the wallet balance is too small,
 * the user is sent to PreRechargeActivity instead. onCreate binds the views, asks for the account
 * balance, reads the product from the intent, and then asks for the coupon list; that coupon
 * response is what fills the product labels. The network callbacks, the coupon result and the
 * click handlers all share the fields balance, respacketId, jiaxi and respacketType, so the income
 * and purchase checks use whatever values have arrived so far.
 */
package com.belvifen.kqjr.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.NewBaseResultBody;
import com.belvifen.kqjr.bean.valueobject.ProductVO;
import com.belvifen.kqjr.bean.valueobject.RedPacket;
import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.common.LimitOnClickListener;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.AccountInfoHttpInterface;
import com.belvifen.kqjr.http.httpinterface.BuyHttpInterface;
import com.belvifen.kqjr.http.httpinterface.RedpacketListInterface;
import com.belvifen.kqjr.utils.BigDecimalUtil;
import com.belvifen.kqjr.utils.IncomeCalculateUtil;
import com.belvifen.kqjr.utils.ResultCheckUtil;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import okhttp3.Call;

public class ProductInputAmountActivity extends BaseActivity {

	@BindView(R.id.commonTitleBar)
	CommonTitleBar commonTitleBar;
	@BindView(R.id.button_buy)
	Button buttonBuy;
	@BindView(R.id.editText_amount)
	EditText editTextAmount;
	@BindView(R.id.layout_can_use_discount)
	AutoRelativeLayout layoutCanUseDiscount;
	@BindView(R.id.textView_income)
	TextView textViewIncome;
	@BindView(R.id.product_name)
	TextView productName;
	@BindView(R.id.rate)
	TextView rate;
	@BindView(R.id.deadline)
	TextView deadline;
	@BindView(R.id.coupon_name)
	TextView couponName;
	@BindView(R.id.xieyitv)
	TextView xieyitv;
	@BindView(R.id.qianbaoyue)
	TextView qianbaoyue;
	@BindView(R.id.activity_real_name_authentication1)
	ImageView activity_real_name_authentication1;
	@BindView(R.id.tv_rechargeable_card)
	TextView rechargeableCard;
	/**
	 * Product being bought, read from the launching intent. Its amounts are in cents: they are
	 * divided by 100 for display and compared against the entered amount times 100.
	 */
	ProductVO product_item;
	//用来储存红包解析出来的List
	List<RedPacket.UserRedPacketVOsBean> userRedPacketVOs = new ArrayList<>();
	/**
	 * Wallet available balance in yuan, set only when the account response arrives; until then it
	 * stays null.
	 */
	private Double balance;
	/**
	 * Id of the coupon chosen in onActivityResult. It is sent with the order as userRedPacketIds
	 * and passed to the recharge screen, and it stays null if no coupon was chosen.
	 */
	private String respacketId;
	/**
	 * Entered amount in cents, stored on each buy click so goReacger can forward it; it is 0
	 * before any buy click.
	 */
	private int orderAmount;
	private int requestCode;
	//解析出来的优惠券的名字
	private String name;
	//加息值
	private Double jiaxi;
	//是加息的还是满减的.
	private int respacketType = 1;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_input_amount);
		ButterKnife.bind(this);
		requestMyAssetsApi();
		product_item = getIntentJsonObject(ProductVO.class);
		// Must run after product_item is assigned, because the request reads the product id.
		requestRedpacketList();
		initView();
		initListener();
	}

	/**
	 * Sends the user id and token only when a user is logged in. A non-null result refreshes the
	 * balance label, and errors are ignored, leaving balance unchanged.
	 */
	private void requestMyAssetsApi() {
		HttpParam map = new HttpParam();
		if (UserUtil.getLoginedUser() != null) {
			map.put("userId", UserUtil.getLoginedUserId());
			map.put("access_token", UserUtil.getLoginedAssetsToken());
		}
		AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {
			@Override
			public void onError(Call call, Exception e, int id) {

			}

			@Override
			public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
				if (result != null) {
					invateView(result);
				}
			}
		};
		HttpUtil.post(this, map, accountinfo);
	}

	private void invateView(UserVOAndpPropetryVO result) {
		DecimalFormat df = new DecimalFormat("0.00");
		//钱包可用余额
		balance = result.getPropertyVO().getPoolAmount() / 100.;
		String formattedBalance = String.valueOf(df.format(balance));
		qianbaoyue.setText("" + formattedBalance);
	}

	private void requestRedpacketList() {
		HttpParam map = new HttpParam();
		RedpacketListInterface red = new RedpacketListInterface() {
			@Override
			public void onError(Call call, Exception e, int id) {

			}

			@Override
			public void onResponse(BaseResultBody baseResult, RedPacket result, int id) {
				// The product labels are filled only after this response, so they stay empty until
				// the coupon list loads.
				userRedPacketVOs = result.getUserRedPacketVOs();
				initIntentData();
			}
		};
		map.put("userId", UserUtil.getLoginedUserId());
		map.put("productId", "" + product_item.getId());
		HttpUtil.post(this, map, red);

	}

	private void initIntentData() {
		if (product_item != null) {
			initData(product_item);
		}
	}

	private void initData(ProductVO product_item) {
		productName.setText(product_item.getName());
		//预期回报率
		double platformAddRate = product_item.getPlatformAddRate();

		// With no platform bonus only the base rate is shown; otherwise the text is "base%
		// +bonus%".
		if (platformAddRate == 0.0) {
			rate.setText("预计年化率 " + String.valueOf(BigDecimalUtil.CalculationRate(product_item.getRate()) + "%"));
		} else {
			rate.setText("预计年化率 " + String.valueOf(BigDecimalUtil.CalculationRate(product_item.getRate())) + "% +" + String.valueOf(BigDecimalUtil.CalculationRate(platformAddRate)) + "%");
		}

		//投资期限
		deadline.setText("投资期限 " + product_item.getDeadline() + " 天");
		//起购金额
		if (product_item.getMaxQuota() < product_item.getRemainAmount()) {
			// Hint caps the purchase at the smaller of maxQuota and the remaining amount, both
			// converted from cents to yuan.
			editTextAmount.setHint(product_item.getMinQuota() / 100 + "元起购,最多可购买" + product_item.getMaxQuota() / 100 + "元");
		} else {
			editTextAmount.setHint(product_item.getMinQuota() / 100 + "元起购,最多可购买" + product_item.getRemainAmount() / 100 + "元");
		}

		// An empty list still shows "0个红包可用"; only a null list shows the no-coupon text.
		if (userRedPacketVOs != null) {
			couponName.setText(userRedPacketVOs.size() + "个红包可用");
		} else {
			couponName.setText("暂无红包");
		}
	}

	private void initListener() {

		editTextAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			}
		});
		// Measures how much of the window is hidden below the visible frame and only logs it;
		// nothing else reads the value.
		editTextAmount.getViewTreeObserver()
				.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						Rect r = new Rect();
						ProductInputAmountActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
						int screenHeight = ProductInputAmountActivity.this.getWindow().getDecorView().getRootView().getHeight();

						int heightDifference = screenHeight - (r.bottom);
						Log.d("Keyboard Size", "Size: " + heightDifference);
					}
				});

		xieyitv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ProductInputAmountActivity.this, WebActivity.class);
				intent.putExtra("url", "http://static.example/agreement/borrow.html");
				startActivity(intent);
			}
		});

		commonTitleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		commonTitleBar.setRightBtnOnclickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ProductInputAmountActivity.this, WebActivity.class);
				intent.putExtra("url", "http://static.example/explain/index.html");
				startActivity(intent);
			}
		});
		// Buy and coupon clicks go through clickOnClickListener, which forwards to onClick; the
		// two recharge views register the activity directly.
		buttonBuy.setOnClickListener(clickOnClickListener);
		couponName.setOnClickListener(clickOnClickListener);
		rechargeableCard.setOnClickListener(this);
		activity_real_name_authentication1.setOnClickListener(this);
		editTextAmount.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {

				// Income is recomputed after every edit, including when the field is cleared.
				calculateIncome();

			}
		});
	}

	/**
	 * Builds the total rate as a string from the base rate plus the platform rate, adding jiaxi
	 * only when the chosen coupon type is not 1. It then passes the amount text, rate and day
	 * count to IncomeCalculateUtil and shows the result in yuan.
	 */
	public void calculateIncome() {
		double dayCount = getDayCount();

		// Interest mode 1 uses the product's full deadline; any other mode uses the days left
		// until the end date.
		if (product_item.getInterestModeType() == 1) {
			if (respacketType == 1) {
				textViewIncome.setText(IncomeCalculateUtil.calculate(editTextAmount.getText()
						.toString(), product_item.getRate() + product_item.getPlatformAddRate() + "", product_item.getDeadline() + "") + "元");
			} else {
				textViewIncome.setText(IncomeCalculateUtil.calculate(editTextAmount.getText()
						.toString(), product_item.getRate() + product_item.getPlatformAddRate() + jiaxi + "", product_item.getDeadline() + "") + "元");
			}
		} else {
			//按剩余天数计算
			if (respacketType == 1) {
				textViewIncome.setText(IncomeCalculateUtil.calculate(editTextAmount.getText()
						.toString(), product_item.getRate() + product_item.getPlatformAddRate() + "", (int) dayCount + "") + "元");
			} else {
				textViewIncome.setText(IncomeCalculateUtil.calculate(editTextAmount.getText()
						.toString(), product_item.getRate() + product_item.getPlatformAddRate() + jiaxi + "", (int) dayCount + "") + "元");
			}
		}
	}

	/**
	 * Counts whole days from this time tomorrow to midnight of the product's end date. For
	 * example, at noon with the end date three days ahead, the span is 1.5 days and is returned as
	 * 1.
	 */
	public double getDayCount() {
		Date date1 = new Date(System.currentTimeMillis());
		Calendar calendar1 = new GregorianCalendar();
		calendar1.setTime(date1);
		calendar1.add(Calendar.DATE, 1);
		date1 = calendar1.getTime();
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Date date = null;
		try {
			date = df.parse(product_item.getEndDate());
		} catch (Exception e) {
			// No end date, or not in that form: no days are left to count.
			e.printStackTrace();
			return 0;
		}

		GregorianCalendar cal1 = new GregorianCalendar();
		GregorianCalendar cal2 = new GregorianCalendar();
		cal1.setTime(date1);

		cal2.setTime(date);
		long timeL = cal2.getTimeInMillis() - cal1.getTimeInMillis();
		// Long division truncates any partial day.
		return timeL / (1000 * 60 * 60 * 24);
	}

	private void showAViewOverKeyBoard(int heightDifference) {
	}

	private void initView() {

	}

	LimitOnClickListener clickOnClickListener = new LimitOnClickListener() {
		@Override
		public void onLimitClick(View v) {
			ProductInputAmountActivity.this.onClick(v);
		}
	};

	/**
	 * On buy, the order of checks is: empty amount, balance, login and product, the per-user max
	 * quota, and finally the remaining stock. The order request is sent only if all of them pass.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.button_buy:
				String amount = editTextAmount.getText()
						.toString();

				if (TextUtils.isEmpty(amount)){
					Toast.makeText(this,"请输入买入的具体金额",Toast.LENGTH_SHORT).show();
					return;
				}

				// Whole yuan to cents, e.g. "50" becomes 5000.
				orderAmount = (Integer.parseInt(amount)) * 100;

				double importtext = Double.parseDouble(amount);
				// Compares yuan against the yuan balance; a shortfall offers recharge instead of
				// ordering. Before the balance has arrived the server alone checks it.
				if (balance != null && importtext > balance) {
					showAlertDialog();
					return;
				}
				if (!UserUtil.isLogined() || product_item == null || amount.equals("")) {

					return;
				}
				long _amount = Long.parseLong(amount) * 100;
				long maxQuota = getMaxQuota();
				long remainAmount = getRemainAmount();
				// Both limits are in cents, e.g. 5000 against a remaining 3000 shows the
				// remaining-amount toast.
				if (_amount > maxQuota) {
					Toast.makeText(this, getResources().getString(R.string.can_morethan_maxquota),
							Toast.LENGTH_SHORT).show();
					return;
				} else if (_amount > remainAmount) {
					Toast.makeText(this, getResources().getString(R.string.can_morethan_remain_amount),
							Toast.LENGTH_SHORT).show();
					return;
				}
				requestOrder(_amount);
				break;
			case R.id.coupon_name:
				//去页面选优惠券
				requestCode = 0;
				Intent intent = new Intent(this, CouponsActivity.class);
				intent.putExtra("productId", "" + product_item.getId());
				startActivityForResult(intent, requestCode);
				break;
			case R.id.tv_rechargeable_card:
				judge();
				break;
			case R.id.activity_real_name_authentication1:
				judge();
				break;
		}
	}

	private void judge() {
		goReacger();
	}

	private void showAlertDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("提示:");
		builder.setMessage("钱包余额不足,无法购买,是否前去充值!?");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				goReacger();
			}
		});
		builder.setNegativeButton("取消", null);
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	/**
	 * Passes the product id, from=2, the chosen coupon id and the last entered amount in cents (as
	 * text) to the recharge screen.
	 */
	private void goReacger() {

		Intent intent = new Intent(this, PreRechargeActivity.class);
		intent.putExtra("productid", "" + product_item.getId());
		intent.putExtra("from", 2);
		intent.putExtra("respacketId", respacketId);
		intent.putExtra("orderAmount", "" + orderAmount);
		startActivity(intent);
	}

	/**
	 * Any non-null result is treated as a coupon choice, whatever the request or result code. It
	 * stores the id, name, added rate and type that calculateIncome and requestOrder read.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (data != null) {
			respacketId = data.getStringExtra("respacketId");
			name = data.getStringExtra("couponname");
			couponName.setText(name+" (已选)");
			jiaxi = data.getDoubleExtra("jiaxi", 0);
			// Defaults to 1 when absent, which keeps the no-bonus income path.
			respacketType = data.getIntExtra("respacketType", 1);
		}
	}

	/**
	 * Reads the remaining amount through its string form, falling back to 0 when that text does
	 * not parse as a long.
	 */
	private long getRemainAmount() {
		long value = 0L;
		try {
			value = Long.parseLong(product_item.getRemainAmount() + "");
		} catch (Exception e) {

		}
		return value;
	}

	private long getMaxQuota() {
		long value = 0L;
		try {
			value = Long.parseLong(product_item.getMaxQuota() + "");
		} catch (Exception e) {

		}
		return value;
	}

	/**
	 * Posts the cent amount, product, user, channel and coupon id. When ResultCheckUtil accepts
	 * the response, it shows a success toast, opens DingGouOverActivity and closes this screen.
	 */
	private void requestOrder(long _amount) {
		BuyHttpInterface buy = new BuyHttpInterface() {
			@Override
			public void onError(Call call, Exception e, int id) {
				System.out.println("失败原因:" + e.getMessage());
				Toast.makeText(ProductInputAmountActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onResponse(BaseResultBody baseResult, NewBaseResultBody result, int id) {
				System.out.println("失败原因" + result.getMsg() + result.getCode());

				if (ResultCheckUtil.check(ProductInputAmountActivity.this, baseResult)) {
					Toast.makeText(ProductInputAmountActivity.this, "订购成功", Toast.LENGTH_SHORT)
							.show();
					startActivity(new Intent(ProductInputAmountActivity.this,
							DingGouOverActivity.class));
					finish();
				}
			}
		};
		HttpParam map = new HttpParam();
		map.put("amount", "" + _amount);
		map.put("productId", product_item.getId() + "");
		map.put("userId", UserUtil.getLoginedUser()
				.getUserId());
		//渠道号写死
		map.put("channel", "20171222111923561c581c514a0a34");
		map.put("userRedPacketIds", respacketId);
		System.out.println("userRedPacketIds" + respacketId);
		HttpUtil.post(this, map, buy);
	}

	/**
	 * Reloads the balance and recomputes income each time the screen comes back, e.g. after
	 * recharging or choosing a coupon.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		requestMyAssetsApi();
		calculateIncome();
	}
}
