/*
 * A plain immutable holder: every field is final and set once by the constructor. start and origin
 * may be null, so readers must check them before use.
 */
package unnamed;

/**
 * A staking session as it is kept between starts (SessionStore): the recording session it belongs
 * to, how the stakes are set (rule), the start and origin points (either may be null) and the stake
 * being walked to.
 */
public final class SessionState {
    public final long id;
    public final SamplingRule rule;
    public final GeoPoint start;
    public final GeoPoint origin;
    public final int stakeIndex;

    public SessionState(long id, SamplingRule rule, GeoPoint start, GeoPoint origin, int stakeIndex) {
        this.id = id;
        this.rule = rule;
        this.start = start;
        this.origin = origin;
        this.stakeIndex = stakeIndex;
    }
}
