/*
 * Member statistics: a Data block of four tagged totals and a per-date list of counts, shaped like
 * GetnumsssModel but with tag1 to tag4.
 */
package com.android.bsch.lhprojectmanager.model;

import java.util.List;

/**
 * 会员统计：data 为各项汇总，listdata 为按日期的数量
 */
public class MyVipTagManageModel {

    private Data data;
    private List<Listdata> listdata;

    public Data getData() {
        return data;
    }

    public List<Listdata> getListdata() {
        return listdata;
    }

    public static class Data {
        /**
         * Totals are text; parse before adding or comparing.
         */
        private String tag1;
        private String tag2;
        private String tag3;
        private String tag4;

        public String getTag1() {
            return tag1;
        }

        public String getTag2() {
            return tag2;
        }

        public String getTag3() {
            return tag3;
        }

        public String getTag4() {
            return tag4;
        }
    }

    /**
     * 某日期（date）的数量（date_num）
     */
    public static class Listdata {
        /**
         * This Listdata is its own type, so lists from GetnumsssModel cannot be passed where this
         * one is expected.
         */
        private String date;
        private String date_num;

        public String getDate() {
            return date;
        }

        public String getDate_num() {
            return date_num;
        }
    }
}
