/*
 * Groups one home page module: its name and type strings, a HomePageModulesInfoBean with its
 * display settings, and a list of HomePageModulesDataBean entries. No field here has a default, so
 * each getter returns null until its setter runs.
 */
package com.sydenex.shoppingguide.page.index.home.bean;

import java.util.List;

/**
 * 首页模块列表 bean
 */
public class HomePageModulesListBean {

    private String module_name;
    private String module_type;
    private HomePageModulesInfoBean module_info;
    private List<HomePageModulesDataBean> module_data;

    public HomePageModulesListBean() {
    }

    public String getModule_name() {
        return module_name;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public String getModule_type() {
        return module_type;
    }

    public void setModule_type(String module_type) {
        this.module_type = module_type;
    }


    public HomePageModulesInfoBean getModule_info() {
        return module_info;
    }

    /**
     * Holds the given object itself, so later changes to it through another reference show up
     * here.
     */
    public void setModule_info(HomePageModulesInfoBean module_info) {
        this.module_info = module_info;
    }

    public List<HomePageModulesDataBean> getModule_data() {
        return module_data;
    }

    /**
     * Keeps the caller's list reference, so items added to or removed from that list later are
     * seen by getModule_data.
     */
    public void setModule_data(List<HomePageModulesDataBean> module_data) {
        this.module_data = module_data;
    }
}
