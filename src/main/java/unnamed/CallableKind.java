package unnamed;

public enum CallableKind implements EnumLiteEntry
{
    DECLARATION(0),
    FAKE_OVERRIDE(1),
    DELEGATION(2),
    SYNTHESIZED(3);
    /**
     * Codes are explicit, so reordering the constants leaves getCode values unchanged.
     */
    public final int code;

    @Override
    public final int getCode()
    {
        return code;
    }

    CallableKind(int code)
    {
        this.code = code;
    }
}
