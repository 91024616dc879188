/*
 * Base of the app's screens: an AppCompatActivity that is its own click listener (screens pass
 * `this` and override onClick), carries a bean to the next screen as JSON in the intent, and
 * cancels its requests that follow the activity (tagged with it) when it is destroyed.
 */
package com.android.baselibrary;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.OkHttpUtils;

public abstract class AbsActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String KEY_JSON_DATA = "json_data";

    public static Intent putJsonDataToIntent(Object data, Intent intent) {
        intent.putExtra(KEY_JSON_DATA, JSON.toJSONString(data));
        return intent;
    }

    public <T> T getIntentJsonObject(Class<T> clazz) {
        return JSON.parseObject(getIntent().getStringExtra(KEY_JSON_DATA), clazz);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        OkHttpUtils.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
