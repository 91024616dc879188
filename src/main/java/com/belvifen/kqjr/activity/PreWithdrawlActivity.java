/*
 * Withdrawal for the logged-in user. The "canUseAmount" extra (fen) is shown in yuan, the
 * "remainingWithdrawals" extra as the withdrawals left, and the bound card (bank name and last
 * four digits) is loaded from the server. Submit refuses an empty or unreadable amount, an amount
 * over the usable one and no withdrawals left, each with a toast and no request; otherwise the
 * amount is posted in fen and on success the screen closes.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.BankList;
import com.belvifen.kqjr.bean.valueobject.NewBaseResultBody;
import com.belvifen.kqjr.common.LimitOnClickListener;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.BankCardListHttpInterface;
import com.belvifen.kqjr.http.httpinterface.WithdrawHttpInterface;
import com.belvifen.kqjr.utils.BigDecimalUtil;
import com.belvifen.kqjr.utils.ResultCheckUtil;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;

import java.math.BigDecimal;

import okhttp3.Call;

/**
 * Both extras are read once in onCreate, and the submit checks compare against these copies, so
 * they do not change while the screen stays open.
 */
public class PreWithdrawlActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.withdrawl_card)
    TextView card;
    @BindView(R.id.withdrawl_can_use)
    TextView canUse;
    @BindView(R.id.withdrawl_amount)
    EditText amount;
    @BindView(R.id.withdrawl_remaining)
    TextView remaining;
    @BindView(R.id.withdrawl_ok)
    Button ok;

    /** Usable amount in fen. */
    private int canUseAmount;
    /**
     * Withdrawals left, from the "remainingWithdrawals" extra. When the extra is missing this is
     * 0, which blocks every submit that gets past the amount checks.
     */
    private int remainingWithdrawals;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prewithdrawl);
        ButterKnife.bind(this);
        // A missing extra gives 0 fen, so any positive amount then fails the over-balance check.
        canUseAmount = getIntent().getIntExtra("canUseAmount", 0);
        remainingWithdrawals = getIntent().getIntExtra("remainingWithdrawals", 0);
        canUse.setText(BigDecimalUtil.CalculationMoney(canUseAmount) + "元");
        remaining.setText("本月剩余提现次数: " + remainingWithdrawals);
        initListener();
        // The card request runs asynchronously after the listeners are set, so submit can be used
        // before the card line is filled.
        requestBankCard();
    }

    private void initListener() {
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ok.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                // The text is trimmed, so "  12.5 " reads as 12.5 and input of only whitespace
                // counts as empty.
                String text = amount.getText().toString().trim();
                if (text.length() == 0) {
                    Toast.makeText(PreWithdrawlActivity.this, "请输入提现金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                long fen;
                try {
                    // Yuan become fen: "12.34" gives 1234. Extra decimals are cut off, so "12.345"
                    // gives 1234 and "0.001" gives 0, which is refused below.
                    fen = new BigDecimal(text).multiply(BigDecimal.valueOf(100)).longValue();
                } catch (NumberFormatException e) {
                    // Text BigDecimal cannot parse, such as "abc" or "1.2.3", becomes 0 and gets
                    // the same wrong-amount toast as zero or a negative amount.
                    fen = 0;
                }
                // The checks run in this order and only the first one that fails shows its toast.
                // For example, with 5000 fen usable, "60" gives 6000 and is refused as over the
                // balance even when no withdrawals are left.
                if (fen <= 0) {
                    Toast.makeText(PreWithdrawlActivity.this, "请输入正确的提现金额", Toast.LENGTH_SHORT).show();
                } else if (fen > canUseAmount) {
                    Toast.makeText(PreWithdrawlActivity.this, "提现金额不能超过可用余额", Toast.LENGTH_SHORT).show();
                } else if (remainingWithdrawals <= 0) {
                    Toast.makeText(PreWithdrawlActivity.this, "本月提现次数已用完", Toast.LENGTH_SHORT).show();
                } else {
                    // Only an amount from 1 fen up to canUseAmount, with at least one withdrawal
                    // left, reaches the server.
                    requestWithdraw(fen);
                }
            }
        });
    }

    private void requestBankCard() {
        HttpParam params = new HttpParam();
        params.put("userId", UserUtil.getLoginedUserId());
        HttpUtil.post(this, params, new BankCardListHttpInterface() {
            // A failed card request is ignored: there is no toast and the card line keeps its
            // layout text.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResultBody baseResult, BankList result, int id) {
                if (ResultCheckUtil.check(PreWithdrawlActivity.this, baseResult)) {
                    // A null list and an empty list both show the not-bound text.
                    if (result.getUserBankVOs() == null || result.getUserBankVOs().isEmpty()) {
                        card.setText("未绑定银行卡");
                    } else {
                        // Only the first card in the list is shown.
                        BankList.UserBankVOsBean bank = result.getUserBankVOs().get(0);
                        String number = bank.getBankNumber();
                        // Shows the bank name plus the last four characters of the number, so a
                        // number ending 6789 gives " 尾号6789". The substring call needs a number at
                        // least four characters long.
                        card.setText(bank.getBankName() + " 尾号" + number.substring(number.length() - 4));
                    }
                }
            }
        });
    }

    private void requestWithdraw(long fen) {
        HttpParam params = new HttpParam();
        params.put("userId", UserUtil.getLoginedUserId());
        params.put("access_token", UserUtil.getLoginedAssetsToken());
        // The amount is sent as the fen count in decimal, for example "1234" for 12.34 yuan.
        params.put("amount", fen + "");
        HttpUtil.post(this, params, new WithdrawHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The screen stays open after a network error, so the user can submit again.
                Toast.makeText(PreWithdrawlActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, NewBaseResultBody result, int id) {
                // The screen closes only when the result check passes; any other reply leaves it
                // open.
                if (ResultCheckUtil.check(PreWithdrawlActivity.this, baseResult)) {
                    Toast.makeText(PreWithdrawlActivity.this, "提现申请已提交", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }
}
