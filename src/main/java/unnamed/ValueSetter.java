package unnamed;

/**
 * A text field's onValueChange: each edit is written into the field's state. Kinds name the field
 * (3 a note, 4 a contour's name); every kind writes the same way.
 */
public final class ValueSetter implements Transform {
    public final MutableValue state;
    public final int kind;

    public ValueSetter(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
