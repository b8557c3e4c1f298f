package unnamed;

/**
 * A registry of saveable values (SavedStateSource) under the name SavedStateHandleHolder keeps the
 * one it wraps by.
 */
public interface StateHandle extends SavedStateSource {
}
