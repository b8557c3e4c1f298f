package unnamed;

/**
 * The empty list (EmptyItems) under the name some callers reach it by.
 */
public final class EmptyListHolder {
    public static final EmptyItems EMPTY = EmptyItems.INSTANCE;

    private EmptyListHolder() {
    }
}
