/*
 * Abstract adapter base that declares nothing beyond what AdapterBase provides.
 */
package unnamed;

public abstract class BaseMatchAdapter extends AdapterBase {
}
