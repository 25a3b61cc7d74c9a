package unnamed;

/**
 * What ConnectionErrorView reports: no network, or a failed call to the server.
 */
public enum ErrorType {
    NETWORK_ERROR,
    WEBCALL_ERROR
}
