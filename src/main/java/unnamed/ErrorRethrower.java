/*
 * Task callback that drops its task reference on release and rethrows any failure unchanged.
 */
package unnamed;

public final class ErrorRethrower extends TaskCallback {
    public DispatchTask task;

    @Override
    public final void release() {
        this.task = null;
    }

    @Override
    public final void onFailure(final Throwable throwable) {
        try {
            throw throwable;
        } catch (final Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    // пробрасывает исключение как есть, без обёртки в непроверяемое
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so a checked exception leaves here with no throws
        // clause at the call site; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
