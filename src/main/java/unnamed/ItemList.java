/*
 * Describes a List that also gives access to its underlying elements, its typed items, an adapter
 * and a listener.
 */
package unnamed;

import java.util.List;

public interface ItemList extends List {

    List getUnderlyingElements();

    Item getItem(int index);

    ItemAdapter getAdapter();

    void setListener(ItemListener listener);

}
