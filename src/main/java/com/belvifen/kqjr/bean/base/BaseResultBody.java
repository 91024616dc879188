/*
 * Holds an int code and a msg string; the code defaults to 0 when unset, which is not the success
 * value.
 */
package com.belvifen.kqjr.bean.base;

/**
 * 每个接口返回的公共部分: code 1 为成功
 */
public class BaseResultBody {
    private int code;
    private String msg;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
}
