/*
 * Holds an image entry with a path, a name and a redirectUrl; Banner's ContentBean extends it, and
 * Home and Splash hold it directly.
 */
package com.belvifen.kqjr.bean.valueobject;

/**
 * 图片(横幅、启动图): 路径与跳转链接
 */
public class MoreInfoVO {
    private String path;
    private String name;
    private String redirectUrl;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getRedirectUrl() { return redirectUrl; }
    public void setRedirectUrl(String redirectUrl) { this.redirectUrl = redirectUrl; }
}
