/*
 * Holds one avatar string, stored and returned unchanged.
 */
package com.belvifen.kqjr.bean;

public class UserHeadImage {
    private String avatar;

    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
}
