/*
 * Every kind takes the default branch: the value is cast to ContourItem and handed to callback,
 * whose result is returned. A value of any other type fails the cast with ClassCastException
 * before callback runs.
 */
package unnamed;

/**
 * A callback of the route and contour panel over another, by kind. 4: a tap on a contour's line on
 * the map (ContourItem) hands that contour to the callback; a tap on one hidden from the map
 * (hidden markers do not hide the line, only its markers) is handed on all the same.
 */
public final class WrappedCallback implements Transform {
    public final int kind;
    public final Transform callback;

    public WrappedCallback(int kind, Transform callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object transform(Object value) {
        switch (this.kind) {
            default:
                return this.callback.transform((ContourItem) value);
        }
    }
}
