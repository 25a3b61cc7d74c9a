/*
 * Array-backed list adapter with three behaviours chosen by variant. Variant 0 keeps the default
 * rows but reports each position as its id and declares ids stable. Variant 1 builds help and
 * legal menu rows, taking texts by the entry's index from two string arrays. Variant 2 shows one
 * string per row and reuses recycled rows through a tag holder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;

public final class HelpListAdapter extends ArrayAdapter {
    // 0: plain list with stable ids, 1: help/legal menu, 2: registration benefits list
    public final int variant;

    /** The text of a registration benefits row, kept in the row's tag. */
    static final class ItemHolder {
        TextView text;
    }

    public HelpListAdapter(Context context, int resource, Object[] objects, int variant) {
        super(context, resource, objects);
        this.variant = variant;
    }

    /**
     * This constructor always uses variant 0.
     */
    public HelpListAdapter(Context context, int resource, int textViewResourceId, Object[] objects) {
        super(context, resource, textViewResourceId, objects);
        this.variant = 0;
    }

    @Override
    public final long getItemId(int position) {
        // With variant 0 the id is the position, so row 3 has id 3.
        switch (this.variant) {
            case 0:
                return position;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public final boolean hasStableIds() {
        switch (this.variant) {
            case 0:
                return true;
            default:
                return super.hasStableIds();
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (this.variant) {
            case 1: {
                HelpEntry entry = (HelpEntry) getItem(position);
                // Entries with type 1 get the header layout; every other type gets the element
                // layout with a subtext line.
                int isHeader = entry.type == 1 ? 1 : 0;
                int index = entry.index;
                LayoutInflater from = LayoutInflater.from(getContext());

                if (isHeader != 0) {
                    // convertView is replaced by a freshly inflated row on every call, so a
                    // recycled row of the other layout is never reused.
                    convertView = from.inflate(LayoutIds.listview_header_help, null, false);
                } else {
                    convertView = from.inflate(LayoutIds.listview_element_help, null, false);
                }
                HeaderTextView headerTextView = (HeaderTextView) convertView.findViewById(ViewIds.text);
                StandardTextView subTextView = (StandardTextView) convertView.findViewById(ViewIds.subtext);

                // The same index reads legal_menu and legal_subtext, so both arrays must be
                // ordered alike and long enough for it.
                String[] helpMenuItems = getContext().getResources().getStringArray(
                        ArrayResourceIds.legal_menu);
                headerTextView.setText(helpMenuItems[index]);
                headerTextView.setPadding(0, 0, 0, 0);

                if (entry.type != 1) {
                    // The subtext stays GONE unless it qualifies below, so rows without one take
                    // no space.
                    subTextView.setVisibility(8);

                    helpMenuItems = getContext().getResources().getStringArray(
                            ArrayResourceIds.legal_subtext);
                    String subtext = helpMenuItems[index];

                    // Subtexts starting with "_" are not shown
                    if (!subtext.startsWith("_")) {
                        // The negative top padding pulls the title towards the shown subtext,
                        // which gets a matching bottom padding; both are converted from dp using
                        // the main activity.
                        headerTextView.setPadding(0, DisplayUtils.dpToPx(-15, MainActivity.instance), 0, 0);

                        subTextView.setPadding(0, 0, 0, DisplayUtils.dpToPx(15, MainActivity.instance));

                        subTextView.setText(subtext);
                        subTextView.setVisibility(0);
                    }
                }
                return convertView;
            }

            case 2:
                ItemHolder itemHolder;
                String string = (String) getItem(position);

                // A recycled row must carry the ItemHolder set here as its tag, since the else
                // branch casts the tag unchecked.
                if (convertView == null) {
                    itemHolder = new ItemHolder();
                    convertView = LayoutInflater.from(getContext())
                            .inflate(LayoutIds.register_vorteile_list_item, parent, false);
                    itemHolder.text = (TextView) convertView.findViewById(ViewIds.item_text);
                    convertView.setTag(itemHolder);
                } else {
                    itemHolder = (ItemHolder) convertView.getTag();
                }
                itemHolder.text.setText(string);
                return convertView;

            default:
                return super.getView(position, convertView, parent);
        }
    }
}
