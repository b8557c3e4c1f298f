/*
 * Static helpers with no shared state: an array copy that reuses storage, a frame radius clamp, a
 * null-safe attachment test and an identity text transformation.
 */
package unnamed;

/**
 * Top-level functions of the program that have no class of their own. Each part keeps its own
 * functions here under the names its callers use.
 */
public abstract class FlowCollectKt {
    protected FlowCollectKt() {
    }

    /**
     * The sensor's values copied out of the event, whose array the platform reuses for the next
     * event. The previous copy is filled again when it has the same length, so a sensor that
     * reports many times a second does not allocate on every event.
     */
    public static float[] copyValues(float[] previous, float[] values) {
        // A previous array of another length is replaced, so the caller must keep the returned
        // array, not the one it passed in. Example: values of length 3 reuse a previous array of
        // length 3; values of length 6 get a new array.
        float[] copy = previous != null && previous.length == values.length ? previous : new float[values.length];
        System.arraycopy(values, 0, copy, 0, values.length);
        return copy;
    }

    /** The frame a cached drawing fills: corners rounded by cornerRadius, at most half the height. */
    public static Frame createFrame(Measure measure, float cornerRadius) {
        // The low 32 bits of the packed size are the height's float bits. Example: a height of 40
        // and a radius of 30 give a radius of 20.
        float halfHeight = Float.intBitsToFloat((int) (measure.size.packedSize() & 0xffffffffL)) / 2.0f;
        return new Frame(Math.min(cornerRadius, halfHeight));
    }

    /** ui's: whether there is a node and it is attached (LocalizedLabelProvider.isPointerAttached). */
    public static boolean isAttached(ModifierNode node) {
        return node != null && node.isAttached;
    }

    /**
     * A text field's text as its visual transformation shows it (Compose's filterWithValidation).
     * A transformation here (ThrowHelper) carries no filter of its own, only its kind, so the text
     * shows as typed, every offset in its own place (as VisualTransformation.None does).
     */
    public static TransformedText applyTransformation(ThrowHelper transformation, TextHolder text) {
        return new TransformedText(text.text, OffsetMapping.IDENTITY);
    }
}
