package unnamed;

import java.util.ArrayList;

/**
 * One property of one object moved by a spring, from a start value (if set) to the spring's final
 * position; endListeners are told when it comes to rest.
 */
public final class SpringMotion {
    public static final FloatViewProperty TRANSLATE_X = new FloatViewProperty("translationX", 0);
    public static final FloatViewProperty TRANSLATE_Y = new FloatViewProperty("translationY", 1);

    public final Object target;
    public final ViewProperty property;
    public SpringParams spring;
    public float startValue;
    public boolean startValueSet;
    public final ArrayList endListeners = new ArrayList();

    public SpringMotion(Object target, ViewProperty property) {
        this.target = target;
        this.property = property;
    }
}
