package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A serialized annotation argument value: its kind and, by kind, the number, the string or class
 * (indices into the name table), the enum entry, the nested annotation or the array elements.
 */
public final class ValueProto {
    public int flags;
    public ValueType type;
    public long intValue;
    public float floatValue;
    public double doubleValue;
    public int stringId;
    public int classId;
    public int enumValueId;
    public int arrayDimensionCount;
    public AnnotationProto annotation;
    public List arrayElements = new ArrayList();
}
