package unnamed;

/**
 * Base of list rows that carry no data of their own.
 */
public abstract class ListItemBase {
}
