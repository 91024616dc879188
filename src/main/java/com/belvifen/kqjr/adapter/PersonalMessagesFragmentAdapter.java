package com.belvifen.kqjr.adapter;

import android.content.Context;

/**
 * 个人消息列表: the rows and the click listener of SystemMessagesFragmentAdapter.
 */
public class PersonalMessagesFragmentAdapter extends SystemMessagesFragmentAdapter {

    public PersonalMessagesFragmentAdapter(Context context) {
        super(context);
    }
}
