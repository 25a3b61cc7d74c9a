package unnamed;

/**
 * What a class model resolves a ComponentText with (ComponentModel.resolve).
 */
public interface ComponentResolver {
}
