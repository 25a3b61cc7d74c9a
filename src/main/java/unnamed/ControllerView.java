package unnamed;

/**
 * A view whose controls show or hide (ClickHandler case 28 hides them).
 */
public interface ControllerView {
    void updateVisibility(boolean visible);
}
