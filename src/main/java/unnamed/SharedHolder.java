/*
 * A marker type with no state; its instances compare by identity and print as SharedHolder.
 */
package unnamed;

/**
 * A marker object that stands for "shared" where a holder is compared by identity; one instance is
 * kept in CoroutineUtils.SHARED_HOLDER.
 */
public final class SharedHolder {
    @Override
    public String toString() {
        return "SharedHolder";
    }
}
