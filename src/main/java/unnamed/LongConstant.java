package unnamed;

public final class LongConstant extends ValueConstant {

    public LongConstant(long value) {
        super(Long.valueOf(value));
    }

    @Override
    public final TypeDescriptor getType(ModuleScope module) {
        NullChecks.checkParameter(module, "module");
        BuiltInTypes builtIns = module.builtIns();
        return builtIns.primitiveType(Owner.LONG);
    }

    /**
     * Example: a value of 5 renders as "5.toLong()".
     */
    public final String toString() {
        return ((Number) this.value).longValue() + ".toLong()";
    }
}
