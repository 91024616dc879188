/*
 * Pairs a user id, held as a String, with a Token object; neither field is validated.
 */
package com.belvifen.kqjr.bean;

import com.belvifen.kqjr.bean.valueobject.Token;

public class Login {
    private String userId;
    private Token token;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public Token getToken() { return token; }
    public void setToken(Token token) { this.token = token; }
}
