/*
 * DataFlow that collects its upstream through a WrappedFlowCollector, which shares a ValueRef
 * starting at FlowSentinels.INITIAL.
 */
package unnamed;

public final class WrappedFlow implements DataFlow {
    public final DataFlow upstream;

    public WrappedFlow(DataFlow dataFlow) {
        this.upstream = dataFlow;
    }

    @Override // unnamed.DataFlow
    public final Object collect(FlowCollector flowCollector, ContentReader reader) {
        ValueRef ref = new ValueRef();
        ref.value = FlowSentinels.INITIAL;
        WrappedFlowCollector collector = new WrappedFlowCollector(this, ref, flowCollector);
        Object result = this.upstream.collect(collector, reader);
        // COROUTINE_SUSPENDED is passed back as is so the caller suspends. Any other upstream
        // result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
