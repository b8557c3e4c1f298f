package unnamed;

/** What a tap on the session map's measurement hit (TapHitTesting.resolveTap): TapNone, TapHit or TapNear. */
public interface TapResult {
}
