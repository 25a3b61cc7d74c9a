package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A serialized annotation: its class (an index into the name table) and its arguments.
 */
public final class AnnotationProto {
    public int id;
    public List arguments = new ArrayList();
}
