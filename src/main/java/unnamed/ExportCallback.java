/*
 * Supplier that, on each get, starts the launcher with a file name built from the clock at that
 * moment, so each call can offer a different name; it returns Unit as a Kotlin callback expects.
 */
package unnamed;

import kotlin.Unit;

/**
 * The history summary's export (kind 0, ComposeLambda2 1): the launcher asks where to write the
 * export, offering a file name of now (FileShareUtils.exportFileName).
 */
public final class ExportCallback implements Supplier {
    public final LauncherHolder launcher;
    public final int kind;

    public ExportCallback(LauncherHolder launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        this.launcher.launch(FileShareUtils.exportFileName(System.currentTimeMillis()));
        return Unit.INSTANCE;
    }
}
