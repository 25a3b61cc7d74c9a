package unnamed;

/**
 * A view's controller that acts on the click of its view (ClickHandler case 6).
 */
public interface ProfileController {
    void handleClick();
}
