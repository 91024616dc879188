/*
 * Collects title, message, button texts and listeners through chained setters before showing, then
 * builds the view from them in onCreateView. If a left or right text was set, it shows both side
 * buttons; otherwise it shows only the centre button. Each shown button gets its text, when set,
 * and its listener, or else one that dismisses the dialog.
 */
package com.belvifen.kqjr.widget.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fuqitouzi.zhongyuanlc.R;

/**
 * Message dialog: title, message and either one centre button that closes it, or a left and a
 * right button with their own listeners (a button with no listener closes the dialog).
 */
public class CommonDialog extends DialogFragment {
    public static final String TAG = CommonDialog.class.getSimpleName();
    private String title;
    private String message;
    private String centerText;
    private String leftText;
    private String rightText;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;

    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonDialog setButtonCenterText(String text) {
        this.centerText = text;
        return this;
    }

    public CommonDialog setButtonLeftRightText(String left, String right) {
        this.leftText = left;
        this.rightText = right;
        return this;
    }

    public CommonDialog setButtonLeftRightClickListener(View.OnClickListener left, View.OnClickListener right) {
        this.leftListener = left;
        this.rightListener = right;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE drops the framework's own title area, so only the layout's title view
        // shows a title.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.widget_common_dialog, container, false);
        TextView titleView = (TextView) view.findViewById(R.id.widget_dialog_title);
        // The title view is made visible only when a title was set; otherwise the layout decides
        // how an untitled dialog looks.
        if (title != null) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        ((TextView) view.findViewById(R.id.widget_dialog_message)).setText(message);
        // Listeners set without any side text have no effect, since the side buttons are shown
        // only when one of their texts is set.
        if (leftText != null || rightText != null) {
            setButton((Button) view.findViewById(R.id.widget_dialog_left), leftText, leftListener);
            setButton((Button) view.findViewById(R.id.widget_dialog_right), rightText, rightListener);
        } else {
            setButton((Button) view.findViewById(R.id.widget_dialog_center), centerText, null);
        }
        return view;
    }

    private void setButton(Button button, String text, View.OnClickListener listener) {
        button.setVisibility(View.VISIBLE);
        if (text != null) {
            button.setText(text);
        }
        // A given listener replaces dismissal entirely, so it must call dismiss itself if the
        // dialog should close.
        button.setOnClickListener(listener != null ? listener : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
