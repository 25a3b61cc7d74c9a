/*
 * A coroutine context element that carries one ConnectionWrapper and always reports the shared
 * static Key as its key; get, plus and minusKey hand this element to MatchNavigator's helpers, and
 * fold applies the operation once to the initial value and this element.
 */
package unnamed;

public final class ConnectionContext implements CoroutineElement {
  
  public static final MiscUtils Key = new MiscUtils();
  public final ConnectionWrapper connectionWrapper;

  public ConnectionContext(ConnectionWrapper connectionWrapper) {
    super();
    Intrinsics.N(connectionWrapper, "connectionWrapper");
    this.connectionWrapper = connectionWrapper;
  }

  @Override
  public Object fold(Object initial, BiFunction operation) {
    return operation.invoke(initial, this);
  }

  @Override
  public CoroutineElement get(BufferHost key) {
      return MatchNavigator.get(this, key);
  }

  @Override
  public CoroutineContext plus(CoroutineContext context) {
    return MatchNavigator.plus(this, context);
  }

  @Override
  public CoroutineContext minusKey(BufferHost key) {
    return MatchNavigator.minusKey(this, key);
  }

  @Override
  public BufferHost getKey() {
    return ConnectionContext.Key;
  }
}
