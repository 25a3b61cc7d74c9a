/*
 * Serialized form of a frozen map. Construction copies the entries into parallel key and value
 * arrays in iteration order, and readResolve rebuilds a frozen map from those arrays when the
 * object is deserialized.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public final class MapSerializationProxy implements Serializable {
    private static final long serialVersionUID = 0;
    public final Object[] keys;
    public final Object[] values;

    public MapSerializationProxy(FrozenMap map){

        // Both arrays are sized from the size field of RegularFrozenMap, so a map of any other
        // FrozenMap class fails this cast.
        int size = ((RegularFrozenMap)map).size;


        Object[] keys= new Object[size];

        Object[] values = new Object[size];

        Iterator it = map.entrySet().iterator();
        int i = 0;
        while(it.hasNext()){
            Map.Entry entry = (Map.Entry) it.next();
            // Index i pairs keys[i] with values[i], and readResolve relies on that pairing.
            keys[i] = entry.getKey();
            values[i] = entry.getValue();
            i++;
        }
        this.keys = keys;
        this.values = values;
    }

    public final Object readResolve(){
        Object obj;
        Object[] keys = this.keys;
        if(((Object) keys) instanceof FrozenSet){
            FrozenSet keySet = (FrozenSet)((Object) keys);
            FrozenCollection valueSet = (FrozenCollection)((Object) this.values);
            FrozenMapBuilder createMap = new FrozenMapBuilder(keySet.size());
            Iterator keyIterator = keySet.iterator();
            Iterator valueIterator = valueSet.iterator();
            while(keyIterator.hasNext()){
                createMap.put(keyIterator.next(), valueIterator.next());
            }
            obj = createMap.build(true);

        }
        else{
            FrozenMapBuilder createMap2 = new FrozenMapBuilder(keys.length);
            int i = 0;
            // Puts the keys in their saved order, pairing each one with the value at the same
            // index.
            while(i < keys.length){
                createMap2.put(keys[i], this.values[i]);
                i++;
            }
            obj = createMap2.build(true);

        }
        return(obj);
    }
}
