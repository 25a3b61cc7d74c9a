/*
 * Flattens a list of ItemSection objects into one display list. Each section contributes, in
 * order, a title row, its header, all of its items and its footer. For example, a section with
 * title "News", no header, two items and a footer yields [TitleItem, item1, item2, footer].
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemListBuilder {
    public static ArrayList buildItems(List bindigs) {
        ArrayList items = new ArrayList();
        Iterator it = bindigs.iterator();
        while (it.hasNext()) {
            ItemSection section = (ItemSection) it.next();
            String title = section.title;
            // A null or blank title adds no row, so a section titled with only spaces begins
            // directly with its header or items.
            if (title != null && !CharSequenceExt.isBlank(title)) {
                items.add(new TitleItem(section.title));
            }
            HeaderItem header = section.header;
            if (header != null) {
                items.add(header);
            }
            items.addAll(section.items);
            FooterItem footer = section.footer;
            if (footer != null) {
                items.add(footer);
            }
        }
        return items;
    }
}
