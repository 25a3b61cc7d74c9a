package unnamed;

/**
 * Adds no behaviour of its own and only hands the SourceHandle to ForwardingBase.
 */
public final class WrappedSource extends ForwardingBase {
    public WrappedSource(SourceHandle source) {
        super(source);
    }
}
