/*
 * Writes the assignments list of a holder into a field-writing context under one fixed key; the
 * shared INSTANCE keeps no state.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class AssignmentsEncoder implements j14 {
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final ho1 ASSIGNMENTS_KEY = ho1.c("assignments");

    @Override
    public final void encode(Object object, Object objectEncoderContext) throws IOException {
        AssignmentsHolder holder = (AssignmentsHolder) object;
        FieldWriter context = (FieldWriter) objectEncoderContext;
        // Both casts assume the holder is an AssignmentsData, or a ClassCastException is thrown
        // before anything is written.
        List assignments = ((AssignmentsData) holder).assignments;
        context.add(ASSIGNMENTS_KEY, assignments);
    }
}
