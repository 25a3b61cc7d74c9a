/*
 * Callable reference whose call returns the simple class name of its bound receiver.
 */
package unnamed;

public final class ReceiverClassNameFunction extends CallableReferenceBase implements ConsentListener {
    public ReceiverClassNameFunction(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object invoke() {
        return this.receiver.getClass().getSimpleName();
    }

    @Override
    public final ReflectedFunction computeReflected() {
        return Logger3.factory.property0(this);
    }

    @Override
    public final FunctionOwner getGetter() {
        // The getter comes from the reflected object, which must implement ConsentListener or the
        // cast fails.
        return ((ConsentListener) getReflected()).getGetter();
    }
}
