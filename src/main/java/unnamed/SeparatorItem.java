/*
 * The private constructor leaves INSTANCE as the only separator, so code can test for one by
 * identity.
 */
package unnamed;

/**
 * A separator between groups of a text menu's items (the text context menu puts one before and one
 * after the field's own items). One serves every menu.
 */
public final class SeparatorItem {
    public static final SeparatorItem INSTANCE = new SeparatorItem();

    private SeparatorItem() {
    }
}
