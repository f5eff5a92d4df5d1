/*
 * Callbacks for a tap on a list row, or on its delete action.
 */
package com.android.bsch.lhprojectmanager.view;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view,int position);

    void onDeleteClick(int position);

}
