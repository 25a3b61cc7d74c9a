package unnamed;

import java.util.Collections;

/**
 * Finds a class for a class id across a module. The module holds no classes of its own, so each
 * class is the not-found classes' node for that id (made once per id), as a class model.
 */
public final class ModuleLookup {
    private ModuleLookup() {
    }

    public static ComponentModel findClass(ModuleInfo module, ClassIdentifier classId, AppSessionController notFoundClasses) {
        ClassDescriptorNode node = notFoundClasses.getOrCreateClass(classId, Collections.emptyList());
        return new MissingClass(node.classId);
    }
}
