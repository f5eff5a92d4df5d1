/*
 * Groups two listener interfaces, one for item clicks and one for long clicks, each receiving the
 * view and its position.
 */
package com.android.bsch.lhprojectmanager.interfaces;

import android.view.View;

public interface RecyclerItem {
    interface OnItemClickListener {
        void onItemClick(View view, int posi);
    }

    interface OnItemLongClickListener {
        void OnItemLongClick(View view, int posi);
    }
}
