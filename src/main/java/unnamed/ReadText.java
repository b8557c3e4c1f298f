package unnamed;

/**
 * Value type; equality and hash depend only on text, which must not be null.
 */
public final class ReadText implements TextCommand {
    public final String text;

    public ReadText(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ReadText) && this.text.equals(((ReadText) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Read(text=", this.text, ")");
    }
}
