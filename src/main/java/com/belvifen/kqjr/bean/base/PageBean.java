/*
 * Generic base for the paged lists in these beans; each subclass fixes T to its own nested
 * ContentBean.
 */
package com.belvifen.kqjr.bean.base;

import java.util.List;

/**
 * 分页数据: 页数, 总条数, 本页内容
 */
public class PageBean<T> {
    private int totalPages;
    private int total;
    /**
     * Public as well as exposed through the accessors, so it can be read or replaced directly; it
     * is null until set.
     */
    public List<T> content;

    public int getTotalPages() { return totalPages; }
    public void setTotalPages(int totalPages) { this.totalPages = totalPages; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public List<T> getContent() { return content; }
    public void setContent(List<T> content) { this.content = content; }
}
