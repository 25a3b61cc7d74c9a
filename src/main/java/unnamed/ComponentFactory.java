/*
 * Contract for a NodeStore that also builds Component objects from sources, requests or specs,
 * joins two parts into a composite and exposes its FactoryConfig.
 */
package unnamed;

public interface ComponentFactory extends NodeStore {
    Component createFromPath(ComponentSource source);

    Component createFromRequest(ComponentRequest request);

    Component createFromSource(ComponentSource source);

    Component createFromSpec(ComponentSpec spec);

    CompositeComponent createComposite(ComponentPart first, ComponentPart second);

    FactoryConfig getConfig();
}
