package unnamed;

/**
 * Hears the buttons row at the head of an officials' favourites list: button 0 (positive) and
 * button 1 (negative).
 */
public interface ButtonsCallback {
    void onButtonClicked(int button);
}
