/*
 * ReflectionInfoBase subclass with two shared static instances, both constructed with kind 21.
 */
package unnamed;

public final class ReflectionInfo extends ReflectionInfoBase {
    public static final ReflectionInfo FIELD_INFO = new ReflectionInfo(21);
    public static final ReflectionInfo METHOD_INFO = new ReflectionInfo(21);

    public ReflectionInfo(int kind) {
        super(kind);
    }
}
