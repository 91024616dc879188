/*
 * The locally stored user, one row per phone (the phone is the key, so saving a user again
 * updates its row). A logged-out user keeps the row with an empty userId.
 */
package com.belvifen.kqjr.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * xUtils maps this class to table_user, and each annotated field becomes a column of the given
 * name.
 */
@Table(name = "table_user")
public class Table_user {

    /**
     * The phone is the row key and autoGen is false, so the caller must set the phone before
     * saving.
     */
    @Column(name = "phone", isId = true, autoGen = false)
    private String phone;
    @Column(name = "userId")
    private String userId;
    /**
     * After a token refresh, AuthenticatorListener.updateOAuthToken overwrites this field,
     * refresh_token and expires_in together on the logged-in user's row.
     */
    @Column(name = "access_token")
    private String access_token;
    @Column(name = "refresh_token")
    private String refresh_token;
    /**
     * Kept as a string, so any expiry arithmetic has to parse it first.
     */
    @Column(name = "expires_in")
    private String expires_in;
    @Column(name = "headUrl")
    private String headUrl;
    /**
     * A long with a setter but no getter in this class, so it is written with the row but not read
     * back through this class.
     */
    @Column(name = "insert_time")
    private long insert_time;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setInsert_time(long insert_time) {
        this.insert_time = insert_time;
    }
}
