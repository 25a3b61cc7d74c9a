package unnamed;

/**
 * What a CheckChangeListenable tells of its own check changes; set through setInternalOnCheckedChangeListener.
 */
public interface InternalCheckedChangeListener {
}
