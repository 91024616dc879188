/*
 * Common parent for the app's screens; it adds nothing to AbsActivity.
 */
package com.belvifen.kqjr.activity.baseactivity;

import com.android.baselibrary.AbsActivity;

public abstract class BaseActivity extends AbsActivity {
}
