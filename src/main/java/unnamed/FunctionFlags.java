/*
 * Describes a function's modifier flags and its related function descriptors; substitute returns
 * the descriptor adapted to a substitution context.
 */
package unnamed;

public interface FunctionFlags extends Disposable {
    ContractInfo getContract();

    FunctionFlags getBaseFunction();

    FunctionFlags getOriginal();

    boolean isExpect();

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();

    boolean isTailrec();

    FunctionFlags substitute(SubstitutionContext substitution);
}
