/*
 * Registration point where StateObserver instances are added and removed one at a time.
 */
package unnamed;

public interface StateListener {
   void addObserver(StateObserver observer);

   void removeObserver(StateObserver observer);
}
