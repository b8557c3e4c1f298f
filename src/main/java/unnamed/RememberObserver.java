/*
 * Maps the general Lifecycle2 calls onto the remember callbacks through default methods: onStart
 * goes to onRemembered, onStop to onForgotten, and cancel to onAbandoned.
 */
package unnamed;

/**
 * A remembered value that wants to know when it enters the composition, when it leaves it, and
 * when a composition that remembered it is dropped before taking effect.
 */
public interface RememberObserver extends Lifecycle2 {
    void onRemembered();

    void onForgotten();

    void onAbandoned();

    @Override
    default void onStart() {
        onRemembered();
    }

    @Override
    default void onStop() {
        onForgotten();
    }

    @Override
    default void cancel() {
        onAbandoned();
    }
}
