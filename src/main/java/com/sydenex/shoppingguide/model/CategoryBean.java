/*
 * Category with a read-only id and name, filled by Gson; LIST is the List<CategoryBean> type that
 * ApiClient needs to parse a category array.
 */
package com.sydenex.shoppingguide.model;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Description： 商品分类 bean
 */
public class CategoryBean {

    public static final Type LIST = new TypeToken<List<CategoryBean>>() {
    }.getType();

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
