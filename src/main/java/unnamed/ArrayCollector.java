package unnamed;

import java.util.ArrayList;

/**
 * Collects the strings of a metadata annotation's d1 (which 0), d2 (which 1) or serialized IR
 * (which 2) array; at the end of the array they go to the header reader.
 */
public final class ArrayCollector implements AnnotationArrayVisitor {
    public final HeaderReader reader;
    public final int which;
    public final ArrayList<String> strings = new ArrayList<>();

    public ArrayCollector(HeaderReader reader, int which) {
        this.reader = reader;
        this.which = which;
    }

    @Override
    public void visit(Object value) {
        if (value instanceof String) {
            strings.add((String) value);
        }
    }

    @Override
    public void visitEnum(ClassIdentifier enumClassId, IdentifierName enumEntryName) {
    }

    @Override
    public void visitClassLiteral(ClassLiteralInfo value) {
    }

    @Override
    public AnnotationArgumentVisitor visitAnnotation(ClassIdentifier classId) {
        return null;
    }

    @Override
    public void visitEnd() {
        String[] array = strings.toArray(new String[0]);
        if (which == 0) {
            reader.data = array;
        } else if (which == 1) {
            reader.strings = array;
        } else {
            reader.serializedIr = array;
        }
    }
}
