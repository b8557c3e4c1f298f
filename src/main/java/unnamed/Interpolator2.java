package unnamed;

public interface Interpolator2 {
    /**
     * Combines two packed long values; the result may depend on layout direction.
     */
    public long combine(long x, long y, LayoutDirection layoutDirection);

    /**
     * Where a box of the packed size goes in the packed space (Alignment's rule); the callers of an
     * alignment call this.
     */
    public long align(long size, long space, LayoutDirection layoutDirection);
}
