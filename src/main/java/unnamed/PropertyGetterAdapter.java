/*
 * Wraps one PropertyGetter so that invoke(a) returns the property's value for receiver a. It
 * reports that same getter as both its callable and its property.
 */
package unnamed;

/** Exposes a property getter as a single-argument function. */

public final class PropertyGetterAdapter extends FunctionReferenceBase implements UnaryFunction {

    public final PropertyGetter property;

    public PropertyGetterAdapter(PropertyGetter property) {
        this.property = property;
    }

    @Override
    public final CallableElement getCallable() {
        return this.property;
    }

    @Override
    public final Object invoke(Object a) {
        return this.property.get(a);
    }

    @Override
    public final PropertyElement getProperty() {
        return this.property;
    }

}
