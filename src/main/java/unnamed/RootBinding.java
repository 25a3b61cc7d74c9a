package unnamed;

import androidx.viewbinding.ViewBinding;

/** A view binding whose root is the view it was built for (ViewBindingHolder2's rows). */
public interface RootBinding extends ViewBinding {
}
