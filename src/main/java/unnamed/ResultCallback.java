package unnamed;

public
interface ResultCallback {

    /**
     * Receives a media event together with a boolean success flag.
     */
    void onResult(MediaEvent event, boolean successFlag);
}
