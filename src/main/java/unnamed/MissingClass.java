/*
 * Answers every structural query for an id-only class with empty collections and every component
 * query with null or false, so callers can walk it like any other model without special cases.
 * ModuleLookup builds one around the id of a not-found node, and that id is the only state.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A class the module does not hold, known by its id alone: a plain class without constructors,
 * members or type parameters; its default type is the class itself, not nullable.
 */
public final class MissingClass implements ComponentModel, TypeConstructorRef {
    /**
     * With no equals override, two instances for the same id are distinct objects; only classId
     * ties them together.
     */
    public final ClassIdentifier classId;

    public MissingClass(ClassIdentifier classId) {
        this.classId = classId;
    }

    @Override
    public ClassIdentifier getClassId() {
        return classId;
    }

    @Override
    public SimpleTypeRef getDefaultType() {
        // Builds a new type on every call, with this object as its constructor and no arguments,
        // matching the empty type parameter list.
        return new SimpleTypeImpl(this, Collections.emptyList(), false);
    }

    @Override
    public Object declarationDescriptor() {
        return this;
    }

    @Override
    public Collection getConstructors() {
        return Collections.emptyList();
    }

    @Override
    public ClassKindType getLayout() {
        return ClassKindType.CLASS;
    }

    /**
     * Hands back the same instance, since the single final field leaves nothing to copy;
     * declarationDescriptor does the same.
     */
    @Override
    public ComponentModel copy() {
        return this;
    }

    @Override
    public Collection getChildren() {
        return Collections.emptyList();
    }

    @Override
    public List getItems() {
        return Collections.emptyList();
    }

    @Override
    public List getElements() {
        return Collections.emptyList();
    }

    /**
     * The remaining component queries carry no data for a missing class: object results are null
     * and flags are false, including isVisible.
     */
    @Override
    public ComponentAction getAction() {
        return null;
    }

    @Override
    public ComponentText getIcon() {
        return null;
    }

    @Override
    public ComponentLabel getPrimaryLabel() {
        return null;
    }

    @Override
    public ComponentText getSecondaryLabel() {
        return null;
    }

    @Override
    public ComponentStyle getStyle() {
        return null;
    }

    @Override
    public ComponentText getTitle() {
        return null;
    }

    @Override
    public ComponentVisibility getVisibility() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public ComponentText resolve(ComponentResolver componentResolver) {
        return null;
    }

    @Override
    public ComponentBackground getBackground() {
        return null;
    }

    @Override
    public ComponentMeta getMeta() {
        return null;
    }

    @Override
    public String toString() {
        return "class " + classId;
    }
}
