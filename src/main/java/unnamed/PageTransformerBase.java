/*
 * Abstract PageTransformer whose default transformPage leaves the page view unchanged.
 */
package unnamed;

import android.view.View;

public abstract class PageTransformerBase implements PageTransformer {
    @Override
    public void transformPage(View view, float f) {
    }
}
