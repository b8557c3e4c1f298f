/*
 * Cannot be built; it only re-exposes the statics of LazyColumns under a second class name.
 */
package unnamed;

/**
 * The lazy column and its remembered state (LazyColumns) under the name some screens call them by.
 */
public final class ScrollPositions extends LazyColumns {
    private ScrollPositions() {
    }
}
