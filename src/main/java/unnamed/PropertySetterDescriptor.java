/*
 * Base for setter descriptors that take their name, owner, equality, hash code and text from the
 * property returned by getProperty. The setter's own parameters and backing field come from two
 * values that the constructor builds with MatchNavigator.lazy in LazyMode.PUBLICATION, and they
 * are read through LazyValue.getValue. The return type is always StandardTypes.unitType.
 */
package unnamed;

import java.util.List;

public abstract class PropertySetterDescriptor extends PropertyAccessor implements SetterCallable {
    public final Object lazyBackingField;
    public final Object lazyParameters;

    public PropertySetterDescriptor() {
        LazyMode mode = LazyMode.PUBLICATION;
        // SetterInitializer index 0 supplies the extra parameters and index 1 supplies the backing
        // field.
        this.lazyParameters = MatchNavigator.lazy(mode, new SetterInitializer(this, 0));
        this.lazyBackingField = MatchNavigator.lazy(mode, new SetterInitializer(this, 1));
    }

    @Override
    public final List getContextParameters() {
        // The property's context parameters come first, followed by the setter's lazily built
        // list.
        return ListUtils2.plus(this.getProperty().getContextParameters(), ((LazyValue) this.lazyParameters).getValue());
    }

    @Override
    public final boolean equals(Object obj) {
        // Two setters are equal when their properties are equal, which matches hashCode.
        return obj instanceof PropertySetterDescriptor && Intrinsics.areEqual(this.getProperty(), ((PropertySetterDescriptor) obj).getProperty());
    }

    @Override
    public final BackingField getBackingField() {
        return (BackingField) ((LazyValue) this.lazyBackingField).getValue();
    }

    @Override
    public final String getName() {
        // Example: a property named count yields "<set-count>".
        return Strings.appendAndBuild(new StringBuilder("<set-"), this.getProperty().details.name, '>');
    }

    @Override
    public final List getParameters() {
        return ListUtils2.plus(this.getProperty().getParameters(), ((LazyValue) this.lazyParameters).getValue());
    }

    @Override
    public final TypeReference getReturnType() {
        return StandardTypes.unitType;
    }

    @Override
    public final int hashCode() {
        return this.getProperty().hashCode();
    }

    @Override
    public final CallableOwner getOwner() {
        return this.getProperty().details.owner;
    }

    @Override
    public final String toString() {
        return "setter of " + this.getProperty();
    }
}
