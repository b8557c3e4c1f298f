/*
 * An interface with the single method onRelease, which takes nothing and returns nothing; what
 * gets let go is up to each implementation.
 */
package unnamed;

/**
 * A value in a composition's slots that is told when the slot leaves the composition (Compose's
 * ComposeNodeLifecycleCallback): it lets go of what it holds once the pass that removed it takes
 * effect (CompositionHandle.releasing, TaggedFunction 5).
 */
public interface NodeLifecycleCallback {
    void onRelease();
}
