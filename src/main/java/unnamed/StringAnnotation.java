/*
 * Wraps one string whose equality and hash delegate to that string, so two instances with equal
 * text are interchangeable as map keys; toString prints StringAnnotation(value=...).
 */
package unnamed;

public final class StringAnnotation implements ab {
    public final String value;

    public StringAnnotation(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StringAnnotation) {
            return this.value.equals(((StringAnnotation) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("StringAnnotation(value=", this.value, ")");
    }
}
