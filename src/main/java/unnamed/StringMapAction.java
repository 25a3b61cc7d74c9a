/*
 * Bound two-argument function reference that sends an event. It casts its arguments to a name
 * String and a Map of values, then calls Event.send on the bound receiver with a fixed 4 as the
 * last argument. Both variant branches do the same work.
 */
package unnamed;

import java.util.Map;

public final class StringMapAction extends BoundReference implements Action2{

    public final int variant;


    public StringMapAction(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int variant){
        super(arity, receiver, ownerClass, name, signature, flags);
        this.variant = variant;
    }


    @Override
    public final Object invoke(Object  p0,  Object  p1){
        switch(variant){
        case 0:{
            String name = (String) p0;

            Map values = (Map) p1;

            // A null name throws here before send runs; values is not checked and may be null.
            Intrinsics.checkNotNullParameter(name,"p0");
            Event.send((Event) receiver, name, values, 4);
            return(Unit.INSTANCE);
        }
        default:{
            String name = (String) p0;

            Map values = (Map) p1;

            Intrinsics.checkNotNullParameter(name,"p0");
            Event.send((Event) receiver, name, values, 4);
            return(Unit.INSTANCE);
        }
        }
    }
}
