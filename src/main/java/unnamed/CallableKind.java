package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.Internal;

public enum CallableKind implements Internal.EnumLite
{
    DECLARATION(0),
    FAKE_OVERRIDE(1),
    DELEGATION(2),
    SYNTHESIZED(3);
    /**
     * Codes are explicit, so reordering the constants leaves getNumber values unchanged.
     */
    public final int code;

    @Override
    public final int getNumber()
    {
        return code;
    }

    CallableKind(int code)
    {
        this.code = code;
    }
}
