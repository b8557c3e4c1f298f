/*
 * deliver takes Object, so one interface serves launchers with different input types.
 */
package unnamed;

/**
 * A launcher of an activity for a result, as the export and import actions hand it their input (a
 * file name to create, the types to open): LauncherHolder.
 */
public interface ExportViewModel {
    void deliver(Object input);
}
