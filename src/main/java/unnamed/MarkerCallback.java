/*
 * Interface declaring nothing beyond what it inherits from CallbackBase.
 */
package unnamed;

public interface MarkerCallback extends CallbackBase{}
