package unnamed;

/**
 * What a class model gives as its action (ComponentModel.getAction).
 */
public interface ComponentAction {
}
