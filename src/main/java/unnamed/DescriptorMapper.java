/*
 * A function object whose behaviour depends on kind. Kind 0 maps the model's declared type
 * parameters to hr2 values bound to the argument container. Kind 1 maps the model's supertypes to
 * g31 values. Any other kind null-checks the argument, calls z31.f on the model and returns null.
 * The four-argument constructor always gives kind 2 and stores only the model.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class DescriptorMapper implements Function1 {
    public final int kind;
    public final ComponentModel model;

    public DescriptorMapper(ComponentModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                pu3 container = (pu3) argument;
                Intrinsics.N(container, "container");
                Iterable typeParameters = this.model.x();
                Intrinsics.M(typeParameters, "getDeclaredTypeParameters(...)");
                // The list gets one hr2 per type parameter, in iteration order, each paired with
                // the same container.
                ArrayList arrayList = new ArrayList(CollectionUtils.n0(typeParameters, 10));
                Iterator it = typeParameters.iterator();
                while (it.hasNext()) {
                    TypeParameterRef javaTypeParameter = (TypeParameterRef) it.next();
                    // Each type parameter is asserted non-null before it is wrapped.
                    Intrinsics.K(javaTypeParameter);
                    arrayList.add(new hr2(container, javaTypeParameter));
                }
                return arrayList;
            case 1:
                // The argument is only null-checked; the result depends solely on the model's
                // supertypes.
                Intrinsics.N((pu3) argument, "it");
                Iterable supertypes = this.model.i().e();
                Intrinsics.M(supertypes, "getSupertypes(...)");
                ArrayList arrayList2 = new ArrayList(CollectionUtils.n0(supertypes, 10));
                Iterator it2 = supertypes.iterator();
                while (it2.hasNext()) {
                    Context2 supertype = (Context2) it2.next();
                    arrayList2.add(new g31(supertype, null));
                }
                return arrayList2;
            default:
                // The refiner argument is checked but plays no other part; the branch always
                // returns null.
                Intrinsics.N((QueryModel) argument, "kotlinTypeRefiner");
                z31.f(this.model);
                return null;
        }
    }

    public DescriptorMapper(ComponentModel model, ht4 owner, mj5 scope, TypeAttributes attributes) {
        // Fixing kind at 2 sends every invoke call to the default branch.
        this.kind = 2;
        this.model = model;
    }
}
