/*
 * Collects the data needed to bind a bank card: name, ID number, card number and phone from text
 * fields, plus a province, city and bank picked from wheel dialogs. Server responses fill pairs of
 * lists, a bean list and a display-name list whose indexes line up, so a picker position maps back
 * to a code such as provinceCode, cityCode or bankId. Picking a province sets the code that the
 * city request needs, and that city request runs each time the city field is tapped. Submitting
 * runs jiaoyan, which sets flag and snapshots the inputs, and only then postMessages, which posts
 * the form when flag is true.
 */
package com.belvifen.kqjr.activity.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aigestudio.wheelpicker.WheelPicker;
import com.android.baselibrary.AbsFragment;
import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.Banks;
import com.belvifen.kqjr.bean.valueobject.Citys;
import com.belvifen.kqjr.bean.valueobject.NewBaseResultBody;
import com.belvifen.kqjr.bean.valueobject.Provinces;
import com.belvifen.kqjr.bean.valueobject.SupportBanks;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.BanksHttpinterface;
import com.belvifen.kqjr.http.httpinterface.BindBankCardHttpInterface;
import com.belvifen.kqjr.http.httpinterface.CitysHttpinterface;
import com.belvifen.kqjr.http.httpinterface.ProvincesHttpinterface;
import com.belvifen.kqjr.http.httpinterface.SupportBanksHttpIterface;
import com.belvifen.kqjr.utils.ContainDigit;
import com.belvifen.kqjr.utils.ContainLetter;
import com.belvifen.kqjr.utils.IDIsRight;
import com.belvifen.kqjr.utils.PhoneIsRight;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.dialog.WheelPickerDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 还未绑卡界面
 */
public class BindCardFragment extends AbsFragment implements View.OnClickListener {
    public static final String TAG = BindCardFragment.class.getSimpleName();


    /**
     * All four dialogs are shown under the same fragment tag; each is rebuilt only by its own init
     * method.
     */
    WheelPickerDialog provincePicker;
    WheelPickerDialog cityPicker;
    WheelPickerDialog bankPicker;
    WheelPickerDialog supportBankPicker;

