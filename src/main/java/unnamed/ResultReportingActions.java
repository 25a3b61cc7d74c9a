package unnamed;

/**
 * The result report's buttons: back (button code 2) and submit the result (code 3).
 */
public interface ResultReportingActions extends ButtonsCallback {
    void goBack();

    void submitResult();

    @Override
    default void onButtonClicked(int button) {
        if (button == 2) {
            goBack();
        } else if (button == 3) {
            submitResult();
        }
    }
}
