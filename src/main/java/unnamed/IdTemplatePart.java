/*
 * A template piece that reads the value stored under its key in the context's record and appends
 * that value's id; source only serves toString.
 */
package unnamed;

public final class IdTemplatePart implements TemplatePart {
    public final FieldKey key;
    public final String source;

    public IdTemplatePart(FieldKey dataType, String str) {
        this.key = dataType;
        this.source = str;
    }

    /**
     * Returns false and appends nothing when the value is absent and context.value is nonzero;
     * when context.value is 0, an absent value throws TemplateException naming the record class.
     */
    @Override
    public final boolean appendTo(VersionedStore context, StringBuilder builder) {
        FieldSource record = (RecordData) context.data;
        Object value = record.getValue(this.key);
        if (value == null && context.value == 0) {
            throw new TemplateException("Unable to extract value: " + record.getClass());
        }

        // A present value that is not Identifiable fails here with ClassCastException.
        Identifiable ref = (Identifiable) value;
        if (ref == null) {
            return false;
        }

        builder.append(ref.getId());
        return true;
    }

    @Override
    public final String toString() {
        return this.source;
    }
}
