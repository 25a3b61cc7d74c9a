package unnamed;

/**
 * A list adapter whose rows can be dragged to another place: moveItem gets the dragged row's
 * position and the one it was dropped on.
 */
public interface AdapterExtension {
    void moveItem(int from, int to);
}
