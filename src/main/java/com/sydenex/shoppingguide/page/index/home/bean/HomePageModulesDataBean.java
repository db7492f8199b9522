package com.sydenex.shoppingguide.page.index.home.bean;

/**
 * 首页模块数据 bean
 */
public class HomePageModulesDataBean {
}
