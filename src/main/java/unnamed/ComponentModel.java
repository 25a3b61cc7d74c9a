/*
 * Read-side contract of a component node. It exposes content such as title, labels, icon, items
 * and children, plus appearance, layout and state flags. It also offers copy and a resolve method
 * that yields ComponentText through a ComponentResolver.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ComponentModel extends ComponentNode, ComponentProps {
    ComponentAction getAction();

    ComponentModel copy();

    Collection getChildren();

    ComponentText getIcon();

    List getItems();

    ComponentLabel getPrimaryLabel();

    ClassKindType getLayout();

    ComponentText getSecondaryLabel();

    ComponentStyle getStyle();

    ComponentText getTitle();

    /**
     * Redeclared from a parent interface; Java requires this return type to equal or subtype the
     * parent's.
     */
    @Override
    ComponentVisibility getVisibility();

    boolean isEnabled();

    boolean isExpanded();

    boolean isInline();

    boolean isSelected();

    boolean isVisible();

    ComponentText resolve(ComponentResolver componentResolver);

    @Override
    ComponentBackground getBackground();

    @Override
    List getElements();

    @Override
    ComponentMeta getMeta();
}
