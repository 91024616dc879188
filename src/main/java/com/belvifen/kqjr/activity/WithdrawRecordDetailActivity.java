/*
 * Shows the details of one withdrawal record. onCreate binds the views, reads the record from the
 * launching intent, wires the back button and then fills each field in initData. Amounts are
 * rescaled by 100 for display, the card number is cut to its last four characters, and the
 * holder's real name is masked before it is shown.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.valueobject.WithdrawRecord;
import com.belvifen.kqjr.utils.BankCardReplace;
import com.belvifen.kqjr.widget.CommonTitleBar;

import java.text.DecimalFormat;

public class WithdrawRecordDetailActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.creattime)
    TextView creattime;
    @BindView(R.id.ordernumber)
    TextView ordernumber;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.bankcardnumber)
    TextView bankcardnumber;
    @BindView(R.id.bankname)
    TextView bankname;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.serviceamount)
    TextView serviceamount;

    /**
     * Record being displayed. It is set once in onCreate before initData reads it, so initData
     * needs it non-null, along with its user and bank sub-objects.
     */
    WithdrawRecord.UserWithdrawalVOPageBean.ContentBean content;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawrecorddetail);
        // Binding must come before initListener and initData, because both dereference the bound
        // views.
        ButterKnife.bind(this);
        content = getIntentJsonObject(WithdrawRecord.UserWithdrawalVOPageBean.ContentBean.class);
        initListener();
        initData();
    }

    private void initData() {
        DecimalFormat df = new DecimalFormat("0.00");
        // The stored amount is divided by 100.0 and shown with exactly two decimals, e.g. 12345
        // becomes "123.45" and 5 becomes "0.05".
        String str = String.valueOf(df.format(content.getAmount() / 100.0));
        amount.setText(str);
        creattime.setText(content.getCreateTime());
        ordernumber.setText(content.getSerialNumber());
        setName(content.getUserVO().getRealname());
        bankname.setText(content.getUserBankVO().getBankName());
        String bankNumber = content.getUserBankVO().getBankNumber();
        // Keeps only the last four characters, e.g. a number ending in 1234 shows as "1234". A
        // number shorter than four characters throws here.
        bankcardnumber.setText(bankNumber.substring(bankNumber.length() - 4, bankNumber.length()));
        detail.setText(content.getRemark());
        serviceamount.setText(content.getServiceAmount() / 100 + "元");

    }
    /**
     * Masks a real name. A two-character name keeps its first character and has the second
     * replaced with an asterisk, e.g. "AB" becomes "A*". Names of other lengths go to
     * BankCardReplace.getStarString with 1 and 1. A null name throws on length().
     */
    private void setName(String realname){
        if (realname.length() == 2) {
            StringBuilder s = new StringBuilder(realname);
            s.replace( 1, 2, "*" );
            name.setText(s.toString());
        } else {
            name.setText(BankCardReplace.getStarString(realname, 1, 1));
        }
    }

    private void initListener() {
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
