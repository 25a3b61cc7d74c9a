package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The result of comparing two lists: the matched runs (diagonals, with a run at the start and an
 * empty one at the end added) and a status per row of either list. A status is the partner row's
 * index shifted left by 4, or-ed with 1 (same content), 2 (changed), 4 (moved and changed) or
 * 8 (moved, same content); 0 marks a row without partner, removed or inserted.
 */
public final class DiffOutcome {
    public final ItemDiffCallback callback;
    public final List diagonals;
    public final int[] oldItemStatuses;
    public final int[] newItemStatuses;
    public final int oldListSize;
    public final int newListSize;

    public DiffOutcome(ItemDiffCallback callback, List diagonals, int[] oldItemStatuses, int[] newItemStatuses) {
        this.callback = callback;
        this.diagonals = diagonals;
        this.oldItemStatuses = oldItemStatuses;
        this.newItemStatuses = newItemStatuses;
        Arrays.fill(oldItemStatuses, 0);
        Arrays.fill(newItemStatuses, 0);
        this.oldListSize = callback.getOldListSize();
        this.newListSize = callback.getNewListSize();
        DiffDiagonal first = diagonals.isEmpty() ? null : (DiffDiagonal) diagonals.get(0);
        if (first == null || first.x != 0 || first.y != 0) {
            diagonals.add(0, new DiffDiagonal(0, 0, 0));
        }
        diagonals.add(new DiffDiagonal(oldListSize, newListSize, 0));
        for (Object item : diagonals) {
            DiffDiagonal diagonal = (DiffDiagonal) item;
            for (int offset = 0; offset < diagonal.size; offset++) {
                int posX = diagonal.x + offset;
                int posY = diagonal.y + offset;
                int flag = callback.areContentsTheSame(posX, posY) ? 1 : 2;
                oldItemStatuses[posX] = (posY << 4) | flag;
                newItemStatuses[posY] = (posX << 4) | flag;
            }
        }
        // Rows left without partner may be moves: an old row matched to a new row outside the runs.
        int posX = 0;
        for (Object item : diagonals) {
            DiffDiagonal diagonal = (DiffDiagonal) item;
            for (; posX < diagonal.x; posX++) {
                if (oldItemStatuses[posX] == 0) {
                    findMatchingAddition(posX);
                }
            }
            posX = diagonal.endX();
        }
    }

    private void findMatchingAddition(int posX) {
        int posY = 0;
        for (Object item : diagonals) {
            DiffDiagonal diagonal = (DiffDiagonal) item;
            for (; posY < diagonal.y; posY++) {
                if (newItemStatuses[posY] == 0 && callback.areItemsTheSame(posX, posY)) {
                    int flag = callback.areContentsTheSame(posX, posY) ? 8 : 4;
                    oldItemStatuses[posX] = (posY << 4) | flag;
                    newItemStatuses[posY] = (posX << 4) | flag;
                    return;
                }
            }
            posY = diagonal.endY();
        }
    }

    /**
     * Takes the waiting move of the row at posInList (on the removal or the insertion side) out of
     * the queue; the moves queued after it shift by one, as that row now leaves or enters.
     */
    public static PendingMove findPostponedUpdate(Collection postponedUpdates, int posInList, boolean removal) {
        PendingMove found = null;
        Iterator iterator = postponedUpdates.iterator();
        while (iterator.hasNext()) {
            PendingMove update = (PendingMove) iterator.next();
            if (update.posInOwnerList == posInList && update.removal == removal) {
                found = update;
                iterator.remove();
                break;
            }
        }
        while (iterator.hasNext()) {
            PendingMove update = (PendingMove) iterator.next();
            if (removal) {
                update.currentPosition--;
            } else {
                update.currentPosition++;
            }
        }
        return found;
    }
}
