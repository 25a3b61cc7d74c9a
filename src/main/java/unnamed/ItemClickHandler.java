/*
 * Routes list and row clicks to one of several dialogs, fragments or an adapter, chosen by the
 * mode given at construction and the matching type of the target. Mode 0 and mode 1 handle single
 * choices in two dialogs, the adapter constructor's mode 3 forwards RecyclerView row clicks
 * through onClick, and any other mode unwinds a step-by-step fragment flow.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemClickHandler implements AdapterView.OnItemClickListener, View.OnClickListener
{
    public final int mode;
    public final Object target;
    /**
     * Set only by the adapter constructor; onClick reads it, so onClick needs an instance built
     * that way.
     */
    public RecyclerView.ViewHolder holder;
    public int viewType;

    public ItemClickHandler(Object obj, int i)
    {
        mode = i;
        target = obj;
    }

    /**
     * A row of a FooterHeaderAdapter: a click goes to the adapter's item click listener with the
     * row's current position and its view type.
     */
    public ItemClickHandler(FooterHeaderAdapter adapter, RecyclerView.ViewHolder holder, int viewType)
    {
        this(adapter, 3);
        this.holder = holder;
        this.viewType = viewType;
    }

    @Override
    public final void onClick(View view)
    {
        FooterHeaderAdapter adapter = (FooterHeaderAdapter) target;
        // The position is read at click time, so it follows the row after items move.
        adapter.itemClickListener.onItemClick(adapter.recyclerView, view, holder.getAdapterPosition(), viewType);
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        switch(mode)
        {
        case 0:
        {
            SelectionDialogFragment dialog = (SelectionDialogFragment)target;
            Function2 listener = dialog.getListener();
            if(listener != null)
            {
                Object item = adapterview.getItemAtPosition(i);
                // A non-String item is passed as an empty string; the dialog is dismissed whether
                // or not a listener is set.
                listener.invoke(i, item instanceof String ? item : "");
            }
            dialog.dismiss();
            return;
        }

        case 1:
        {
            ChooseMatchdayDialog dialog = (ChooseMatchdayDialog)target;
            ArrayList matchdays = dialog.matchdays;
            if(matchdays != null)
            {
                KidFestivalItem item = (KidFestivalItem)matchdays.get(i);
                // A null or unselectable matchday is ignored and the dialog stays open.
                if(item != null && item.selectable)
                {
                    Function1 handler = dialog.selectionHandler;
                    if(handler != null)
                    {
                        handler.invoke(i);
                    }
                    dialog.dismiss();
                }
            }
            return;
        }

        default:
        {
            WamSelectionFragment fragment = (WamSelectionFragment)target;
            // Number of extra pops: with the selection at step 4 and a click on step 1, lastPop is
            // 2 and the loop pops three times; a click on the current step, or a selection not in
            // the list, gives a negative value and nothing is popped.
            int lastPop = fragment.steps.indexOf(fragment.getSelection()) - i - 1;
            if(lastPop >= 0)
            {
                int j = 0;
                // Pops the back stack once per step after the clicked one.
                while(true)
                {
                    Activity activity = fragment.getActivity();
                    if(activity != null)
                    {
                        FragmentManager fragmentManager = activity.getFragmentManager();
                        if(fragmentManager != null)
                        {
                            fragmentManager.popBackStack();
                        }
                    }
                    if(j == lastPop)
                    {
                        return;
                    }
                    j++;
                }
            }
            return;
        }
        }
    }
}
