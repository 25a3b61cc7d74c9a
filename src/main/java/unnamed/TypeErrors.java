package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Causes of parse errors where a value is of another JSON kind than the one expected.
 */
public final class TypeErrors {
    private TypeErrors() {
    }

    public static FailureCause unexpectedType(Class actual, Class[] expected) {
        List<String> names = new ArrayList<>();
        for (Class type : expected) {
            names.add(type.getSimpleName());
        }
        return new TypeMismatchError("unexpected type <" + actual.getSimpleName() + ">, expected <" + String.join(", ", names) + ">");
    }
}
