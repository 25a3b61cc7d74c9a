/*
 * Creates a Gson type adapter for the type a TypeRef describes.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public interface AdapterFactory {
    TypeAdapter create(Gson gson, TypeRef typeRef);
}
