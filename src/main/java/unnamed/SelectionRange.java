package unnamed;

/**
 * The selection of a text: its start and end, and whether it is collapsed to a cursor.
 */
public final class SelectionRange {
    public boolean collapsed = true;
    public long start;
    public long end;
}
