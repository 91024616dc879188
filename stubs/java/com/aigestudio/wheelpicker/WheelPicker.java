/* Replacement for the wheelpicker library's WheelPicker: a single-choice list of its data items (no wheel look);
   tapping a row or setSelectedItemPosition selects it, a tap also tells the OnItemSelectedListener. */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Built on ListView as a single-choice list of rows, unlike the library's WheelPicker, which is a
 * View that draws and scrolls its items as a wheel itself.
 */
public class WheelPicker extends ListView {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private List data = new ArrayList();
    private int current;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelectedItemPosition(position);
                if (listener != null) listener.onItemSelected(WheelPicker.this, data.get(position), position);
            }
        });
    }

    public void setData(List data) {
        this.data = data;
        setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_list_item_single_choice, data));
        setSelectedItemPosition(0);
    }

    public List getData() {
        return data;
    }

    public void setSelectedItemPosition(int position) {
        current = position;
        if (position < data.size()) {
            setItemChecked(position, true);
            setSelection(position);
        }
    }

    public int getCurrentItemPosition() {
        return current;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
