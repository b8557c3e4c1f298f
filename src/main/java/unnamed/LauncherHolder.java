/*
 * Holds a launcher set from outside and forwards inputs to it; deliver and launch do the same
 * thing.
 */
package unnamed;

/**
 * The launcher a composable keeps across recompositions: its registration (LambdaBlock case 0)
 * puts the registry's launcher here, and unregistering (CleanupRunnable case 0) reads it back.
 */
public final class LauncherHolder implements ExportViewModel {
    public RegisteredLauncher launcher;

    public final void launch(Object input) {
        // Reading the field once means the null check and the call use the same launcher.
        RegisteredLauncher launcher = this.launcher;
        // Launching before the launcher is set, or after it is set back to null, throws
        // IllegalStateException instead of NullPointerException.
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(input);
    }

    @Override
    public final void deliver(Object input) {
        launch(input);
    }
}
