/*
 * Mutable search-word record; SearchHistoryDb writes each instance as one row and rebuilds
 * instances from the same three columns.
 */
package com.sydenex.shoppingguide.model.db;

/**
 * Description： 搜索词：act 为来源标记，name 为搜索词，describe 为描述
 */
public class Goods_Search_Hot_New {

    private int act;
    private String name;
    private String describe;

    public int getAct() {
        return act;
    }

    public void setAct(int act) {
        this.act = act;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
