/*
 * Holds a copy-on-write listener set and a volatile current callback that are shared across
 * threads.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ObserverHub {
  public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
  public volatile Callback2 current;
}
