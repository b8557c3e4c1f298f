/*
 * Each short-named default forwards to one descriptive abstract method. An implementation
 * therefore writes only the seven descriptive texts, and both names always give the same string.
 */
package unnamed;

/**
 * The interface texts (every ResourceStrings is one) under the compiled names the session list's
 * rows read them by: W6 and B8 the title and line of a session whose track data is damaged, I3
 * and b6 those of one whose track could not be opened (a tap tries again), E1 the line while the
 * track's summary is worked out, H7 the count of a route's targets, P2 a route with none.
 */
public interface QuantityHolder {
    String trackDataDamaged();

    String trackDataDamagedHint();

    String openTrackFailed();

    String tapToRetry();

    String trackSummaryLoading();

    String targetsCount(int count);

    String noTargets();

    default String W6() {
        return trackDataDamaged();
    }

    default String B8() {
        return trackDataDamagedHint();
    }

    default String I3() {
        return openTrackFailed();
    }

    default String b6() {
        return tapToRetry();
    }

    default String E1() {
        return trackSummaryLoading();
    }

    /**
     * count is passed through unchanged; any wording or plural form for it is left to
     * targetsCount.
     */
    default String H7(int count) {
        return targetsCount(count);
    }

    default String P2() {
        return noTargets();
    }
}
