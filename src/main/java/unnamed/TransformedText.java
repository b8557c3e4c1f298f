/*
 * Pairs a displayed text with its offset mapping as a value: two instances are equal when their
 * characters and their mappings are equal.
 */
package unnamed;

/**
 * A text field's text as it shows it, after its visual transformation, with the mapping of
 * offsets from the field's own text.
 */
public final class TransformedText implements DisplayedText {
    public final CharSequence text;
    public final OffsetMapping offsetMapping;

    public TransformedText(CharSequence text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public OffsetMapping getOffsetMapping() {
        return this.offsetMapping;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TransformedText)) {
            return false;
        }
        TransformedText that = (TransformedText) other;
        // Comparing by toString makes a String and another CharSequence with the same characters
        // equal, which a plain equals on the CharSequence need not do.
        return this.text.toString().equals(that.text.toString()) && this.offsetMapping.equals(that.offsetMapping);
    }

    @Override
    public int hashCode() {
        // hashCode hashes the same toString and mapping that equals compares, so equal instances
        // hash alike.
        return this.text.toString().hashCode() * 31 + this.offsetMapping.hashCode();
    }

    @Override
    public String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
    }
}
