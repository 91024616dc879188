/*
 * Keeps one RadioButton checked among all buttons found at any depth under this layout, so buttons
 * in nested rows act as one group. After inflation each button gets a shared listener. When a
 * button turns checked, check walks the whole tree, sets only that id checked, and then tells the
 * outside listener.
 */
package com.belvifen.kqjr.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit in nested rows: checking one unchecks all others.
 */
public class MultiLineRadioGroup extends LinearLayout {
    private int checkedId = View.NO_ID;
    /**
     * True while check is changing buttons, so the shared listener ignores the callbacks those
     * changes cause.
     */
    private boolean updating;
    private OnCheckedChangeListener listener;
    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            if (isChecked && !updating) {
                check(button.getId());
            }
        }
    };

    public MultiLineRadioGroup(Context context) {
        super(context);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Buttons are found only here, once inflation ends, so buttons added later get no listener
        // and take no part in the group.
        attach(this);
    }

    private void attach(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(childListener);
                if (((RadioButton) child).isChecked()) {
                    // If several buttons start checked in XML, the last one found becomes
                    // checkedId.
                    checkedId = child.getId();
                }
            } else if (child instanceof ViewGroup) {
                attach((ViewGroup) child);
            }
        }
    }

    private void setChecked(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setChecked(child.getId() == id);
            } else if (child instanceof ViewGroup) {
                setChecked((ViewGroup) child, id);
            }
        }
    }

    /**
     * Checks the RadioButton with this id, unchecks the others and tells the listener.
     */
    public void check(int id) {
        // Checking the id that is already checked does nothing and does not notify the listener
        // again.
        if (id == checkedId) {
            return;
        }
        checkedId = id;
        updating = true;
        setChecked(this, id);
        updating = false;
        if (listener != null) {
            listener.onCheckedChanged(this, id);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultiLineRadioGroup group, int checkedId);
    }
}
