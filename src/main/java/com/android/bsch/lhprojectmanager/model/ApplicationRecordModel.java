/*
 * One page of application records. getList returns the records on this page; each ListBean holds a
 * goods name, a quantity with its unit, content, a status code and an add time, with getters only.
 */
package com.android.bsch.lhprojectmanager.model;

import java.util.List;

/**
 * 申请记录分页结果，list 为本页记录
 */
public class ApplicationRecordModel {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一条申请记录：num 为数量，type 为单位，status 1 已处理、2 未处理
     */
    public static class ListBean {
        private String goods_name;
        private int num;
        private String type;
        private String content;
        /**
         * An int code, so compare it with 1 or 2 as a number, not as text.
         */
        private int status;
        private String add_time;

        public String getGoods_name() {
            return goods_name;
        }

        public int getNum() {
            return num;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public int getStatus() {
            return status;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
