package unnamed;

/**
 * A tab page that shows stored data: its host asks it to drop what it shows or to show the data
 * again.
 */
public interface DataView {
    void reloadData();

    void showDates();
}
