/*
 * Shows list_items on a WheelPicker inside a dialog and hands the constructor's listener to the
 * wheel for every selection change. The OK view reports the current item through the same listener
 * and then dismisses. setList_items works before or after the view exists: it stores the list and,
 * if the wheel is already built, pushes the list to it.
 */
package com.belvifen.kqjr.widget.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aigestudio.wheelpicker.WheelPicker;
import com.fuqitouzi.zhongyuanlc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of choices in a dialog. Turning the wheel reports each selection to the listener;
 * 确定 reports the item under the wheel and closes the dialog.
 */
public class WheelPickerDialog extends DialogFragment {
    public static final String TAG = WheelPickerDialog.class.getSimpleName();
    private final WheelPicker.OnItemSelectedListener listener;
    private List<String> list_items = new ArrayList<>();
    private WheelPicker picker;

    public WheelPickerDialog(WheelPicker.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setList_items(List<String> list_items) {
        this.list_items = list_items;
        if (picker != null) {
            picker.setData(list_items);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.widget_wheel_picker_dialog, container, false);
        picker = (WheelPicker) view.findViewById(R.id.widget_wheel_picker);
        picker.setData(list_items);
        picker.setOnItemSelectedListener(listener);
        view.findViewById(R.id.widget_wheel_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = picker.getCurrentItemPosition();
                // The position is checked against the list, so an empty list or a position past
                // its end reports nothing and only closes the dialog.
                if (position >= 0 && position < list_items.size()) {
                    listener.onItemSelected(picker, list_items.get(position), position);
                }
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing picker when the view is destroyed lets setList_items skip the wheel until
        // onCreateView builds a new one.
        picker = null;
    }
}
