package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemClickHandler implements AdapterView.OnItemClickListener
{
    public final int mode;
    public final Object target;

    public ItemClickHandler(Object obj, int i)
    {
        mode = i;
        target = obj;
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
                listener.invoke(i, item instanceof String ? item : "");
            }
            // Dismisses even when no listener is set.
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
                // Null or non-selectable items are ignored and the dialog stays open.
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
            // Selection at step 3 and a click on step 1 give lastPop 1, so two pops happen.
            // Clicking the current or a later step pops nothing.
            int lastPop = fragment.steps.indexOf(fragment.getSelection()) - i - 1;
            if(lastPop >= 0)
            {
                int j = 0;
                // Pops the back stack once per step after the clicked one.
                while(true)
                {
                    // The activity is checked on every pass. Without one, that pop is skipped but
                    // the count still advances.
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
