package unnamed;

/**
 * A [ProviderFactory] that creates one of two fixed view models, chosen by its kind.*/
public final class ViewModelFactory implements ProviderFactory {

    public ViewModelFactory(int i) {
        this.kind = i;
    }


    /**
     * Kind 0 yields y(true), any other kind DefaultViewModel; the requested class is never
     * consulted.
     */
    @Override
    public final ViewModelBase create(Class aClass) {
        switch (kind) {
            case 0:
                return new androidx.fragment.app.y(true);
            default:
                return new DefaultViewModel();
        }
    }

    public final int kind;

}
