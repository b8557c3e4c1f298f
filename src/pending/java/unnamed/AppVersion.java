package unnamed;

public abstract class AppVersion {
    /**
     * Version stored as a RangeInfo of three numbers, 0, 9 and 1.
     */
    public static final RangeInfo VERSION = new RangeInfo(0, 9, 1);
}
