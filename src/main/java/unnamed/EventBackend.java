package unnamed;

/**
 * The backend an event client (ApiClient kind 3) sends to.
 */
public interface EventBackend {
}
