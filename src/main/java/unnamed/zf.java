/*
 * A single method turns a child's size, the available space and a layout direction into an int
 * offset.
 */
package unnamed;

/**
 * Where a child of one size goes in a space along one axis (HorizontalAlignment is one), under the
 * name the compiled screens type it by.
 */
public interface zf {
    int align(int size, int space, LayoutDirection layoutDirection);
}
