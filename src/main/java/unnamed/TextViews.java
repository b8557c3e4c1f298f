/*
 * Adds no members and cannot be instantiated; it only gives TextComposableKt another name.
 */
package unnamed;

/**
 * The Text composable (TextComposableKt) under the name some screens call it by.
 */
public final class TextViews extends TextComposableKt {
    private TextViews() {
    }
}
