/*
 * Holds a version check result: an int code, a content text and a download link string, none of
 * them checked.
 */
package com.belvifen.kqjr.bean;

/**
 * 版本检查: code 1 表示有新版本
 */
public class Update {
    /**
     * Defaults to 0 when unset, which is not the new-version value.
     */
    private int code;
    private String content;
    private String downloadUrl;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getDownloadUrl() { return downloadUrl; }
    public void setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; }
}
