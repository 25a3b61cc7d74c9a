/*
 * Exposes a screen's settings, status, two streams, items and loading flag; copy and withParams
 * each yield another ScreenModel.
 */
package unnamed;

import java.util.ArrayList;

public interface ScreenModel extends Disposable, Resettable {

  Settings getSettings();

  Status getStatus();

  Stream getPrimaryStream();

  Stream getSecondaryStream();

  ArrayList getItems();

  boolean isLoading();

  ScreenModel copy();

  ScreenModel withParams(RequestParams params);
}
