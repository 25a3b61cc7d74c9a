/*
 * Sits in front of a list update callback and merges runs of same-type events into one range. The
 * caller has to call dispatchLastEvent at the end, because the event still held is sent only then.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * Holds the last insertion, removal or change and merges the next one into it when they touch,
 * so the wrapped callback gets one event per run. lastEventType: 0 none, 1 insert, 2 remove,
 * 3 change. dispatchLastEvent sends what is held.
 */
public final class BatchingUpdateCallback implements ListUpdateCallback {
    public final ListUpdateCallback wrapped;
    public int lastEventType = 0;
    public int lastEventPosition = -1;
    public int lastEventCount = -1;

    public BatchingUpdateCallback(ListUpdateCallback wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Sends the held event and resets the type to 0 so it cannot be sent twice. With nothing held
     * it changes nothing.
     */
    public void dispatchLastEvent() {
        switch (lastEventType) {
            case 1:
                wrapped.onInserted(lastEventPosition, lastEventCount);
                break;
            case 2:
                wrapped.onRemoved(lastEventPosition, lastEventCount);
                break;
            case 3:
                wrapped.onChanged(lastEventPosition, lastEventCount, null);
                break;
            default:
                return;
        }
        lastEventType = 0;
    }

    @Override
    public void onInserted(int position, int count) {
        // An insert at the held range's start, inside it or just past its end extends it. For
        // example, held 5+3 with an insert of 2 at 8 gives 5+5.
        if (lastEventType == 1 && position >= lastEventPosition && position <= lastEventPosition + lastEventCount) {
            lastEventCount += count;
            lastEventPosition = Math.min(position, lastEventPosition);
            return;
        }
        dispatchLastEvent();
        lastEventPosition = position;
        lastEventCount = count;
        lastEventType = 1;
    }

    @Override
    public void onRemoved(int position, int count) {
        // A removal that starts at or before the held start and reaches it absorbs that start. For
        // example, held 5+2 with a removal of 3 at 3 gives 3+5.
        if (lastEventType == 2 && lastEventPosition >= position && lastEventPosition <= position + count) {
            lastEventCount += count;
            lastEventPosition = position;
            return;
        }
        dispatchLastEvent();
        lastEventPosition = position;
        lastEventCount = count;
        lastEventType = 2;
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        dispatchLastEvent();
        wrapped.onMoved(fromPosition, toPosition);
    }

    public void onChanged(int position, int count) {
        // Overlapping or touching change ranges merge into their union: held 4+2 with a change of
        // 6+3 gives 4+5.
        if (lastEventType == 3 && position <= lastEventPosition + lastEventCount && position + count >= lastEventPosition) {
            int previousEnd = lastEventPosition + lastEventCount;
            lastEventPosition = Math.min(position, lastEventPosition);
            lastEventCount = Math.max(previousEnd, position + count) - lastEventPosition;
            return;
        }
        dispatchLastEvent();
        lastEventPosition = position;
        lastEventCount = count;
        lastEventType = 3;
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        onChanged(position, count);
    }
}
