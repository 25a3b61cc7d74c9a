/*
 * Joins several child timelines into one, mapping each combined index to a child plus a local
 * index through running offset tables built once in the constructor. Navigation methods find the
 * owning child and ask it first. They then step across children in list order or in the shared
 * shuffle order, skipping empty children. Uids of combined windows and periods are pairs of the
 * child's uid and the child's own uid, and the uid lookup map turns the first half back into a
 * child index. No field changes after construction.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;

public final class ConcatenatedTimeline extends PlaybackTimeline
{
    /**
     * Order used when the shuffle flag is set; its shuffled array lists child indices in play
     * order.
     */
    public final ShuffleState shuffleOrder;
    /**
     * Taken from the shuffle order's length rather than the list size, while the arrays below are
     * sized by the list, so the two must agree for the child walks to stay in bounds.
     */
    public final int childCount;
    /**
     * Combined window index at which each child's windows start.
     */
    public final int windowOffsets[];
    public final int periodOffsets[];
    public final PlaybackTimeline timelines[];
    public final Object uids[];
    /**
     * Maps each child uid to its position; a duplicate uid keeps only the later child.
     */
    public final HashMap uidToIndex;
    public final int totalPeriodCount;
    public final int totalWindowCount;

    public ConcatenatedTimeline(ArrayList arraylist, ShuffleState shuffleState)
    {
        shuffleOrder = shuffleState;
        childCount = shuffleState.shuffled.length;
        int size = arraylist.size();
        windowOffsets = new int[size];
        periodOffsets = new int[size];
        timelines = new PlaybackTimeline[size];
        uids = new Object[size];
        uidToIndex = new HashMap<>();
        // Offsets are prefix sums: children with 2, 3 and 1 periods get period offsets 0, 2 and 5
        // and a period total of 6.
        int periodCount = 0;
        int windowCount = 0;
        int i = 0;
        for(TimelineSource source : (ArrayList<TimelineSource>)arraylist)
        {
            timelines[i] = source.getTimeline();
            periodOffsets[i] = periodCount;
            windowOffsets[i] = windowCount;
            periodCount += timelines[i].getPeriodCount();
            windowCount += timelines[i].getWindowCount();
            uids[i] = source.getUid();
            uidToIndex.put(uids[i], i);
            i++;
        }
        totalPeriodCount = periodCount;
        totalWindowCount = windowCount;
    }

    @Override
    public final int getFirstIndex(boolean flag)
    {
        // With no children, or when every child is empty, the result is -1.
        if(childCount != 0)
        {
            int i = 0;
            // Without shuffle the walk starts at child 0; with shuffle it starts at the first
            // child in shuffled order.
            if(flag)
            {
                int[] shuffled = shuffleOrder.shuffled;
                if(shuffled.length > 0)
                {
                    i = shuffled[0];
                } else
                {
                    i = -1;
                }
            }
            do
            {
                if(!timelines[i].isEmpty())
                {
                    int offset = periodOffsets[i];
                    // The child's own first index is shifted by its period offset into the
                    // combined range.
                    return timelines[i].getFirstIndex(flag) + offset;
                }
                i = getNextChildIndex(i, flag);
            } while(i != -1);
        }
        return -1;
    }

    @Override
    public final int getIndexOfUid(Object obj)
    {
        if(obj instanceof Pair)
        {
            Pair pair = (Pair)obj;
            Object first = pair.first;
            Object second = pair.second;
            Integer integer = (Integer)uidToIndex.get(first);
            int i;
            if(integer == null)
            {
                i = -1;
            } else
            {
                i = integer;
            }
            if(i != -1)
            {
                // The second half of the pair is the child's own uid; a pair whose first half is
                // unknown, or any non-pair, gives -1.
                int index = timelines[i].getIndexOfUid(second);
                if(index != -1)
                {
                    return windowOffsets[i] + index;
                }
            }
        }
        return -1;
    }

    @Override
    public final int getLastIndex(boolean flag)
    {
        // Starts from the last child in list order or the last in shuffled order, and walks
        // backwards past empty children.
        int i = childCount;
        if(i != 0)
        {
            if(flag)
            {
                int[] shuffled = shuffleOrder.shuffled;
                if(shuffled.length > 0)
                {
                    i = shuffled[shuffled.length - 1];
                } else
                {
                    i = -1;
                }
            } else
            {
                i--;
            }
            do
            {
                if(!timelines[i].isEmpty())
                {
                    int offset = periodOffsets[i];
                    return timelines[i].getLastIndex(flag) + offset;
                }
                i = getPreviousChildIndex(i, flag);
            } while(i != -1);
        }
        return -1;
    }

    @Override
    public final int getNextIndex(int i, int j, boolean flag)
    {
        int[] offsets = periodOffsets;
        // The owning child is chosen by AndroidVersion.floorIndex over the offsets, with i + 1 as
        // the key.
        int child = AndroidVersion.floorIndex(i + 1, offsets);
        int offset = offsets[child];
        // Mode 2 is handed to the child as 0, so wrapping back to the start is decided here only
        // after every following non-empty child has been tried.
        int next = timelines[child].getNextIndex(i - offset, j == 2 ? 0 : j, flag);
        if(next != -1)
        {
            return offset + next;
        }
        int nextChild;
        // Skips empty children; the next non-empty one contributes its first index plus its
        // offset.
        for(nextChild = getNextChildIndex(child, flag); nextChild != -1 && timelines[nextChild].isEmpty(); nextChild = getNextChildIndex(nextChild, flag)) {}
        if(nextChild != -1)
        {
            int childOffset = offsets[nextChild];
            return timelines[nextChild].getFirstIndex(flag) + childOffset;
        }
        if(j == 2)
        {
            return getFirstIndex(flag);
        }
        return -1;
    }

    @Override
    public final WindowHolder getWindow(int i, WindowHolder holder, boolean flag)
    {
        int[] offsets = windowOffsets;
        int child = AndroidVersion.floorIndex(i + 1, offsets);
        int periodOffset = periodOffsets[child];
        int windowOffset = offsets[child];
        timelines[child].getWindow(i - windowOffset, holder, flag);
        // The child's period index is local, so the child's period offset is added to make it
        // combined.
        holder.periodIndex += periodOffset;
        if(flag)
        {
            Object obj = uids[child];
            Object uid = holder.uid;
            uid.getClass();
            holder.uid = Pair.create(obj, uid);
        }
        return holder;
    }

    @Override
    public final WindowHolder getWindowByUid(Object obj, WindowHolder holder)
    {
        // Expects a pair whose first half is a known child uid; the holder's uid is reset to the
        // full pair given.
        Pair pair = (Pair)obj;
        Object first = pair.first;
        Object second = pair.second;
        Integer integer = (Integer)uidToIndex.get(first);
        int i;
        if(integer == null)
        {
            i = -1;
        } else
        {
            i = integer;
        }
        int offset = periodOffsets[i];
        timelines[i].getWindowByUid(second, holder);
        holder.periodIndex += offset;
        holder.uid = obj;
        return holder;
    }

    @Override
    public final int getWindowCount()
    {
        return totalWindowCount;
    }

    @Override
    public final int getPreviousIndex(int i, int j, boolean flag)
    {
        int[] offsets = periodOffsets;
        int child = AndroidVersion.floorIndex(i + 1, offsets);
        int offset = offsets[child];
        // Mirror of getNextIndex: mode 2 is passed on as 0, and the wrap to the last index happens
        // here once no earlier non-empty child is left.
        int previous = timelines[child].getPreviousIndex(i - offset, j == 2 ? 0 : j, flag);
        if(previous != -1)
        {
            return offset + previous;
        }
        int previousChild;
        for(previousChild = getPreviousChildIndex(child, flag); previousChild != -1 && timelines[previousChild].isEmpty(); previousChild = getPreviousChildIndex(previousChild, flag)) {}
        if(previousChild != -1)
        {
            int childOffset = offsets[previousChild];
            return timelines[previousChild].getLastIndex(flag) + childOffset;
        }
        if(j == 2)
        {
            return getLastIndex(flag);
        }
        return -1;
    }

    @Override
    public final Object getUidOfWindow(int i)
    {
        int[] offsets = windowOffsets;
        int child = AndroidVersion.floorIndex(i + 1, offsets);
        int offset = offsets[child];
        Object obj = timelines[child].getUidOfWindow(i - offset);
        // Returns the pair shape that getIndexOfUid accepts.
        return Pair.create(uids[child], obj);
    }

    @Override
    public final PeriodHolder getPeriod(int i, PeriodHolder holder, long l)
    {
        int[] offsets = periodOffsets;
        int child = AndroidVersion.floorIndex(i + 1, offsets);
        int periodOffset = offsets[child];
        int windowOffset = windowOffsets[child];
        timelines[child].getPeriod(i - periodOffset, holder, l);
        Object uid = uids[child];
        // A child period with the default uid is identified by the child uid alone; any other
        // period gets the pair of child uid and period uid.
        holder.uid = !PeriodHolder.DEFAULT_UID.equals(holder.uid) ? Pair.create(uid, holder.uid) : uid;
        // Window bounds come back local to the child and are shifted by its window offset.
        holder.firstWindowIndex += windowOffset;
        holder.lastWindowIndex += windowOffset;
        return holder;
    }

    @Override
    public final int getPeriodCount()
    {
        return totalPeriodCount;
    }

    public final int getNextChildIndex(int i, boolean flag)
    {
        if(flag)
        {
            ShuffleState shuffleState = shuffleOrder;
            // In shuffle mode the neighbour is read one slot after this child's slot; with
            // shuffled {2, 0, 1} and indexInShuffled {1, 2, 0}, the child after 2 is shuffled[1] =
            // 0, and the child after 1 is -1 because slot 3 is past the end.
            int next = shuffleState.indexInShuffled[i] + 1;
            int[] shuffled = shuffleState.shuffled;
            if(next < shuffled.length)
            {
                return shuffled[next];
            }
            return -1;
        }
        // In list order the last child has no next child.
        if(i < childCount - 1)
        {
            return i + 1;
        }
        return -1;
    }

    public final int getPreviousChildIndex(int i, boolean flag)
    {
        if(flag)
        {
            ShuffleState shuffleState = shuffleOrder;
            // The shuffled predecessor is one slot before this child's slot, or -1 at slot 0.
            int previous = shuffleState.indexInShuffled[i] - 1;
            if(previous >= 0)
            {
                return shuffleState.shuffled[previous];
            }
            return -1;
        }
        if(i > 0)
        {
            return i - 1;
        }
        return -1;
    }
}
