/*
 * Holds one shared empty set as a static constant, which is initialised when this class loads.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * The statics of the file helpers as the compiled exchange code reaches them (CoroutineTask2 1
 * reads DEFAULT_SET first, which loads the helpers before a stream is opened).
 */
public final class SharedConstants {
    /** The empty set a helper starts from. */
    public static final Set DEFAULT_SET = SetsKt.emptySet();

    /**
     * A private constructor, because the class carries only statics.
     */
    private SharedConstants() {
    }
}
