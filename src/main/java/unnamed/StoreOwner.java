package unnamed;

/**
 * Owner of the view models of a scope; the activity is the one the view tree finds.
 */
public interface StoreOwner {
}
