package unnamed;

import android.view.View;

/**
 * The breadcrumb's "more" button (mode 9): expands or collapses the list of earlier choices and
 * turns the arrow; the state is shared by all browse steps (ExpandState).
 */
public final class BindingClickListener implements View.OnClickListener {
    public final WamBinding binding;
    public final int mode;

    public BindingClickListener(WamBinding binding, int mode) {
        this.binding = binding;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        ExpandState.expanded = !ExpandState.expanded;
        binding.breadCrumbExpandLayout.setExpanded(ExpandState.expanded, true);
        binding.breadCrumbMoreButton.setRotation(ExpandState.expanded ? 180.0f : 0.0f);
    }
}
