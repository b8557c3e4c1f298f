package unnamed;

public interface Interpolator2 {
    /**
     * Combines two packed long values; the result may depend on layout direction.
     */
    public long combine(long x, long y, LayoutDirection layoutDirection);
}
