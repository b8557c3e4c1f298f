/*
 * Writes a choice from the options sheet into a state, by kind. Kind 6 stores the typed text cut
 * to NAME_LENGTH characters, and every other kind stores whether the chosen index is 0.
 */
package unnamed;

/**
 * The import's options sheet's choices written into their states: 5 the chosen kind (index 0, a
 * contour, or 1, markers only: the state holds whether it is a contour), 6 the contour's name (at
 * most NAME_LENGTH characters, as its counter tells), 7 what a point where a marker already stands
 * makes (index 0, that marker is taken: the state holds whether it is).
 */
public final class q8 implements li0 {
    /** The longest name of a contour (the field's counter reads the length against it). */
    public static final int NAME_LENGTH = 20;

    public final MutableState state;
    public final int kind;

    public q8(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        if (this.kind == 6) {
            String text = (String) value;
            // Longer text is cut rather than refused, so a 25-character entry stores its first 20
            // characters; the value must be a non-null String.
            this.state.setValue(text.length() > NAME_LENGTH ? text.substring(0, NAME_LENGTH) : text);
        } else {
            // Any index other than 0 stores false, and the value must be an Integer or the cast
            // fails.
            this.state.setValue(Boolean.valueOf(((Integer) value).intValue() == 0));
        }
        return kotlin.Unit.INSTANCE;
    }
}
