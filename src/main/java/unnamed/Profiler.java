/*
 * Keeps one process-wide instance in a volatile static field. install replaces it, get returns it
 * or throws until install has run, and isEnabled reports which case holds without throwing. The
 * volatile field makes an install done on one thread visible to readers on other threads.
 */
package unnamed;

/**
 * The emoji support of the process, once the emoji font has been loaded (set by the loader); an
 * emoji span is drawn only under it.
 */
public final class Profiler {
    private static volatile Profiler instance;
    public final GlyphRepository repository;

    public Profiler(GlyphRepository repository) {
        this.repository = repository;
    }

    /** Makes the loaded emoji font the process's emoji support. */
    public static void install(Profiler profiler) {
        // A later install replaces the earlier instance, and installing null makes get throw
        // again.
        instance = profiler;
    }

    public static Profiler get() {
        // Reads the field once into a local, so the null check and the return see the same
        // instance even if install runs in between.
        Profiler current = instance;
        if (current == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return current;
    }

    /** Whether the process has emoji support (the loader installed it). */
    public static boolean isEnabled() {
        return instance != null;
    }
}
