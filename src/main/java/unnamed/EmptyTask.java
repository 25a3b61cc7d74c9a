package unnamed;

public final class EmptyTask extends androidx.lifecycle.ViewModel {
    /**
     * Does nothing, so clearing this view model has no side effects.
     */
    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
    }
}
