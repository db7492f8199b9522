/*
 * Goods item with read-only id, title, price, coupon value and invalid flag, filled by Gson from
 * the server's JSON; LIST is the generic type passed to ApiClient to parse a JSON array of goods.
 */
package com.sydenex.shoppingguide.model;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Description： 商品 bean，字段名即服务端 JSON 的键
 */
public class NormGoodsBean {

    public static final Type LIST = new TypeToken<List<NormGoodsBean>>() {
    }.getType();

    /**
     * String key: GoodsAdapter's selection set and the favourites delete request both identify
     * goods by it.
     */
    private String id;
    private String title;
    private double price;
    private double coupon_value;
    /**
     * A favourite whose coupon has ended; the server sets it.
     */
    private boolean invalid;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public double getCoupon_value() {
        return coupon_value;
    }

    public boolean isInvalid() {
        return invalid;
    }
}
