/*
 * Hands RecyclerView appearance and persistence callbacks to the MoveItemAnimator held in
 * recyclerView.k0; the cast requires that field to hold one. Each method compares the holder's
 * bounds before and after layout. It then either starts a move, or resets the holder's animation
 * and queues it in a pending list. recyclerView.Y() is called whenever the animator reports work.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemAnimationDispatcher {

    public final RecyclerView recyclerView;


    public ItemAnimationDispatcher(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }


    public void animateAppearance(androidx.recyclerview.widget.o viewHolder, ItemBounds preInfo, ItemBounds postInfo) {
        final var recyclerView = this.recyclerView;

        recyclerView.getClass();
        viewHolder.o(false);

        final var animator = (MoveItemAnimator) recyclerView.k0;
        final boolean animating;

        // With no pre-layout bounds, or with left and top unchanged, the holder is made fully
        // transparent and queued in pendingAdditions. Example: pre (0,100) and post (0,100) take
        // that path, while pre (0,100) and post (0,200) become a move.
        if (preInfo != null) {
            animator.getClass();
            int b = preInfo.left;
            int b1 = postInfo.left;
            if (b != b1 || preInfo.top != postInfo.top) {
                animating = animator.animateMove(viewHolder, b, preInfo.top, b1, postInfo.top);
            } else {
                animator.resetAnimation(viewHolder);
                viewHolder.a.setAlpha(0.0F);
                animator.pendingAdditions.add(viewHolder);
                animating = true;
            }
        } else {
            animator.resetAnimation(viewHolder);
            viewHolder.a.setAlpha(0.0F);
            animator.pendingAdditions.add(viewHolder);
            animating = true;
        }

        if (animating) {
            recyclerView.Y();
        }
    }

    public void animatePersistence(androidx.recyclerview.widget.o viewHolder, ItemBounds preInfo, ItemBounds postInfo) {
        final var recyclerView = this.recyclerView;

        recyclerView.x.m(viewHolder);
        recyclerView.h(viewHolder);
        viewHolder.o(false);

        final var animator = (MoveItemAnimator) recyclerView.k0;
        animator.getClass();

        int b = preInfo.left;
        int c = preInfo.top;
        View itemView = viewHolder.a;

        // Without post bounds, the view's current left and top are the move target.
        int i = postInfo == null ? itemView.getLeft() : postInfo.left;
        int i1 = postInfo == null ? itemView.getTop() : postInfo.top;

        final boolean animating;
        // A move is set up only when viewHolder.i() is false and the position changed. The view is
        // first laid out at the target with its size kept: width 300 placed at left 0 gets right
        // edge 300.
        if (!viewHolder.i() && (b != i || c != i1)) {
            itemView.layout(i, i1, itemView.getWidth() + i, itemView.getHeight() + i1);
            animating = animator.animateMove(viewHolder, b, c, i, i1);
        } else {
            animator.resetAnimation(viewHolder);
            animator.pendingPersists.add(viewHolder);
            animating = true;
        }

        if (animating) {
            recyclerView.Y();
        }
    }

}
