/*
 * Checks the code in a server response body, where "1" means success, and reports failures to the
 * user. The boolean overloads compare the returned code with "1"; the BaseActivity variant also
 * logs the user out on code 9998 and shows a dialog, while the Context variant only shows a toast.
 */
package com.belvifen.kqjr.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.widget.dialog.CommonDialog;

/**
 * 对返回的json进行验证;
 */
public class ResultCheckUtil {

    /**
     *
     * @param resultBody 返回的js列
     * @param outputNoMessage 输出无验证的信息
     * @return 返回是否通过;
     */
    public static boolean check(BaseResultBody resultBody, boolean outputNoMessage) {
        // A null literal picks the more specific BaseActivity overload, so code 9998 still logs
        // the user out here though nothing is shown.
        return check(null, resultBody, outputNoMessage).equals("1");
    }

    /**
     * @param context    Activity
     * @param resultBody 返回的js列
     * @return 返回是否通过;
     */
    public static boolean check(@Nullable Context context, BaseResultBody resultBody) {
        // The static type Context selects the toast-only overload, with no logout handling.
        return check(context, resultBody, true).equals("1");
    }
    public static boolean check(@Nullable BaseActivity context, BaseResultBody resultBody) {
        return check(context, resultBody, true).equals("1");
    }

    /**
     * @param context    Activity
     * @param resultBody 返回的js列
     * @param outputNoMessage 输出无验证的信息
     * @return 返回code
     */
    public static String check(@Nullable Context context, BaseResultBody resultBody, boolean outputNoMessage) {
        String code = resultBody.getCode() + "";
        if (!code.equals("1")) {
            if (outputNoMessage && context != null) {
                Toast.makeText(context, resultBody.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
        return code;
    }
    public static String check(@Nullable BaseActivity context, BaseResultBody resultBody, boolean outputNoMessage) {
        String code = resultBody.getCode() + "";
        if (!code.equals("1")) {
            String msg=resultBody.getMsg();
            // Code 9998 clears the stored login and replaces the message shown in the dialog with
            // the login-again text.
            if(code.equals("9998")){
                UserUtil.exitLoginedUser();
                if (context != null) {
                    msg=context.getResources().getString(R.string.please_login_again);
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }
            // Code 400 gets a fixed toast; if outputNoMessage is set, the dialog with the server
            // message follows as well.
            if(code.equals("400") && context != null){
                    Toast.makeText(context,"账号和密码不匹配,请重新输入!",Toast.LENGTH_SHORT).show();
            }
            if (outputNoMessage && context != null) {
                showDialog(context,msg);
            }
        }
        return code;
    }


    /**
     * Shows a one-button CommonDialog through the activity's support fragment manager.
     */
    public static void showDialog(AppCompatActivity context,String message){
            new CommonDialog()
                   .setMessage(message)
                   .setButtonCenterText("确定")
                   .show(context.getSupportFragmentManager(), CommonDialog.TAG);
    }



}
