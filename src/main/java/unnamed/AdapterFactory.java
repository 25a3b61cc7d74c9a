package unnamed;

public interface AdapterFactory {
    /**
     * Given the gson argument and a requested TypeRef, returns the adapter.
     */
    com.google.gson.b create(com.google.gson.a gson, TypeRef typeRef);
}
