/*
 * Wraps one package-visible list of SuggestionRecordModel, which is null until set. The setter
 * keeps the given list reference.
 */
package com.android.bsch.lhprojectmanager.model;

import java.util.List;

public class RecordListModel {
    List<SuggestionRecordModel>  list;

    public List<SuggestionRecordModel> getList() {
        return list;
    }

    public void setList(List<SuggestionRecordModel> list) {
        this.list = list;
    }
}
