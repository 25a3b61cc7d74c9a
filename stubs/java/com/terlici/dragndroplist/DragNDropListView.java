// Stand-in for the DragNDropList library's list view (not served by a registry): a ListView
// whose rows can be dragged onto another row. A press on one row released over another row tells
// the adapter (when it takes drags, unnamed.AdapterExtension) to move the row there. Written from
// the app's callers; see README "Stand-ins (stubs/)".
package com.terlici.dragndroplist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

import unnamed.AdapterExtension;

public class DragNDropListView extends ListView {
    private int dragFrom = INVALID_POSITION;
    private float downY;
    private boolean dragging;
    private ListAdapter dragAdapter;

    public DragNDropListView(Context context) {
        super(context);
    }

    public DragNDropListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragNDropAdapter(ListAdapter adapter) {
        dragAdapter = adapter;
        setAdapter(adapter);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragFrom = pointToPosition((int) event.getX(), (int) event.getY());
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = dragFrom != INVALID_POSITION;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    int dropOn = pointToPosition((int) event.getX(), (int) event.getY());
                    dragging = false;
                    if (dropOn != INVALID_POSITION && dropOn != dragFrom && dragAdapter instanceof AdapterExtension) {
                        ((AdapterExtension) dragAdapter).moveItem(dragFrom - getHeaderViewsCount(), dropOn - getHeaderViewsCount());
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
