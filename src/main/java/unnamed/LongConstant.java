/*
 * Constant holding a boxed long whose type resolves to the module's built-in primitive long.
 */
package unnamed;

public final class LongConstant extends ConstantValue {

    public LongConstant(long value) {
        super(Long.valueOf(value));
    }

    @Override
    public final TypeRef getType(ModuleInfo module) {
        NullChecks.checkParameter(module, "module");
        BuiltInTypes builtIns = module.builtIns();
        return builtIns.primitiveType(Owner.LONG);
    }

    /**
     * Renders the value with a suffix, so 42 becomes "42.toLong()".
     */
    public final String toString() {
        return ((Number) this.value).longValue() + ".toLong()";
    }
}
