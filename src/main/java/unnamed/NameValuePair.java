/*
 * Immutable pair; name goes through NullChecks at construction, while value is stored unchecked.
 */
package unnamed;

public final class NameValuePair {
    public final String name;
    public final String value;


    public NameValuePair(String name, String value) {
        NullChecks.checkParameter(name, "name");
        this.name = name;
        this.value = value;
    }
}
