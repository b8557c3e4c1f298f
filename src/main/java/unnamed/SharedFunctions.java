/*
 * Static helpers with no state of their own: one composes a sized circular background into a box,
 * one resets five export states to null, and one passes every argument unchanged to
 * ExportLaunch.launch.
 */
package unnamed;

/** Small pieces the status rows share (PreviewCardContent 1). */
public final class SharedFunctions {
    private SharedFunctions() {
    }

    /** A round dot of the size (dp) in the colour; a null modifier is the empty one. */
    public static void statusDot(long color, ComposeModifier modifier, float size, Composer composer, int changed) {
        // A null modifier falls back to DpUnit.INSTANCE, so the size and background chain always
        // has a receiver.
        ComposeModifier base = modifier != null ? modifier : DpUnit.INSTANCE;
        // Size is applied before the background so the circle fills exactly a size by size dp
        // square; the changed flags are not passed on, and the box gets 0.
        Boxes.box(DrawModifiers.background(SizeModifiers.size(base, size), color, ShapeDefaults.circle), composer, 0);
    }
    /** The export choice's states, emptied so that no earlier pick carries into the next export. */
    public static void clearStates(ValueState first, ValueState second, ValueState third, ValueState fourth, ValueState fifth) {
        first.setValue(null);
        second.setValue(null);
        third.setValue(null);
        fourth.setValue(null);
        fifth.setValue(null);
    }

    /**
     * Starts the export of the text summary builds: shared when share, else written into the file
     * the launcher asks for (the text waits in result meanwhile).
     */
    public static kotlinx.coroutines.Job launchExport(kotlinx.coroutines.CoroutineScope scope, ExportViewModel launcher, LocalizedStrings2 strings,
            android.content.Context context, ValueState result, boolean share, kotlin.jvm.functions.Function0 summary) {
        // The job returned is ExportLaunch's own, so a caller can cancel the export through it.
        return ExportLaunch.launch(scope, launcher, strings, context, result, share, summary);
    }
}
