package unnamed;

/**
 * Where and by whom a service's data is processed, as the consent layers show it.
 */
public final class ProcessingDetails {
    public final String first;
    public final String second;
    public final String third;

    public ProcessingDetails(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
