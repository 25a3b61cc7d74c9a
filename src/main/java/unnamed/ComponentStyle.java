package unnamed;

/**
 * What a class model gives as its style (ComponentModel.getStyle).
 */
public interface ComponentStyle {
}
