package com.belvifen.kqjr.bean;

/**
 * 更多页数据: 当前页面不读取任何字段
 */
public class More {
}
