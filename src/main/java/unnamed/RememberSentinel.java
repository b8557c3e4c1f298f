/*
 * Has no state, so instances differ only by identity, and it prints as Empty.
 */
package unnamed;

/**
 * The marker Composer.rememberedValue returns for a slot that holds nothing yet, so that null can
 * be remembered like any other value.
 */
public final class RememberSentinel {
    @Override
    public String toString() {
        return "Empty";
    }
}
