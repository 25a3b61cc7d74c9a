package unnamed;

/**
 * A declaration's place: what it stands in (background) and its this-receiver (meta).
 */
public interface ComponentProps {
    ComponentBackground getBackground();

    ComponentMeta getMeta();
}
