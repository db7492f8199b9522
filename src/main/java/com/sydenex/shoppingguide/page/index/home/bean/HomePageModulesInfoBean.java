/*
 * Plain mutable holder for the display settings of one home page module: title text with an int
 * visibility flag, background color and image, four margins, four paddings, width, height and
 * width unit values, a row count, a logo, and three close-button values. Each String field starts
 * as "" and each int as 0, so a new instance returns no null until a setter is given one. Getters
 * and setters only read and write their field, with no checks, ranges or conversions.
 */
package com.sydenex.shoppingguide.page.index.home.bean;

/**
 * 首页模块信息 bean
 */
public class HomePageModulesInfoBean {

    /**
     * The "" and 0 defaults are what a caller reads for any value that was never set.
     */
    private String title = "";
    private String subtitle = "";
    /**
     * Kept as an int rather than a boolean, so any value passed to the setter is stored and
     * returned as-is.
     */
    private int title_visible = 0;
    private String bg_color = "";
    private String bg_image = "";
    private int margin_top = 0;
    private int margin_bottom = 0;
    private int margin_left = 0;
    private int margin_right = 0;
    private int padding_left = 0;
    private int padding_right = 0;
    private int padding_top = 0;
    private int padding_bottom = 0;
    private int width_unit = 0;
    private int module_width = 0;
    private int module_height = 0;
    private int row_quantity = 0;
    private String logo = "";
    private int close_btn = 0;
    private int btn_interval = 0;
    private int after_close = 0;

    /**
     * Sets nothing, so every field keeps its declared default.
     */
    public HomePageModulesInfoBean() {
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the value unchanged; passing null replaces the "" default, and getTitle then returns
     * null.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getTitle_visible() {
        return title_visible;
    }

    public void setTitle_visible(int title_visible) {
        this.title_visible = title_visible;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public String getBg_image() {
        return bg_image;
    }

    public void setBg_image(String bg_image) {
        this.bg_image = bg_image;
    }

    public int getMargin_top() {
        return margin_top;
    }

    public void setMargin_top(int margin_top) {
        this.margin_top = margin_top;
    }

    public int getMargin_bottom() {
        return margin_bottom;
    }

    public void setMargin_bottom(int margin_bottom) {
        this.margin_bottom = margin_bottom;
    }

    public int getMargin_left() {
        return margin_left;
    }

    public void setMargin_left(int margin_left) {
        this.margin_left = margin_left;
    }

    public int getMargin_right() {
        return margin_right;
    }

    public void setMargin_right(int margin_right) {
        this.margin_right = margin_right;
    }

    public int getPadding_left() {
        return padding_left;
    }

    public void setPadding_left(int padding_left) {
        this.padding_left = padding_left;
    }

    public int getPadding_right() {
        return padding_right;
    }

    public void setPadding_right(int padding_right) {
        this.padding_right = padding_right;
    }

    public int getPadding_top() {
        return padding_top;
    }

    public void setPadding_top(int padding_top) {
        this.padding_top = padding_top;
    }

    public int getPadding_bottom() {
        return padding_bottom;
    }

    public void setPadding_bottom(int padding_bottom) {
        this.padding_bottom = padding_bottom;
    }

    public int getWidth_unit() {
        return width_unit;
    }

    /**
     * No range or unit is enforced; negative or zero values are stored like any other.
     */
    public void setWidth_unit(int width_unit) {
        this.width_unit = width_unit;
    }

    public int getModule_width() {
        return module_width;
    }

    public void setModule_width(int module_width) {
        this.module_width = module_width;
    }

    public int getModule_height() {
        return module_height;
    }

    public void setModule_height(int module_height) {
        this.module_height = module_height;
    }

    public int getRow_quantity() {
        return row_quantity;
    }

    /**
     * A zero or negative count is stored without complaint, so code reading it must handle those
     * cases itself.
     */
    public void setRow_quantity(int row_quantity) {
        this.row_quantity = row_quantity;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getClose_btn() {
        return close_btn;
    }

    /**
     * Like the other int settings, this is a raw number with no meaning enforced here.
     */
    public void setClose_btn(int close_btn) {
        this.close_btn = close_btn;
    }

    public int getBtn_interval() {
        return btn_interval;
    }

    public void setBtn_interval(int btn_interval) {
        this.btn_interval = btn_interval;
    }

    public int getAfter_close() {
        return after_close;
    }

    public void setAfter_close(int after_close) {
        this.after_close = after_close;
    }
}
