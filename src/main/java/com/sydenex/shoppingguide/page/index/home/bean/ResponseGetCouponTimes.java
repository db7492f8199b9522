/*
 * Holds one response: a status code, page and size values, a cac_id string, a server time, a
 * total, and a nested DataBean. DataBean carries a list of TotalSavingBean entries, each pairing a
 * coupon count with a time, both as long. Callers reach the entries through
 * getData().getTotal_saving(), and either step returns null until its setter has run. All number
 * fields start at 0.
 */
package com.sydenex.shoppingguide.page.index.home.bean;

import java.util.List;

public class ResponseGetCouponTimes {

    private int status;
    private int page;
    private int size;
    private String cac_id;
    /**
     * Stored as a long; no unit or conversion is applied here.
     */
    private long server_time;
    private int total;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getCac_id() {
        return cac_id;
    }

    public void setCac_id(String cac_id) {
        this.cac_id = cac_id;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer ResponseGetCouponTimes instance.
     */
    public static class DataBean {
        private List<TotalSavingBean> total_saving;

        public List<TotalSavingBean> getTotal_saving() {
            return total_saving;
        }

        public void setTotal_saving(List<TotalSavingBean> total_saving) {
            this.total_saving = total_saving;
        }

        /**
         * Also static nested; coupon_num and time are long, so counts past the int range still
         * fit.
         */
        public static class TotalSavingBean {

            private long coupon_num;
            private long time;

            public long getCoupon_num() {
                return coupon_num;
            }

            public void setCoupon_num(long coupon_num) {
                this.coupon_num = coupon_num;
            }

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }
        }
    }
}
