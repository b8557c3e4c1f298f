/*
 * onStart and onStop both go to onReset, so an implementer only writes onPointerEvent and onReset;
 * the other defaults report not locked, no dismissal and a timeout of ZeroValues.ZeroSize.
 */
package unnamed;

// Receives pointer events; lifecycle changes reset it by default.
public interface PointerHandler2
    extends LifecycleCallbacks
{

    void onPointerEvent(PointerEvent result,
                        Phase event,
                        long hideAt);

    default boolean isLocked() {
        return false;
    }

    default boolean shouldDismiss() {
        return false;
    }

    @Override
    default void onStart() {
        onReset();
    }

    default void onStop() {
        onReset();
    }

    void onReset();

    default long defaultTimeout() {
        int v = ZeroValues.DefaultIndex;
        return ZeroValues.ZeroSize;
    }
}
