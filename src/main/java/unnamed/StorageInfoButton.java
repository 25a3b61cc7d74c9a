/*
 * Value object for a storage information button, with a required label, an optional url and an
 * optional list of device storage. Equality, hash and text form cover all three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StorageInfoButton {

    public final String label;
    public final List deviceStorage;
    public final String url;


    public StorageInfoButton(String label, String url, ArrayList deviceStorage){
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.url = url;
        this.deviceStorage = deviceStorage;
    }

    @Override
    public final boolean equals(Object other){
        if(this == other){
            return(true);
        }
        if(!(other instanceof StorageInfoButton)){
            return(false);
        }
        StorageInfoButton o = (StorageInfoButton)other;
        if(!Intrinsics.areEqual(this.label, o.label) ){
            return(false);
        }
        if(!Intrinsics.areEqual(this.url, o.url) ){
            return(false);
        }
        // true XOR not-equal is plain equality, and areEqual treats two null lists as equal.
        return  true ^ (!Intrinsics.areEqual(this.deviceStorage, o.deviceStorage));
    }

    @Override
    public final int hashCode(){
        int result = this.label.hashCode();
        String str = this.url;
        // Uses a 31-multiplier hash in which a null url and a null list each count as 0; with both
        // null, the result is label.hashCode() times 961.
        int hashCode = (((result * 31) + (str == null ? 0 : str.hashCode()))) * 31;
        List list = this.deviceStorage;
        return ((hashCode + (list != null ? list.hashCode() : 0)));
    }

    @Override
    public final String toString(){
        return("PredefinedUIStorageInformationButtonInfo(label=" + this.label + ", url=" + this.url + ", deviceStorage=" + this.deviceStorage + ")");
    }
}
