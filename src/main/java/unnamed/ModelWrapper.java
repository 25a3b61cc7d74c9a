package unnamed;

/**
 * Holds the model a provider made.
 */
public final class ModelWrapper {
    public final Object model;

    public ModelWrapper(Object model) {
        this.model = model;
    }
}
