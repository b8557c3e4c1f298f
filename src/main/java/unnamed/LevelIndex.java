package unnamed;

/**
 * Which point of a track: its segment (a stretch recorded without a break) and its index within
 * that segment, as a tap on the session map picks it (TapResolver).
 */
public final class LevelIndex {
    public final int segment;
    public final int index;

    public LevelIndex(int segment, int index) {
        this.segment = segment;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LevelIndex && ((LevelIndex) other).segment == this.segment && ((LevelIndex) other).index == this.index;
    }

    @Override
    public int hashCode() {
        return this.segment * 31 + this.index;
    }
}
