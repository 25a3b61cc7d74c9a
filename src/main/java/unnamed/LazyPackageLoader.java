/*
 * A Function0 whose result is chosen by the kind fixed at construction, each kind reading from the
 * owning DeserializedPackageFragment. Kind 0 reads the lookup tracker and package name, then
 * returns a new empty list passed through ConsentEntries.toUnmodifiable. Kind 1 returns a new
 * empty list. Any other kind maps the ClassId of each file-metadata entry to a ClassId, following
 * the rules in the inner switch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class LazyPackageLoader implements Function0 {
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                DeserializedPackageFragment owner = this.owner;
                // Throws ClassCastException if the module is not a ComponentsHolder.
                LookupTracker lookupTracker = ((ComponentsHolder) owner.components.module).lookupTracker;

                String string = owner.packageMetadata.packageName.fqName;

                // getClass() here throws NullPointerException when the tracker is null; its result
                // is unused.
                lookupTracker.getClass();
                Intrinsics.checkNotNullParameter(string, "packageFqName");

                return ConsentEntries.toUnmodifiable(new ArrayList());
            }
            case 1: {
                this.owner.classSource.getClass();
                // The size only sets the initial capacity; the list returned is always empty.
                return new ArrayList(CollectionSizes.sizeOrDefault(EmptyItems.INSTANCE, 10));
            }
            default: {
                // This is a HashMap, so the returned map keeps no insertion order.
                Map linkedHashMap = new HashMap();
                for (Map.Entry<String, FileMetadata> entry : ((Map<String, FileMetadata>) StorageDelegates.getValue(this.owner.fileMetadata, DeserializedPackageFragment.DELEGATED_PROPERTIES[0]))
                        .entrySet()) {
                    String key = entry.getKey();
                    FileMetadata value = entry.getValue();
                    ClassId id = ClassId.fromString(key);
                    Header header = value.header;
                    KotlinClassKind kind = (KotlinClassKind) header.kind;
                    // Ordinal 2 maps an id to itself. Ordinal 5 maps it to the ClassId parsed from
                    // the header data, but only when the kind is MULTIFILE_CLASS_PART and the data
                    // is non-null. All other kinds are left out of the map.
                    switch (((KotlinClassKind) kind).ordinal()) {
                        case 2: {
                            linkedHashMap.put(id, id);
                            break;
                        }
                        case 5: {
                            KotlinClassKind kind1 = kind;
                            String s = (String) header.data;
                            if (kind1 != KotlinClassKind.MULTIFILE_CLASS_PART) {
                                s = null;
                            }
                            if (s != null) {
                                linkedHashMap.put(id, ClassId.fromString(s));
                                break;
                            } else {
                                break;
                            }
                        }
                    }
                }
                return linkedHashMap;
            }
        }
    }

    public final DeserializedPackageFragment owner;
    public final int kind;

    public LazyPackageLoader(DeserializedPackageFragment fragment,int i) {
        this.kind = i;
        this.owner = fragment;
    }
}
