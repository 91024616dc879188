/*
 * Requests the red packets usable for a purchase from its URI, typed as RedPacket.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.RedPacket;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 购买时可用的红包
 */
public abstract class RedpacketListInterface extends HttpInterface<RedPacket> {

    @Override
    public String getService_URI() {
        return "/api/redpacket/usable";
    }
}
