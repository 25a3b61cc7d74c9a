/*
 * Returns its PropertySource as both value and delegate; as a two-argument function it unwraps the
 * source's lazy target into another ComputedProperty and forwards both arguments to that one's
 * call.
 */
package unnamed;

public final class ComputedProperty extends PropertyBase implements TwoArgFunction {
  public final PropertySource source;

  public ComputedProperty(PropertySource source) {
    this.source = source;
  }

  @Override public PropertyValue getValue2() {
    return source;
  }

  @Override public PropertyDelegate getDelegate() {
    return source;
  }

  @Override public Object invoke(Object param, Object other) {
    ComputedProperty lazyTarget = (ComputedProperty) ((LazyValue) source.lazyTarget).getValue();
    return lazyTarget.call(param, other);
  }
}
