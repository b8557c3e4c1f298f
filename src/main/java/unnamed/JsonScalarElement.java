/*
 * Gives scalars their text through describe, written unquoted by default; only a subclass that
 * overrides isString, as JsonLiteral does, counts as a string.
 */
package unnamed;

/**
 * A JSON scalar: a string, a number, a boolean or null, known by its text (describe). Only a
 * string is written quoted.
 */
public abstract class JsonScalarElement extends JsonValue {
    public abstract String describe();

    public boolean isString() {
        return false;
    }

    @Override
    public String toString() {
        return describe();
    }
}
