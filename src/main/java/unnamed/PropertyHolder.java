package unnamed;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds named properties, made when first read.
 */
public class PropertyHolder {
    public static final String[] PROPERTIES = {"properties"};

    public final Lazy<Map<String, Object>> propertiesDelegate = LazyKt.lazy(java.util.LinkedHashMap::new);
}
