/*
 * Adds swipe-to-reveal-delete rows and click reporting to a RecyclerView. onInterceptTouchEvent
 * records the down point and the slidable layout of the row under it, closes any other open row,
 * and takes over the gesture once a horizontal move passes the touch slop. From then on
 * onTouchEvent scrolls that layout between 0 and the delete button's width, and snaps it open or
 * closed on release. The handlers share mOpenView, the single open row, and mClosedOnDown, which
 * stops the tap that closed a row from also counting as a click. Click listeners are attached in
 * hook() each time a child view is attached.
 */
package com.android.bsch.lhprojectmanager.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A list whose rows (MyViewHolder) can be slid left, when setIsLRMove(true), to show their delete
 * button: the row's layout (R.id.lingr, a horizontal row whose item_delete sits past the right
 * edge) is scrolled by the delete button's width. A tap on a row reports onItemClick, a tap on the
 * delete button onDeleteClick; while a row is open, a tap elsewhere only closes it.
 */
public class ItemRemoveRecyclerView extends RecyclerView {

    private OnItemClickListener mListener;
    /**
     * Sliding is on unless setIsLRMove(false) is called.
     */
    private boolean mLRMove = true;
    private final int mTouchSlop;
    /**
     * Down position of the current gesture. mDownX is moved to the finger's position when a drag
     * starts, so scrolling is measured from there.
     */
    private float mDownX;
    private float mDownY;
    /**
     * The row's scrollX at the moment the drag started: 0 for a closed row, mDeleteWidth for an
     * open one.
     */
    private int mStartScroll;
    private boolean mDragging;
    /**
     * The layout of the row under the last ACTION_DOWN, or null if that row has no layout or no
     * delete button.
     */
    private View mSlideView;
    private int mDeleteWidth;
    /**
     * At most one row is open at a time. close() resets it, and onTouchEvent sets it on release.
     */
    private View mOpenView;
    /**
     * True when the current gesture's down closed a different open row. The row click listener
     * reads it so that this tap isn't reported as a click.
     */
    private boolean mClosedOnDown;

    public ItemRemoveRecyclerView(Context context) {
        this(context, null);
    }

    public ItemRemoveRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Hooks every child as it is attached, including recycled views, so listeners always read
        // the position of the holder the view currently belongs to.
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                hook(view);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /** Whether rows can be slid open. */
    public void setIsLRMove(boolean isLRMove) {
        this.mLRMove = isLRMove;
        // Turning sliding off also scrolls back a row that is open at that moment.
        if (!isLRMove) {
            close();
        }
    }

    private void hook(View view) {
        final ViewHolder holder = getChildViewHolder(view);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at hook time, so it follows moves.
                // NO_POSITION while an adapter update is pending suppresses the callback.
                int position = holder.getAdapterPosition();
                // close() runs first. A tap anywhere while a row is open therefore only closes it
                // and returns true, and no item click is reported.
                if (!close() && !mClosedOnDown && position != NO_POSITION && mListener != null) {
                    mListener.onItemClick(v, position);
                }
            }
        });
        if (holder instanceof MyViewHolder && ((MyViewHolder) holder).item_delete != null) {
            MyViewHolder row = (MyViewHolder) holder;
            // A recycled row comes back closed.
            if (row.layout != null && row.layout != mOpenView) {
                row.layout.scrollTo(0, 0);
            }
            row.item_delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    // The row is closed before the listener is told, so the listener sees no row
                    // open even if it removes the item.
                    close();
                    if (position != NO_POSITION && mListener != null) {
                        mListener.onDeleteClick(position);
                    }
                }
            });
        }
    }

    /** Closes the open row; false if none was open. */
    private boolean close() {
        if (mOpenView == null) {
            return false;
        }
        mOpenView.scrollTo(0, 0);
        mOpenView = null;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getX();
                mDownY = e.getY();
                mDragging = false;
                mSlideView = null;
                // findChildViewUnder returns null over gaps between rows, and then no row can be
                // slid in this gesture.
                View child = findChildViewUnder(e.getX(), e.getY());
                ViewHolder holder = child == null ? null : getChildViewHolder(child);
                if (holder instanceof MyViewHolder) {
                    MyViewHolder row = (MyViewHolder) holder;
                    if (row.layout != null && row.item_delete != null) {
                        mSlideView = row.layout;
                        // The width is read at down time. It is 0 if the button hasn't been laid
                        // out, and the ACTION_MOVE check then refuses to start a drag.
                        mDeleteWidth = row.item_delete.getWidth();
                    }
                }
                // For example, with row A open, a down on row B closes A and marks the gesture, so
                // B's click is not reported. A down on A itself keeps A open so it can be slid
                // shut.
                mClosedOnDown = mOpenView != null && mOpenView != mSlideView;
                if (mClosedOnDown) {
                    close();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - mDownX;
                // A drag starts only when the horizontal move beats both the touch slop and the
                // vertical move. For example, with a slop of 16, dx = -20 and dy = 5 starts a
                // drag, while dx = -20 and dy = 30 leaves the vertical scroll to RecyclerView.
                if (mLRMove && mSlideView != null && mDeleteWidth > 0
                        && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(e.getY() - mDownY)) {
                    mDragging = true;
                    mStartScroll = mSlideView.getScrollX();
                    mDownX = e.getX();
                    // Returning true intercepts the gesture: the child gets ACTION_CANCEL and
                    // later events go to onTouchEvent.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Without a drag, RecyclerView handles the event as a normal scroll or fling.
        if (!mDragging) {
            return super.onTouchEvent(e);
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Dragging left raises scrollX. For example, with a width of 200, a start of 0 and
                // mDownX = 300, a finger at 180 gives 120; a finger at 50 gives 250, which the
                // clamp turns into 200.
                int x = (int) (mStartScroll + mDownX - e.getX());
                mSlideView.scrollTo(Math.max(0, Math.min(x, mDeleteWidth)), 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Past half the button it snaps open, otherwise closed.
                boolean open = mSlideView.getScrollX() > mDeleteWidth / 2;
                mSlideView.scrollTo(open ? mDeleteWidth : 0, 0);
                // Any other open row was already closed on ACTION_DOWN, so only this row can be
                // open now.
                mOpenView = open ? mSlideView : null;
                break;
            default:
                break;
        }
        // Every event of a drag is consumed, so RecyclerView doesn't scroll vertically during it.
        return true;
    }
}
