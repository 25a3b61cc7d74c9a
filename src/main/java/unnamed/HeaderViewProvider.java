/*
 * Looks up one child view of a UCSecondLayerHeader as a Kotlin Function0, with viewIndex fixing
 * which view invoke returns. Indices 1, 5, 6 and 8 search the header's M view, after passing the
 * name inflatedStubView to PropertyChecks.throwUninitialized when M is null; every other index
 * searches the header itself. Each call runs a fresh findViewById, so the result reflects the
 * header's views at that moment, and an ID not found comes back as null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import com.google.android.material.tabs.TabLayout;
import com.usercentrics.sdk.ui.components.UCImageView;
import com.usercentrics.sdk.ui.components.UCTextView;
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader;

import kotlin.jvm.functions.Function0;

public final class HeaderViewProvider extends LambdaBase implements Function0 {
   /**
    * Chooses the view by its ID: 0 stub, 1 back button, 2 close button, 3 content divider, 4
    * description, 5 language icon, 6 language loading bar, 7 links, 8 logo, 9 tab layout, anything
    * else the title.
    */
   public final int viewIndex;
   public final UCSecondLayerHeader header;

   public HeaderViewProvider(UCSecondLayerHeader header, int viewIndex) {
      super(0);
      this.viewIndex = viewIndex;
      this.header = header;
   }

   @Override
   public final Object invoke() {
      TabLayout tabLayout;
      Object result;
      // The labeled block lets most cases leave with break resolved and return result; only case 9
      // uses a plain break, leaving just the switch and returning tabLayout instead.
      resolved: {
         int index;
         View stubView;
         int viewId;
         index = this.viewIndex;
         UCSecondLayerHeader target;
         switch(index) {
         case 0:
            target = this.header;
            viewId = ui_second_layer_header_view.ucHeaderStub;
            result = (ViewStub)target.findViewById(viewId);
            break resolved;
         case 1:
            stubView = this.header.M;
            // This null check runs before the lookup, so an unset M is reported by its name rather
            // than reaching findViewById.
            if (stubView == null) {
               PropertyChecks.throwUninitialized("inflatedStubView");
            }

            result = (UCImageView)stubView.findViewById(ui_second_layer_header_view.ucHeaderBackButton);
            break resolved;
         case 2:
            target = this.header;
            viewId = ui_second_layer_header_view.ucHeaderCloseButton;
            result = (UCImageView)target.findViewById(viewId);
            break resolved;
         case 3:
            target = this.header;
            viewId = ui_second_layer_header_view.ucHeaderContentDivider;
            result = target.findViewById(viewId);
            break resolved;
         case 4:
            target = this.header;
            viewId = ui_second_layer_header_view.ucHeaderDescription;
            result = (UCTextView)target.findViewById(viewId);
            break resolved;
         case 5:
            stubView = this.header.M;
            if (stubView == null) {
               PropertyChecks.throwUninitialized("inflatedStubView");
            }

            result = (UCImageView)stubView.findViewById(ui_second_layer_header_view.ucHeaderLanguageIcon);
            break resolved;
         case 6:
            stubView = this.header.M;
            if (stubView == null) {
               PropertyChecks.throwUninitialized("inflatedStubView");
            }

            result = (ProgressBar)stubView.findViewById(ui_second_layer_header_view.ucHeaderLanguageLoading);
            break resolved;
         case 7:
            target = this.header;
            viewId = ui_second_layer_header_view.ucHeaderLinks;
            result = (ViewGroup)target.findViewById(viewId);
            break resolved;
         case 8:
            stubView = this.header.M;
            if (stubView == null) {
               PropertyChecks.throwUninitialized("inflatedStubView");
            }

            result = (UCImageView)stubView.findViewById(ui_second_layer_header_view.ucHeaderLogo);
            break resolved;
         case 9:
            target = this.header;
            viewId = ui_second_layer_header_view.ucHeaderTabLayout;
            // The tab layout is held in its own variable and returned by the return statement
            // right after the switch, not via result.
            tabLayout = (TabLayout)target.findViewById(viewId);
            break;
         // Every index not matched above, negative ones and those above 9 included, yields the
         // title view.
         default:
            target = this.header;
            viewId = ui_second_layer_header_view.ucHeaderTitle;
            result = (UCTextView)target.findViewById(viewId);
            break resolved;
         }

         return tabLayout;
      }

      return result;
   }
}
