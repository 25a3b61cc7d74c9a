/*
 * Value object that wraps a non-null title text; its equality, hash and string form depend on that
 * text alone.
 */
package unnamed;

public final class FirstLayerTitle {

    public final String text;


    public FirstLayerTitle(String text){
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object other){
        if(this == other){
            return(true);
        }
        if(!(other instanceof FirstLayerTitle)){
            return(false);
        }
        FirstLayerTitle o = (FirstLayerTitle)other;
        // true XOR not-equal reduces to plain equality of the two texts.
        return  true ^ (!Intrinsics.areEqual(this.text, o.text));
    }

    @Override
    public final int hashCode(){
        // 923521 is 31 to the fourth power; equal texts give equal products, so the hash stays
        // consistent with equals.
        return this.text.hashCode() * 923521;
    }

    @Override
    public final String toString(){
        return("UCFirstLayerTitle(text=" + this.text + ", customFont=null, customTextSizeInSp=null, customTextColor=null, customAlignment=null)");
    }
}
