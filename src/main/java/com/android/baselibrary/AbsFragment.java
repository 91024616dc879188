/*
 * Base of the app's fragments. fragmentSelected is called when the fragment's tab or page is
 * chosen; fragments that reload then override it.
 */
package com.android.baselibrary;

import android.support.v4.app.Fragment;

public abstract class AbsFragment extends Fragment {

    public void fragmentSelected() {
    }
}
