/*
 * Forwards insets into the inherited platform builder, converting the type mask and the inset
 * values to their platform forms on each call.
 */
package unnamed;

public class CallbackReporter extends PlatformInsetsBuilder {
   public CallbackReporter() {
   }

   @Override
   public void setInsets(int typeMask, InsetValues insets) {
      InsetsApiHelper.setInsets(this.platformBuilder, InsetTypes.toPlatformType(typeMask), insets.toPlatformInsets());
   }

   public CallbackReporter(InsetsSnapshot snapshot) {
      super(snapshot);
   }
}
