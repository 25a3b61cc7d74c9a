package unnamed;

/**
 * What a class model gives as its title, icon and secondary label, and what resolve gives.
 */
public interface ComponentText {
}
