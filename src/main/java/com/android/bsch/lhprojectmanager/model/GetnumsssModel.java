/*
 * Statistics pair: a Data block of five tagged totals and a per-date list of counts, all values
 * text.
 */
package com.android.bsch.lhprojectmanager.model;

import java.util.List;

/**
 * 数据统计：data 为各项汇总，listdata 为按日期的数量
 */
public class GetnumsssModel {

    private Data data;
    private List<Listdata> listdata;

    public Data getData() {
        return data;
    }

    public List<Listdata> getListdata() {
        return listdata;
    }

    public static class Data {
        private String tag5;
        private String tag6;
        private String tag7;
        private String tag8;
        private String tag9;

        public String getTag5() {
            return tag5;
        }

        public String getTag6() {
            return tag6;
        }

        public String getTag7() {
            return tag7;
        }

        public String getTag8() {
            return tag8;
        }

        public String getTag9() {
            return tag9;
        }
    }

    /**
     * 某日期（date）的数量（date_num）
     */
    public static class Listdata {
        /**
         * Same fields as MyVipTagManageModel.Listdata but a separate type, so a list of one cannot
         * be assigned to the other.
         */
        private String date;
        /**
         * Counts are text and must be parsed before summing: "3" and "5" give 8 via
         * Integer.parseInt, but "35" if concatenated.
         */
        private String date_num;

        public String getDate() {
            return date;
        }

        public String getDate_num() {
            return date_num;
        }
    }
}
