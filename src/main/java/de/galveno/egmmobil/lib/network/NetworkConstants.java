package de.galveno.egmmobil.lib.network;

/**
 * Result codes of the officials' services as the favourites screens read them.
 */
public final class NetworkConstants {

    private NetworkConstants() {
    }

    public static final class RESULT {
        public static final int SUCCESS = 9001;
        public static final int OFFLINE = 9012;
        public static final int BACKOFF = 9013;
        public static final int FAILED = 9900;

        private RESULT() {
        }
    }
}
