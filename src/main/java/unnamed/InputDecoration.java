package unnamed;

/**
 * How a field's cursor is drawn, as InputFieldKt.InputField is handed it; the build's field draws
 * its cursor in the text colour, so nothing is read from it.
 */
public interface InputDecoration {
}
