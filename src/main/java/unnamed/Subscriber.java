package unnamed;

/**
 * The action a screen offers to its share button.
 */
public interface Subscriber {
    void share();
}
