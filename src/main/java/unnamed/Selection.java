/*
 * A value type for one end of a selection. Equality and the hash cover all three fields, so two
 * ends are equal only when direction, offset and selectable id all match.
 */
package unnamed;

/**
 * One end of a text selection: the direction of the text run at it, its offset in the text, and
 * the id of the selectable text it lies in.
 */
public final class Selection {
    public final WordRange direction;
    public final int offset;
    public final long selectableId;

    public Selection(WordRange direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Selection)) {
            return false;
        }
        Selection anchor = (Selection) other;
        return this.direction == anchor.direction && this.offset == anchor.offset && this.selectableId == anchor.selectableId;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier combination of the three fields; Long.hashCode folds the id's
        // upper and lower 32 bits together.
        return (this.direction.hashCode() * 31 + this.offset) * 31 + Long.hashCode(this.selectableId);
    }

    @Override
    public String toString() {
        // Meant for debug output; the string lists all three fields by name.
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ")";
    }
}
