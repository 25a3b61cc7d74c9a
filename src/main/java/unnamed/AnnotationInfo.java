package unnamed;

import java.util.Map;

/**
 * An annotation read from its serialized form: the annotation class's type, its arguments by
 * name and where it comes from.
 */
public final class AnnotationInfo {
    public final SimpleTypeRef type;
    public final Map arguments;
    public final SourceInfo source;

    public AnnotationInfo(SimpleTypeRef type, Map arguments, SourceInfo source) {
        this.type = type;
        this.arguments = arguments;
        this.source = source;
    }
}
