/*
 * View binding that wraps one root layout and returns it from getRoot, cast according to a layout
 * type code: codes 0 to 4 cast to LinearLayout, and any other code casts to RelativeLayout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutRootHolder implements ViewBinding {

    public final ViewGroup root;
    public final int layoutType;

    public LayoutRootHolder(ViewGroup root, int layoutType){
        this.layoutType = layoutType;
        this.root = root;
    }

    @Override
    public final View getRoot(){
        // The cast throws ClassCastException if root does not match its code, for example a
        // RelativeLayout with code 2.
        switch(layoutType){
        case 0:{
            return (LinearLayout) this.root;
        }
        case 1:{
            return (LinearLayout) this.root;
        }
        case 2:{
            return (LinearLayout) this.root;
        }
        case 3:{
            return (LinearLayout) this.root;
        }
        case 4:{
            return (LinearLayout) this.root;
        }
        default:{
            return (RelativeLayout) this.root;
        }
        }
    }

    /**
     * Fixes the type code at 4, so getRoot returns root as a LinearLayout; the two child bindings
     * are not stored.
     */
    public LayoutRootHolder(LinearLayout root, NestedBinding firstChild, NestedBinding secondChild){
        this.layoutType = 4;
        this.root = root;
    }

}
