/*
 * Records a kind and holds a load state that createPaint can build from the configured emoji
 * support.
 */
package unnamed;

/**
 * Whether the emoji font has loaded, as text layout asks before it lets emoji spans count: the
 * state is only there once the process has emoji support at all (Profiler configured); without it
 * there is nothing to wait for. DefaultTextStyleHolder keeps the process's one.
 */
public final class EmojiLoadStatus {
    /** The number the compiled code makes this status with (6), kept as given. */
    public final int kind;
    /** True once the emoji font is there; null when the process has no emoji support. */
    public AnimationStateHolder paint;

    /**
     * The char argument is ignored; only kind is kept.
     */
    public EmojiLoadStatus(int kind, char unused) {
        this.kind = kind;
    }

    /**
     * The load state of the configured emoji support: Profiler is installed by the loader only
     * after the font has been read, so its font (the repository's typeface) tells the state.
     */
    public final AnimationStateHolder createPaint() {
        // Reads the typeface once, at this call, and wraps true or false in a new state; a font
        // that loads later does not change this state unless something writes to it.
        return SnapshotMutableState.mutableStateOf(Boolean.valueOf(Profiler.get().repository.typeface != null));
    }
}
