/*
 * Serializable holder for a push jump that pairs an int type with a url string, both set and read
 * through plain accessors with no checks.
 */
package com.sydenex.shoppingguide.aapush.bean;

import java.io.Serializable;

/**
 * Description： 推送跳转数据：type 为跳转类型，url 为跳转地址
 */
public class IntentDataBean implements Serializable {

    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
