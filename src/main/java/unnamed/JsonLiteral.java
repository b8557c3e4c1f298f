/*
 * Holds a JSON scalar as its raw text plus a string flag. The flag decides quoting on output and
 * also takes part in equality.
 */
package unnamed;

/**
 * A JSON scalar read or made from its text: a string (written quoted) or a number or boolean
 * (written as it stands).
 */
public final class JsonLiteral extends JsonScalarElement {
    public final String content;
    public final boolean string;

    public JsonLiteral(String content, boolean string) {
        this.content = content;
        this.string = string;
    }

    @Override
    public final String describe() {
        return this.content;
    }

    @Override
    public final boolean isString() {
        return this.string;
    }

    @Override
    public final boolean equals(Object other) {
        // A number 5 and a string 5 share content but are not equal, since the string flag must
        // match too.
        return other instanceof JsonLiteral && ((JsonLiteral) other).string == this.string && ((JsonLiteral) other).content.equals(this.content);
    }

    @Override
    public final int hashCode() {
        // Folds the flag into the content hash, so the same text as number and as string usually
        // hashes apart.
        return this.content.hashCode() * 31 + (this.string ? 1 : 0);
    }

    @Override
    public final String toString() {
        return this.string ? "\"" + this.content + "\"" : this.content;
    }
}
