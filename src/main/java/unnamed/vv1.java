/*
 * Reads an int state's current value through the single method h.
 */
package unnamed;

/**
 * An int state under the name the compiled code types it by, with its read under the compiled
 * name h (getIntValue); CacheTimer (the screens' int state) is one.
 */
public interface vv1 {
    int h();
}
