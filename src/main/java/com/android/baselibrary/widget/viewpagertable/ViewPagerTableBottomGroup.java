/*
 * Horizontal row of four equal-width radio buttons built in code, with the first checked at start.
 * Checked state is kept by hand rather than by a RadioGroup: setChildChecked sets every button
 * from one index, and a tap runs it and then reports the index to the listener.
 */
package com.android.baselibrary.widget.viewpagertable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * The bottom tab buttons 首页, 产品, 更多, 我的 (MainActivity's page order), one checked at a time.
 * A tap checks the button and tells the listener; setChildChecked follows the pager silently.
 */
public class ViewPagerTableBottomGroup extends LinearLayout {
    private static final String[] LABELS = {"首页", "产品", "更多", "我的"};
    private OnViewPagerTableGroupChangeListener listener;

    public ViewPagerTableBottomGroup(Context context) {
        this(context, null);
    }

    public ViewPagerTableBottomGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // States are matched in order, so the first color applies when the button is checked and
        // the empty state set catches every other case.
        ColorStateList colors = new ColorStateList(
                new int[][]{{android.R.attr.state_checked}, {}}, new int[]{0xFFF25A3F, 0xFF666666});
        // Converts 50 dp to pixels; at a density of 3.0 the buttons are 150 px tall.
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < LABELS.length; i++) {
            final int index = i;
            RadioButton button = new RadioButton(context);
            // A null button drawable hides the radio circle, leaving only the text.
            button.setButtonDrawable(null);
            button.setGravity(Gravity.CENTER);
            button.setText(LABELS[i]);
            button.setTextColor(colors);
            button.setChecked(i == 0);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unchecks the other buttons, which a bare RadioButton outside a RadioGroup
                    // would not do on its own.
                    setChildChecked(index);
                    if (listener != null) {
                        listener.onGroupChange(index);
                    }
                }
            });
            // Zero width with weight 1 splits the row evenly among the buttons.
            addView(button, new LayoutParams(0, height, 1));
        }
    }

    /**
     * Checks the button at index and unchecks the others, without calling the listener.
     */
    public void setChildChecked(int index) {
        // Children are assumed to be the buttons in label order; an index outside 0..3 leaves all
        // four unchecked.
        for (int i = 0; i < LABELS.length; i++) {
            ((RadioButton) getChildAt(i)).setChecked(i == index);
        }
    }

    public void setOnViewPagerTableGroupChangeListener(OnViewPagerTableGroupChangeListener listener) {
        this.listener = listener;
    }

    public interface OnViewPagerTableGroupChangeListener {
        void onGroupChange(int index);
    }
}
