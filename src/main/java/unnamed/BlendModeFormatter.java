package unnamed;

/**
 * The arrangements (AlignmentDefaults) under the name the satellite screen reads them by: rowStart
 * packs a row's cells from the start, columnTop stacks a column's children from the top.
 */
public class BlendModeFormatter extends AlignmentDefaults {
    public static final HorizontalArrangement rowStart = START;
    public static final ArrangementStrategy columnTop = TOP;

    protected BlendModeFormatter() {
    }
}
