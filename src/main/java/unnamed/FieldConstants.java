/*
 * Holds one shared IndexedHandler, built with argument 5, as a class-wide constant.
 */
package unnamed;

public abstract class FieldConstants extends ConstantsBase {
   public static final IndexedHandler DEFAULT_LIMIT = new IndexedHandler(5);
}
