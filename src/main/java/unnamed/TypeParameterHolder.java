/*
 * Builds, once when the class is loaded, the ou3 object published in descriptor. Its fields C, D,
 * F and E are filled in that order from shown constants. The static initializer is the only
 * writer, and descriptor is assigned only after every field is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class TypeParameterHolder {
    public static final ou3 descriptor;

    // Builds an abstract class descriptor with a single type parameter "T" (IN variance).
    static {
        jh1 holder = jh1.a;
        ah1 module = jh1.b;
        kx1 packageName = zn5.f;
        ee1 containingDeclaration = new ee1(module, packageName, 0);
        ja0 kind = ja0.CLASS;
        pv3 className = zn5.g.a.g();
        x73 source = g83.e;
        ou3 classDescriptor = new ou3(containingDeclaration, className, source);
        classDescriptor.C = or3.ABSTRACT;
        a41 visibility = b41.e;
        if (visibility == null) {
            ou3.p(9);
            throw null;
        }
        classDescriptor.D = visibility;
        List typeParameters = ky6.Q(k96.x1(classDescriptor, um6.IN_VARIANCE, pv3.e("T"), 0, source));
        // F must still be null, as it is on a freshly built object; a second assignment would
        // throw IllegalStateException naming the object.
        if (classDescriptor.F != null) {
            throw new IllegalStateException("Type parameters are already set for " + classDescriptor.getName());
        }
        // One copy of the list goes both into F and into the pa0 stored in E, so both refer to the
        // same list.
        ArrayList typeParameterList = new ArrayList<>(typeParameters);
        classDescriptor.F = typeParameterList;
        ArrayList supertypes = classDescriptor.G;
        rp5 storageManager = classDescriptor.H;
        // E can only be built after F is set, because it takes F's list together with the object's
        // existing G and H fields.
        classDescriptor.E = new pa0(classDescriptor, typeParameterList, supertypes, storageManager);
        Set emptySet = Collections.EMPTY_SET;
        if (emptySet == null) {
            ou3.p(13);
            throw null;
        }
        Iterator it = emptySet.iterator();
        while (it.hasNext()) {
            ((w90) it.next()).B = classDescriptor.s();
        }
        descriptor = classDescriptor;
    }
}