    /**
     * Each bean list is replaced wholesale by the server's list, and item i here matches display
     * name i in the string list of the same kind below, which is how a picker position is turned
     * back into a code.
     */
    List<Provinces.ThirdpayFuiouCityVOSBean> thirdpayFuiouCityVOS = new ArrayList<>();
    List<Citys.ThirdpayFuiouCityVOSBean> thirdpayFuiouCityVOS1 = new ArrayList<>();
    List<Banks.ThirdpayFuiouCityBankVOsBean> thirdpayFuiouCityBankVOs = new ArrayList<>();
    List<SupportBanks.ThirdpayFuiouBankCodeSupportVOsBean> thirdpayFuiouBankCodeSupportVOs = new ArrayList<>();
    /**
     * These display lists are never reassigned, only appended to or cleared, so the list objects
     * handed to the pickers stay the same objects the responses fill.
     */
    List<String> provincesData = new ArrayList<>();
    List<String> citysData = new ArrayList<>();
    List<String> banksData = new ArrayList<>();
    List<String> supportbanksData = new ArrayList<>();
    /**
     * Stays null until a province is picked; requestCitys and the delayed city dialog both do
     * nothing while it is null.
     */
    private String provinceCode;
    /**
     * Reset to null when a different province is picked, so it never points at a city of another
     * province; posted as cityId.
     */
    private String cityCode;
    private String bankName;
    private String bankId;
    /**
     * Trimmed input snapshots taken by jiaoyan and read by postBankCardMessages, so they reflect
     * the fields at the moment of submitting.
     */
    private String namestring;
    private String idstring;
    private String bankcardstring;
    private String phonestring;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.idnumeber)
    EditText idnumeber;
    @BindView(R.id.province)
    TextView province;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.bankname)
    TextView bankname;
    @BindView(R.id.cardnumber)
    EditText cardnumber;
    @BindView(R.id.phonenumber)
    EditText phonenumber;
    @BindView(R.id.tijiao)
    Button tijiao;
    /**
     * Result of the last jiaoyan run; true only when every check passed.
     */
    private boolean flag = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_not_bindcard, container, false);
        // Binding must happen here so the @BindView fields are set before onViewCreated attaches
        // listeners to them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners need the bound views; the requests start before the pickers are built, and the
        // pickers are given the same list objects the responses later append to.
        initListener();
        requestProvinces();
        requestSupportBanks();
        initProvincePicker();
        initSupportBankPicker();
    }

    private void initSupportBankPicker() {
        supportBankPicker = new WheelPickerDialog(new WheelPicker.OnItemSelectedListener() {

            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // The shown name is taken from the picked item itself, while bankId comes from the
                // bean at the same position; the bounds check leaves the previous bankId in place
                // when the bean list is shorter than the position, and appending an empty string
                // turns the code into text.
                bankName = data.toString();
                bankname.setText(bankName);
                if (position < thirdpayFuiouBankCodeSupportVOs.size()) {
                    bankId = thirdpayFuiouBankCodeSupportVOs.get(position).getBankCode() + "";
                }
            }
        });
        supportBankPicker.setList_items(supportbanksData);
    }

    private void requestSupportBanks() {
        HttpParam params = new HttpParam();
        SupportBanksHttpIterface supportbanksHttpinterface = new SupportBanksHttpIterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, SupportBanks result, int id) {
                if (result != null) {
                    // Every iteration stores the full response list and adds one name, so after
                    // the loop the bean list and the name list hold the same items in the same
                    // order; an empty response changes neither.
                    for (int i = 0; i < result.getThirdpayFuiouBankCodeSupportVOs().size(); i++) {
                        thirdpayFuiouBankCodeSupportVOs = result.getThirdpayFuiouBankCodeSupportVOs();
                        supportbanksData.add(result.getThirdpayFuiouBankCodeSupportVOs().get(i).getBankName());
                    }
                }

            }
        };
        HttpUtil.post(getActivity(), params, supportbanksHttpinterface);
    }

    private void initProvincePicker() {
        provincePicker = new WheelPickerDialog(new WheelPicker.OnItemSelectedListener() {

            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                province.setText(data.toString());
                // Compared before provinceCode is overwritten: switching from one province code to
                // another clears the city text and cityCode, while picking the same province again
                // keeps the chosen city.
                if (!thirdpayFuiouCityVOS.get(position).getProvinceCode().equals(provinceCode)) {
                    cityCode = null;
                    city.setText("");
                }
                provinceCode = thirdpayFuiouCityVOS.get(position).getProvinceCode();
            }
        });
        provincePicker.setList_items(provincesData);
    }

    private void requestProvinces() {
        HttpParam params = new HttpParam();
        ProvincesHttpinterface provincesHttpinterface = new ProvincesHttpinterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, Provinces result, int id) {
                if (result != null) {
                    for (int i = 0; i < result.getThirdpayFuiouCityVOS().size(); i++) {
                        thirdpayFuiouCityVOS = result.getThirdpayFuiouCityVOS();
                        provincesData.add(result.getThirdpayFuiouCityVOS().get(i).getProvinceName());
                    }
                }

            }
        };
        HttpUtil.post(getActivity(), params, provincesHttpinterface);
    }

    private void initListener() {
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any digit or Latin letter clears the whole entry rather than just the offending
                // character, and the user is told why in the toast.
                String s1 = name.getText().toString().trim();
                if (ContainDigit.containDigit(s1) || ContainLetter.ContainLetter(s1)) {
                    Toast.makeText(getActivity(), "姓名不能包含数字或者英文字母,请重新输入!", Toast.LENGTH_SHORT).show();
                    name.setText("");
                }
            }
        });
        province.setOnClickListener(this);
        city.setOnClickListener(this);
        bankname.setOnClickListener(this);
        tijiao.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.province:
                if (provincesData != null) {
                    // The names are handed to the dialog again before showing, since the province
                    // response may have appended to them after the picker was built.
                    provincePicker.setList_items(provincesData);
                } else {
                    requestProvinces();
                }
                // Skipping show while the dialog is already added keeps a quick second tap from
                // adding it twice.
                if (!provincePicker.isAdded()) {
                    provincePicker.show(getFragmentManager(), WheelPickerDialog.TAG);
                }
                break;

            case R.id.city:
                if (citysData != null) {
                    // Old city names are dropped, a city request for the current provinceCode
                    // starts, and a fresh picker is built over the emptied list, which the
                    // response then refills.
                    citysData.clear();
                }
                requestCitys();
                initCityPicker();
                // One 1000 ms tick delays showing the dialog to give the city request time to fill
                // the list; on finish it is shown only if a province is picked, the dialog is not
                // already added, and the fragment is still resumed.
                CountDownTimer timer = new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        if (provinceCode != null && !cityPicker.isAdded() && isResumed()) {
                            cityPicker.show(getFragmentManager(), WheelPickerDialog.TAG);
                        }
                    }
                };
                timer.start();
                break;

            case R.id.bankname:
                if (supportbanksData != null) {
                    supportBankPicker.setList_items(supportbanksData);
                } else {
                    requestSupportBanks();
                }
                if (!supportBankPicker.isAdded()) {
                    supportBankPicker.show(getFragmentManager(), WheelPickerDialog.TAG);
                }
                break;


            case R.id.tijiao:
                // jiaoyan must run first because it sets flag and the input snapshots that
                // postMessages and postBankCardMessages read.
                jiaoyan();
                postMessages(flag);
                break;
            default:
                break;
        }
    }

    private void initBankPicker() {
        bankPicker = new WheelPickerDialog(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                bankName = data.toString();
                bankname.setText(bankName);
                if (position < thirdpayFuiouCityBankVOs.size()) {
                    // Unlike the supported-bank picker, which uses the bank code, this picker
                    // stores the bean's id as bankId.
                    bankId = thirdpayFuiouCityBankVOs.get(position).getId() + "";
                }
            }
        });
        bankPicker.setList_items(banksData);
    }

    private void requestBanks() {
        // With no city chosen no request is made; the chosen city is sent as cityId.
        if (cityCode != null) {
            HttpParam map = new HttpParam();
            map.put("cityId", cityCode);
            BanksHttpinterface banksHttpinterface = new BanksHttpinterface() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(BaseResultBody baseResult, Banks result, int id) {
                    if (result != null) {
                        for (int i = 0; i < result.getThirdpayFuiouCityBankVOs().size(); i++) {
                            thirdpayFuiouCityBankVOs = result.getThirdpayFuiouCityBankVOs();
                            banksData.add(result.getThirdpayFuiouCityBankVOs().get(i).getBankName());
                        }
                    }

                }
            };
            HttpUtil.post(getActivity(), map, banksHttpinterface);
        }
    }

    private void initCityPicker() {
        cityPicker = new WheelPickerDialog(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                city.setText(data.toString());
                // cityCode is updated only when the position exists in the bean list; otherwise
                // the previous code stays.
                if (position < thirdpayFuiouCityVOS1.size()) {
                    cityCode = thirdpayFuiouCityVOS1.get(position).getCityCode();
                }
            }
        });
        cityPicker.setList_items(citysData);
    }

    private void requestCitys() {
        if (provinceCode != null) {
            HttpParam map = new HttpParam();
            map.put("provinceCode", provinceCode);
            CitysHttpinterface citysHttpinterface = new CitysHttpinterface() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(BaseResultBody baseResult, Citys result, int id) {
                    if (result != null) {
                        // Clearing again when the response arrives keeps names from an earlier
                        // response out of the list, which is then pushed into whichever city
                        // picker is current.
                        citysData.clear();
                        for (int i = 0; i < result.getThirdpayFuiouCityVOS().size(); i++) {
                            thirdpayFuiouCityVOS1 = result.getThirdpayFuiouCityVOS();
                            citysData.add(result.getThirdpayFuiouCityVOS().get(i).getCityName());
                        }
                        cityPicker.setList_items(citysData);
                    }
                }
            };
            HttpUtil.post(getActivity(), map, citysHttpinterface);
        }
    }

    private void jiaoyan() {
        // Reset first so a pass from an earlier submit cannot carry over; the checks run in order
        // (all four fields non-empty, then the ID number, then the phone number), the first
        // failure shows its own toast and stops, and the card number is only checked for being
        // non-empty.
        flag = false;
        namestring = name.getText().toString().trim();
        idstring = idnumeber.getText().toString().trim();
        bankcardstring = cardnumber.getText().toString().trim();
        phonestring = phonenumber.getText().toString().trim();
        if (TextUtils.isEmpty(namestring) || TextUtils.isEmpty(idstring) || TextUtils.isEmpty(bankcardstring) || TextUtils.isEmpty(phonestring)) {
            Toast.makeText(getActivity(), "以上内容均不能为空,请检查后认真填写", Toast.LENGTH_SHORT).show();
        } else {
            if (!IDIsRight.iD(idstring)) {
                Toast.makeText(getActivity(), "您填写的身份证号码不符合规范,请检查后重新填写", Toast.LENGTH_SHORT).show();
            } else {
                if (!PhoneIsRight.phoneIsRight(phonestring)) {
                    Toast.makeText(getActivity(), "您填写的手机号码不符合规范,请检查后重新填写", Toast.LENGTH_SHORT).show();
                } else {
                    flag = true;
                }
            }
        }
    }

    private void postMessages(boolean isValid) {
        if (isValid) {
            postBankCardMessages();
        } else {
            // This toast follows the specific one jiaoyan already showed for the failed check.
            Toast.makeText(getActivity(), "提交失败", Toast.LENGTH_SHORT).show();
        }

    }

    private void postBankCardMessages() {
        HttpParam map = new HttpParam();
        // Email is always sent empty; cityId, parentBankId and parentBankName carry whatever the
        // pickers last set, and stay null if the user never picked them.
        map.put("userId", UserUtil.getLoginedUserId());
        map.put("real_name", namestring);
        map.put("idCard", idstring);
        map.put("mobile", phonestring);
        map.put("email", "");
        map.put("cityId", cityCode);
        map.put("parentBankId", bankId);
        System.out.println("银行id" + bankId);
        map.put("parentBankName", bankName);
        System.out.println("银行名称" + bankName);
        map.put("bankCard", bankcardstring);
        BindBankCardHttpInterface bindbankcardHttpinterface = new BindBankCardHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The isAdded check keeps the toast from being shown once the fragment has left
                // its activity.
                if (isAdded()) {
                    Toast.makeText(getActivity(), "提交失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(BaseResultBody baseResult, NewBaseResultBody result, int id) {
                // A code of 1 means the card was bound: the host activity is finished and a
                // success toast is shown; any other code shows the server's own message.
                if (result.getCode() == 1) {
                    getActivity().finish();
                    Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        HttpUtil.post(getActivity(), map, bindbankcardHttpinterface);
    }
}
