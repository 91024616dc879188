/*
 * Requests the message list from its URI; onResponse receives it as a Messages object.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.Messages;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 消息 (1 系统消息, 2 个人消息)
 */
public abstract class MessageHttpInterface extends HttpInterface<Messages> {

    @Override
    public String getService_URI() {
        return "/api/msg/list";
    }
}
