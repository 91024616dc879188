/*
 * Checks the server for a newer app version and, if one exists, offers to download and install it.
 * check sends the current version name, and onCheck opens a confirm dialog when the result code is
 * 1, or toasts that the app is current when asked to. Choosing upgrade downloads the file with
 * xUtils into the configured download path while a progress dialog shows sizes in megabytes. A
 * finished download goes to setUpApk, which refuses any package whose name or signatures differ
 * from the running app.
 */
package com.belvifen.kqjr.activity.controler;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.Update;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.common.LimitOnClickListener;
import com.belvifen.kqjr.config.Config;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.basecallback.BaseDownLoadCallBack;
import com.belvifen.kqjr.http.httpinterface.CheckUpdateHttpInterface;
import com.belvifen.kqjr.utils.ApkInfoUtil;
import com.belvifen.kqjr.utils.FileUtils;
import com.belvifen.kqjr.widget.dialog.CommonDialog;

import java.io.File;
import java.util.Arrays;

import okhttp3.Call;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class UpdateControler {

    private static final String fileName = "update.apk";
    private static CommonDialog dialog;

    /**
     * The one-argument form never shows the up-to-date toast.
     */
    public void check(final BaseActivity activity) {
        check(activity, false);
        this.activity = activity;
    }

    /**
     * Activity that owns the progress dialog and the toasts during a download, set by check.
     */
    BaseActivity activity;

    public void check(final BaseActivity activity, final boolean showIsNewToast) {
        this.activity = activity;
        HttpParam map = new HttpParam();

        map.put(CheckUpdateHttpInterface.code, "ANDROID_VERSION");
        map.put(CheckUpdateHttpInterface.version, ApkInfoUtil.getAppVersionName(activity));


        // Network errors are ignored, so a failed check shows nothing.
        CheckUpdateHttpInterface check_update = new CheckUpdateHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, Update result, int id) {

                onCheck(activity, baseResult, result, showIsNewToast);
            }
        };

        HttpUtil.post(activity,map,check_update);
    }

    private void onCheck(final BaseActivity mainActivity, BaseResultBody baseResult, Update result, boolean showIsNewToast) {
        // A null result does nothing, even when showIsNewToast is set.
        if (result != null) {
            if (result.getCode() == 1) {

                callUpdateDialog(mainActivity, baseResult, result);

            } else if (showIsNewToast) {
                Toast.makeText(mainActivity, "已是最新", Toast.LENGTH_SHORT).show();
            }
        }
    }


    public void callUpdateDialog(final BaseActivity mainActivity, BaseResultBody baseResult, final Update result) {

        final CommonDialog commonDialog = new CommonDialog();

        commonDialog.setTitle("发现新版本,是否立即升级!?");
        commonDialog.setMessage(result.getContent());
        commonDialog.setButtonLeftRightText("取消", "升级");
        // The left button just closes the dialog; the right button starts the update.
        commonDialog.setButtonLeftRightClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                commonDialog.dismiss();
            }
        }, new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {

                // Whatever is at the download path is deleted first, and the new file is then
                // saved to that same path.
                dir = Config.getDownLoadPath();
                FileUtils fileUtils = new FileUtils();
                fileUtils.deleteFile(dir);

                downloadFile(result.getDownloadUrl(), dir);

                commonDialog.dismiss();
            }
        });

        // The dialog cannot be cancelled, so the user must pick one of the two buttons.
        commonDialog.setCancelable(false);

        commonDialog.show(mainActivity.getSupportFragmentManager(), CommonDialog.TAG);
    }

    private static void startDownLoad(final BaseActivity mainActivity, BaseResultBody baseResult, Update result) {
        try {

            String dir = Config.getDownLoadPath();
            FileUtils fileUtils = new FileUtils();
            fileUtils.deleteFile(dir + "/" + fileName);
            fileUtils.createSDDir(dir);

            HttpUtil.postDownLoad(mainActivity, result.getDownloadUrl(), new BaseDownLoadCallBack(mainActivity, dir, fileName) {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(File response, int id) {

                    if (response != null) {

                        Toast.makeText(mainActivity, "下载成功", Toast.LENGTH_SHORT).show();

                        setUpApk(mainActivity, response.getPath());

                    } else {
                        Toast.makeText(mainActivity, "下载失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 安装apk
     */
    private static void setUpApk(Context context, String PATH) {
        try {
            // The file is opened only if it passes the package and signature check. Otherwise the
            // user sees an install-failure toast and nothing is launched.
            if (!isSignedLikeThisApp(context, PATH)) {
                Toast.makeText(context, "安装失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets the installer start even when context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse("file://" + PATH), "application/vnd.android.package-archive");
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "安装失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * 校验apk包名和签名与当前应用一致
     */
    private static boolean isSignedLikeThisApp(Context context, String path) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Returns true only when the archive parses, has this app's package name, carries at
            // least one signature, and has a signature array equal to the installed app's element
            // by element. Any exception counts as false.
            return archive != null
                    && context.getPackageName().equals(archive.packageName)
                    && archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private int curren;
    private int max;
    /**
     * Download path set when upgrade is pressed and read again when the download succeeds.
     */
    private String dir;
    private ProgressDialog progressDialog; //下载进度条

    private void downloadFile(String url, String path) {
        //创建下载进度条
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("下载中,请稍后...");
        // The neutral button only hides the dialog. The request keeps running and its callbacks
        // still fire.
        progressDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "去后台下载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                progressDialog.dismiss();

                //继续下载,后台下载

            }
        });
        progressDialog.setCanceledOnTouchOutside(false);
        RequestParams requestParams = new RequestParams(url);
        requestParams.setSaveFilePath(path);
        x.http().get(requestParams, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {

            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {

                // Byte counts are shown in whole megabytes, e.g. 5242880 bytes gives 5, and a file
                // under 1 MB gives 0.
                progressDialog.setMax((int) total / 1024 / 1024);
                progressDialog.setProgress((int) current / 1024 / 1024);

            }

            @Override
            public void onSuccess(File result) {
                Toast.makeText(activity, "下载完成", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                setUpApk(activity, dir);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ex.printStackTrace();
                // Any failure, whether network or storage, ends with a toast and the dialog
                // closed. Nothing is retried.
                Toast.makeText(activity, "下载失败，请检查网络和SD卡", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {


            }

            @Override
            public void onFinished() {

            }
        });
        // The dialog is shown after the request is queued, and the progress callbacks update it
        // from then on.
        progressDialog.show();

    }


}
