/*
 * Declares a shared BOOLEAN instance of i35, named "Boolean" and paired with the function qo3.L.
 */
package unnamed;

public final class BooleanType extends i35 {
    public static final BooleanType BOOLEAN = new BooleanType("Boolean", qo3.L);

    public BooleanType(String str, Function1 function1) {
        super(str, function1);
    }
}
