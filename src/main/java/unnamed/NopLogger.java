/*
 * A logger that discards every message: all logging methods have empty bodies, both enabled checks
 * return false, and its name is NOP.
 */
package unnamed;

public final class NopLogger extends LoggerBase {
    /**
     * Fixes the serialized class identity so stored instances stay compatible when the class is
     * recompiled.
     */
    private static final long serialVersionUID = -517220405410904473L;
    /**
     * Shared instance; the class holds no state, so one is enough.
     */
    public static final NopLogger INSTANCE = new NopLogger();

    @Override
    public final boolean isTraceEnabled() {
        return false;
    }

    @Override
    public final void debug(String message, Exception throwable) {
    }

    @Override
    public final String getName() {
        return "NOP";
    }

    @Override
    public final void error(String message, Exception throwable) {
    }

    @Override
    public final boolean isDebugEnabled() {
        return false;
    }

    @Override
    public final void warn(String message) {
    }

    @Override
    public final void debug(String message) {
    }

    @Override
    public final void trace(String message) {
    }

    @Override
    public final void info(String message) {
    }

    @Override
    public final void warn(String message, Exception throwable) {
    }
}
