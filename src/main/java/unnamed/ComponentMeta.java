package unnamed;

/**
 * What a declaration gives as its meta data (ComponentProps.getMeta).
 */
public interface ComponentMeta {
}
