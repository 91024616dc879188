/*
 * Runs a two-step login for a screen. requestLogin posts the phone and password; on a success code
 * it stores the phone, user id and access token locally, then requestToken sends the same
 * credentials as an OAuth password grant. Only when that second call succeeds is the new token
 * handed to AuthenticatorListener, a UserLoginedEvent posted and the caller's callback run.
 * Failures end in toasts or, for a failed first request, a NeedExitUserEvent.
 */
package com.belvifen.kqjr.activity.controler;

import android.content.Context;
import android.widget.Toast;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.Login;
import com.belvifen.kqjr.bean.OAuthToken;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.Token;
import com.belvifen.kqjr.db.Table_user;
import com.belvifen.kqjr.event.NeedExitUserEvent;
import com.belvifen.kqjr.event.UserLoginedEvent;
import com.belvifen.kqjr.http.AuthenticatorListener;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.AccountLoginHttpInterface;
import com.belvifen.kqjr.http.httpinterface.OAuthTokenHttpInterface;
import com.belvifen.kqjr.utils.UserUtil;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class LoginControler {

    /**
     * Activity from the constructor. It is used only for the wrong-credentials toast in
     * requestLogin, while the other toasts use the activity passed to each call.
     */
    private Context context;

    public LoginControler(BaseActivity activity) {
        context = activity;
    }

    /**
     * Callback run after both requests succeed. It may be null.
     */
    public interface LoginOKInterface{

        void loginOk();

    }

    public void requestLogin(final BaseActivity activity, String number, String passWord, final LoginControler.LoginOKInterface loginOK){

        final HttpParam builder = new HttpParam();

        builder.put("phone", number);
        builder.put("password", passWord);

        AccountLoginHttpInterface loginHttpInterface = new AccountLoginHttpInterface(){
            @Override
            public void onError(Call call, Exception e, int id) {
                EventBus.getDefault().post(new NeedExitUserEvent());
            }

            @Override
            public void onResponse(BaseResultBody baseResult, Login result, int id) {

                // Appending an empty string turns the numeric code into text for the comparisons
                // below.
                String code = baseResult.getCode()+"";

                // Only the codes 9001, 1 and 400 are handled; any other code is ignored.
                if(code.equals("9001")){
                    // 需要注册
                    toastInfo(activity,builder.get("phone")+"");
                }else if(code.equals("1")){
                    saveDB(builder.get("phone")+"",result.getUserId(),result.getToken());
                    // The credentials are read back from builder, so the token request reuses
                    // exactly the phone and password sent in the first request.
                    requestToken(activity, builder.get("phone"), builder.get("password"),loginOK);
                }else if(code.equals("400")){

                    Toast.makeText(context,"账号或密码输入错误,请重新输入!", Toast.LENGTH_LONG).show();
                }

            }
        };

        HttpUtil.post(activity, builder,loginHttpInterface);
    }


    private void requestToken(final BaseActivity activity, final String name, String pwd, final LoginOKInterface loginOKInterface){

        HttpParam param = new HttpParam();

        param.put("client_id", "YOUR_CLIENT_ID");
        param.put("client_secret", "YOUR_CLIENT_SECRET");
        param.put("grant_type", "password");
        param.put("password", pwd);
        param.put("username", name);


        OAuthTokenHttpInterface oAuthTokenHttpInterface = new OAuthTokenHttpInterface(){

            @Override
            public void onError(Call call, Exception e, int id) {
                // A 400 response is recognised only by comparing the exception's message text. Any
                // other error shows its message as it is.
                if ("request failed , reponse's code is : 400".equals(e.getMessage())){
                    Toast.makeText(activity,"账号或者密码输入错误",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(activity,e.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(BaseResultBody baseResult, OAuthToken result, int id) {

                // The token is updated before the event and callback, so code they trigger runs
                // with the new token.
                AuthenticatorListener.updateOAuthToken(result);

                EventBus.getDefault().post(new UserLoginedEvent());
                if(loginOKInterface != null){
                    loginOKInterface.loginOk();
                }
            }
        };

        HttpUtil.post(activity, param, oAuthTokenHttpInterface);
    }

    private void saveDB(String number,String user_id,Token token){

        Table_user table_user = new Table_user();

        table_user.setPhone(number);
        table_user.setUserId(user_id);

        // A null token still saves the phone and user id, just without an access token.
        if(token!=null){
            table_user.setAccess_token(token.getAccess_token());
        }
        UserUtil.SaveAndUpdateUser(table_user);
    }

    private void toastInfo(final Context context, String number) {

        try {
            String s = context.getResources().getString(R.string.need_register);
            Toast.makeText(context, s, Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
