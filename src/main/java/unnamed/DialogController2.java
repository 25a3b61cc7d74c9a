package unnamed;

/**
 * A dialog that its close button closes (ClickHandler case 18).
 */
public interface DialogController2 {
    void dismiss();
}
