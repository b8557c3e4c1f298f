package unnamed;

public interface Interpolator2 {
    /**
     * Where a box of the packed size goes in the packed space; the result may depend on layout
     * direction. Alignment is the one implementation.
     */
    public long align(long size, long space, LayoutDirection layoutDirection);
}
