/*
 * Carries the pointer changes of one indirect touch event, and keeps the list it is given as its
 * own field.
 */
package unnamed;

import java.util.ArrayList;

/**
 * An event from an indirect touch device: the changes of its pointers (TouchChange).
 */
public final class ArrayRef {
    public final ArrayList values;

    public ArrayRef(ArrayList values) {
        this.values = values;
    }
}
