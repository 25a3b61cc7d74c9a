/*
 * Adapts a two-argument invoke to delegate.call2, discarding its result and returning ug6.a; the
 * same delegate serves as both its Property and PropertyKind.
 */
package unnamed;

public final class Function2Adapter
extends BaseFunction
implements nq2
{
    public final PropertySetterImpl delegate;

    public Function2Adapter (PropertySetterImpl delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke (Object a, Object b)
    {
        delegate.call2 (a, b);
        return ug6.a;
    }

    @Override
    public final Property getProperty()
    {
        return delegate;
    }

    @Override
    public final PropertyKind getPropertyKind()
    {
        return delegate;
    }
}
