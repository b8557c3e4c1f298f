/*
 * Forwards each call to its target unchanged. kind is stored alongside but does not change what
 * transform does, so every kind behaves the same here.
 */
package unnamed;

/**
 * A one-argument callback handed on by kind: 0 the contour editor's save (CoroutineUtils.drawItemSpec
 * hands Objects2.showContourEditor the sheet's onSave through it, the edited contour going to it as given).
 */
public final class TransformWrapper implements Transform {
    /** The one kind the files make is 0. */
    public final int kind;
    public final Transform target;

    public TransformWrapper(int kind, Transform target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object transform(Object value) {
        return this.target.transform(value);
    }
}
