/*
 * One static helper and no instances: extend appends the shared ClipToBoundsElement after whatever
 * the given chain already holds, so the clip wraps everything inside it.
 */
package unnamed;

/**
 * What a text field puts around its content before the scroll layout (Compose's textFieldScroll
 * starts with clipToBounds): content scrolled past the field's edges stays inside the field.
 */
public final class ModifierExtras {
    private ModifierExtras() {
    }

    /** Clips what the content draws, and the touches it takes, to the field's bounds. */
    public static UiModifier extend(ComposeModifier modifier) {
        return modifier.then(ClipToBoundsElement.INSTANCE);
    }
}
