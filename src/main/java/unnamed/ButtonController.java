package unnamed;

/**
 * A dialog's controller that acts on a click of its button (ClickHandler case 7 passes false).
 */
public interface ButtonController {
    void handleClick(boolean checked);
}
