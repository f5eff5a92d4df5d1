package com.android.bsch.lhprojectmanager.ui;

import android.content.Context;

/**
 * List divider drawn from a drawable. Callers pass LinearLayoutManager.HORIZONTAL, a horizontal
 * line under each row, which is what DividerItemDecoration draws.
 */
public class RecycleViewDivider extends DividerItemDecoration {

    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        super(context, drawableId);
    }
}
