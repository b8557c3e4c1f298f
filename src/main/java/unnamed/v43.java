package unnamed;

/**
 * Why a track segment begins where it does (TrackSegment) under the name the compiled session list
 * types it by.
 */
public interface v43 {
}
