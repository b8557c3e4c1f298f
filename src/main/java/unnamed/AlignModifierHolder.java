/*
 * Appends box-child elements to modifier chains; the class holds no state, so one shared INSTANCE
 * serves every caller.
 */
package unnamed;

/**
 * The box scope: what the content of a box can say about its own place in the box.
 */
public class AlignModifierHolder {
    public static final AlignModifierHolder INSTANCE = new AlignModifierHolder();

    protected AlignModifierHolder() {
    }

    public final UiModifier align(ComposeModifier modifier, Alignment alignment) {
        // The alignment is carried by a BooleanNodeKey with false, and the element goes after the
        // modifier's existing ones.
        return modifier.then(new BooleanNodeKey(alignment, false));
    }

    public final ComposeModifier matchParentSize(ComposeModifier modifier) {
        // matchParentSize uses the same element type, with centre alignment and true.
        return modifier.then(new BooleanNodeKey(Alignments.CENTER, true));
    }
}
