/*
 * Inflates a layout holding left, title and right text views into this bar and fills their texts
 * from the titleTxt, leftTxt and rightTxt XML attributes. Setting a click listener on the left or
 * right view also makes it visible, and setTitleTxt replaces the title at run time.
 */
package com.belvifen.kqjr.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fuqitouzi.zhongyuanlc.R;

/**
 * Title bar: a centred title, a left button (返回) and a right button, each shown once it has a
 * listener. Texts come from the attrs titleTxt, leftTxt and rightTxt or setTitleTxt.
 */
public class CommonTitleBar extends RelativeLayout {
    private final TextView left;
    private final TextView title;
    private final TextView right;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_common_title_bar, this, true);
        left = (TextView) findViewById(R.id.widget_title_bar_left);
        title = (TextView) findViewById(R.id.widget_title_bar_title);
        right = (TextView) findViewById(R.id.widget_title_bar_right);
        // The orange-red default applies only when no background came from XML or a style, so a
        // layout's own background wins.
        if (getBackground() == null) {
            setBackgroundColor(0xFFF25A3F);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        title.setText(a.getString(R.styleable.CommonTitleBar_titleTxt));
        // Left and right keep the layout's own text when their attribute is absent, while the
        // title is set even when its attribute is null.
        if (a.getString(R.styleable.CommonTitleBar_leftTxt) != null) {
            left.setText(a.getString(R.styleable.CommonTitleBar_leftTxt));
        }
        if (a.getString(R.styleable.CommonTitleBar_rightTxt) != null) {
            right.setText(a.getString(R.styleable.CommonTitleBar_rightTxt));
        }
        a.recycle();
    }

    public void setTitleTxt(String text) {
        title.setText(text);
    }

    public void setLeftBtnOnclickListener(View.OnClickListener listener) {
        left.setOnClickListener(listener);
        left.setVisibility(VISIBLE);
    }

    public void setRightBtnOnclickListener(View.OnClickListener listener) {
        right.setOnClickListener(listener);
        right.setVisibility(VISIBLE);
    }
}
