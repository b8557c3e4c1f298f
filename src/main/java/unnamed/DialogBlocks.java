/*
 * Holds two Runner instances, built once at class load and shared, that wrap the confirm and
 * dismiss labels under adjacent keys.
 */
package unnamed;

/** The button contents of a confirmation in a list editor (ListFields.editor): confirm and dismiss. */
public final class DialogBlocks {
    public static final Runner CONFIRM = new Runner(new DialogButtonText(0), false, -1930220561);
    public static final Runner DISMISS = new Runner(new DialogButtonText(1), false, -1930220560);

    private DialogBlocks() {
    }
}
