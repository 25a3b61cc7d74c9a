package unnamed;

/**
 * The method a Request is sent with; its name is the request method the connection is set to.
 */
public enum HttpMethod {
    POST
}
