/*
 * An edit command holding two positions; applying it passes each through MathUtils.z with bounds 0
 * and the buffer length b(), then gives both to buffer.e, smaller first. Equality and hashing use
 * start and end.
 */
package unnamed;

public final class SetComposingRegionCommand implements EditCommand {

    public final int start;
    public final int end;

    public SetComposingRegionCommand(int i, int i2) {
        this.start = i;
        this.end = i2;
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        // This reset runs before the positions are checked, so d and e end at -1 even when e is
        // never called.
        if (buffer.d != -1) {
            buffer.d = -1;
            buffer.e = -1;
        }
        int length = buffer.a.b();
        int clampedStart = MathUtils.z(this.start, 0, length);
        int clampedEnd = MathUtils.z(this.end, 0, length);
        // Equal results stop here; otherwise e gets the smaller first, so start 6, end 3 in a
        // buffer of length 10 reaches e(3, 6).
        if (clampedStart != clampedEnd) {
            if (clampedStart >= clampedEnd) {
                buffer.e(clampedEnd, clampedStart);
            } else {
                buffer.e(clampedStart, clampedEnd);
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand) obj;
        return this.start == setComposingRegionCommand.start && this.end == setComposingRegionCommand.end;
    }

    public final int hashCode() {
        // start 2, end 5 hashes to 2 * 31 + 5 = 67.
        return (this.start * 31) + this.end;
    }

    public final String toString() {
        return StringConcat.concat("SetComposingRegionCommand(start=", this.start, ", end=", this.end, ")");
    }
}
