package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes an ApiClient's value when it is first needed, by kind: 6 makes the tracker's enrichment
 * plugin and adds it to the tracker's analytics client.
 */
public final class LazyInitializer implements Function0 {
    public final ApiClient owner;
    public final int kind;

    public LazyInitializer(ApiClient owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        EnrichmentPlugin plugin = new EnrichmentPlugin();
        owner.getAmplitude().add(plugin);
        return plugin;
    }
}
