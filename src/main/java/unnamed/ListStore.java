/*
 * Implementations expose their saveable values only through asMap, so a Bundle saver needs no
 * other member.
 */
package unnamed;

import java.util.Map;

/**
 * A registry of saveable values: asMap collects what its providers give now, a list of values per
 * key, ready to go into a Bundle (BundleSaver kind 1).
 */
public interface ListStore {
    Map asMap();
}
