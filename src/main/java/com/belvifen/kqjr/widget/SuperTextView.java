/*
 * Builds a horizontal, vertically centred, clickable row at least 48dp tall. It inflates its left
 * and right text views from a layout and fills them from the sLeftTextString and sRightTextString
 * attributes; setRightString changes only the right text afterwards.
 */
package com.belvifen.kqjr.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fuqitouzi.zhongyuanlc.R;

/**
 * A clickable row with a left and a right text and an arrow (attrs sLeftTextString and
 * sRightTextString).
 */
public class SuperTextView extends LinearLayout {
    private final TextView right;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        // A 15dp side padding is added only when neither side padding was given, so padding set in
        // XML is kept; in that case top and bottom padding become 0.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            int padding = (int) (15 * getResources().getDisplayMetrics().density);
            setPadding(padding, 0, padding, 0);
        }
        LayoutInflater.from(context).inflate(R.layout.widget_super_text_view, this, true);
        TextView left = (TextView) findViewById(R.id.widget_super_text_left);
        right = (TextView) findViewById(R.id.widget_super_text_right);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        left.setText(a.getString(R.styleable.SuperTextView_sLeftTextString));
        right.setText(a.getString(R.styleable.SuperTextView_sRightTextString));
        a.recycle();
    }

    public void setRightString(String text) {
        right.setText(text);
    }
}
