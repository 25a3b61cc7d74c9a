/*
 * An Action1 whose behaviour depends on index. Index 0 looks up the target in a given
 * ComponentScope. Any other index tests whether a given ComponentId is a non-root direct child of
 * the target.
 */
package unnamed;

public final class ScopeFilter implements Action1 {
    public final int index;
    public final ComponentId target;

    public ScopeFilter(ComponentId componentId, int i) {
        this.index = i;
        this.target = componentId;
    }

    @Override
    public final Object invoke(Object a) {
        switch (this.index) {
            case 0: {
                ComponentScope scope = (ComponentScope) a;
                return scope.find(this.target);
            }
            default: {
                ComponentId componentId = (ComponentId) a;
                return !componentId.name.isRoot() && componentId.parent().equals(this.target);
            }
        }
    }
}
