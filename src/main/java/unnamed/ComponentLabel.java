package unnamed;

/**
 * What a class model gives as its primary label (ComponentModel.getPrimaryLabel).
 */
public interface ComponentLabel {
}
