/*
 * A FinishCallback whose onFinished does nothing when called.
 */
package unnamed;

public final class NoOpCallback implements FinishCallback {
    @Override
    public final void onFinished() {
    }
}
