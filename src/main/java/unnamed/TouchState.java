package unnamed;

public final class TouchState {

    public boolean isActive;

    public long timeMillis;
    /**
     * These are boxed, so null is possible and must be checked before unboxing.
     */
    public Long startTime;
    public Long endTime;
    public long durationMillis;

    public boolean isFlinging;
    public int  pointerCount;
}
