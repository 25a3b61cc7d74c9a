/*
 * A property object whose setter is built lazily. Both constructors store in callerLazy a lazy
 * value made by MatchNavigator.K in PUBLICATION mode around an i3 factory. call2 and getSetter
 * read that value as a Function2Adapter, so the setter is created on first use and reused after.
 */
package unnamed;

public final class PropertySetterImpl extends x21 implements oq2 {
    public final Object callerLazy;

    public PropertySetterImpl(fq2 container, String name, String signature, Object obj) {
        super(container, name, signature, obj);
        Intrinsics.N(name, "name");
        Intrinsics.N(signature, "signature");
        this.callerLazy = MatchNavigator.K(n03.PUBLICATION, new i3(this, 10));
    }

    @Override
    public final x21 copyWithStorage(lp2 storage) {
        // The copy keeps container C and the value from v() and takes the new storage; newCopy
        // builds the same kind of copy.
        return new PropertySetterImpl(this.C, v(), storage);
    }

    @Override
    public final z11 newCopy(lp2 storage) {
        return new PropertySetterImpl(this.C, v(), storage);
    }

    @Override
    public final void call2(Object receiver, Object value) {
        ((Function2Adapter) ((ty2) this.callerLazy).getValue()).call(receiver, value);
    }

    @Override
    public final nq2 getSetter() {
        return (Function2Adapter) ((ty2) this.callerLazy).getValue();
    }

    public PropertySetterImpl(fq2 container, ScreenModel screenModel, lp2 storage) {
        super(container, screenModel, storage);
        Intrinsics.N(container, "container");
        Intrinsics.N(screenModel, "descriptor");
        Intrinsics.N(storage, "overriddenStorage");
        this.callerLazy = MatchNavigator.K(n03.PUBLICATION, new i3(this, 10));
    }
}
