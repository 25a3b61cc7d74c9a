package unnamed;

/**
 * Where a declaration of the reflection model can be seen from.
 */
public interface ComponentVisibility {
}
