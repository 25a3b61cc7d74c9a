package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * A classifier of the reflection model: its id, default type, constructors, visibility and
 * declared type parameters (elements).
 */
public interface ComponentNode {
    ClassIdentifier getClassId();

    SimpleTypeRef getDefaultType();

    Collection getConstructors();

    ComponentVisibility getVisibility();

    List getElements();
}
