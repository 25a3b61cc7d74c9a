/*
 * Declares one abstract method that subclasses implement to return a failure Throwable.
 */
package unnamed;

public abstract class FastPathFailureHolder {
    public abstract Throwable tryInternalFastPathGetFailure();
}
