/*
 * Implements a zero-argument function whose behaviour is chosen by a fixed index. Index 0 runs
 * DialogViewTwo.handleAction on the owner and returns Unit. Every other index looks up one child
 * view of the owner by id and returns it cast to its widget type. One class therefore serves as
 * several separate callbacks, and each instance is bound to one owner and one index when it is
 * constructed.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.usercentrics.sdk.ui.components.UCImageView;
import com.usercentrics.sdk.ui.components.UCTextView;

import kotlin.jvm.functions.Function0;

public final class CookieDialogViewLookup extends LambdaBase implements Function0 {

    public final int index;
    public final DialogViewTwo owner;

    public CookieDialogViewLookup(DialogViewTwo ownerTwo, int index){
        super(0);
        this.index = index;
        this.owner = ownerTwo;
    }

    @Override
    public final Object invoke(){
        switch(index){
        case 0:{
            DialogViewTwo.handleAction(owner);
            return(Unit.INSTANCE);
        }
        case 1:{
            return(UCImageView)owner.findViewById(HeaderViewIds.ucCookieDialogClose);
        }
        case 2:{
            return(RecyclerView)owner.findViewById(HeaderViewIds.ucCookieDialogList);
        }
        case 3:{
            return(UCTextView)owner.findViewById(HeaderViewIds.ucCookieDialogTitle);
        }
        case 4:{
            return(LinearLayout)owner.findViewById(HeaderViewIds.ucCookieLoadingBox);
        }
        case 5:{
            return(UCTextView)owner.findViewById(HeaderViewIds.ucCookieLoadingText);
        }
        case 6:{
            return(LinearLayout)owner.findViewById(HeaderViewIds.ucCookieRetryBox);
        }
        case 7:{
            return(UCTextView)owner.findViewById(HeaderViewIds.ucCookieRetryMessage);
        }
        // Reached for index 8 and for any index outside 0 to 7, negative values included.
        default:{
            return(UCTextView)owner.findViewById(HeaderViewIds.ucCookieTryAgainBtn);
        }
        }
    }
}
