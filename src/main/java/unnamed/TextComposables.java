/*
 * TextComposableKt under another name. It adds nothing and has no instances.
 */
package unnamed;

/**
 * The Text composable (TextComposableKt) under the name some screens call it by.
 */
public final class TextComposables extends TextComposableKt {
    private TextComposables() {
    }
}
