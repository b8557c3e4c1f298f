/*
 * Holds the published heading, how many headings have been published, the recent samples and a
 * monitor job, all created in the constructor and seeded empty: no heading, a count of zero and an
 * empty sample list. Two MillisClock instances share the preferences. Kind 0 reads a monotonic
 * clock and kind 1 reads the window length from settings, so a change to that setting applies on
 * the next read without a rebuild. Writers update headingState, while readers collect the
 * read-only heading view of the same state.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The heading of travel the service works out from the fixes (FlowEmitter tag 1 feeds it each
 * fix): the fixes of a recent window, the heading last published, and the job that clears the
 * heading when fixes stop coming.
 */
public final class HeadingTracker {
    /**
     * Fixes older than the window, counted back from the newest, leave it: its length is the
     * settings' heading window (heading_window_seconds, HeadingWindowSetting), this until one is set.
     */
    public static final long WINDOW_MILLIS = 5_000L;

    public final CoroutineScope scope;
    public final SharedPreferences preferences;
    /** The tracker's time in milliseconds, on the monotonic base the heading screen reads its age on. */
    public final MillisClock clock;
    /** The length of the window in milliseconds. */
    public final MillisClock windowClock;
    /**
     * The only writable handle to the heading; it starts as null, which means no heading is known
     * yet.
     */
    public final MutableStateFlow<HeadingData> headingState;
    /**
     * A read-only view over headingState, so collectors see every value written there but cannot
     * write themselves.
     */
    public final StateFlow<HeadingData> heading;
    /** How many headings have been published. */
    public final MutableStateFlow<Long> count;
    /**
     * Starts as Kotlin's shared immutable empty list, so new samples have to be stored by
     * assigning a new list rather than by adding to this one.
     */
    public List<Sample> samples;
    /** The speed of the previous fix, which bounds how far the next may lie. */
    public Float lastHeading;
    /**
     * Stays null until a job is assigned to it.
     */
    public Job monitorJob;

    public HeadingTracker(CoroutineScope scope, SharedPreferences preferences) {
        this.scope = scope;
        this.preferences = preferences;
        this.clock = new MillisClock(0, preferences);
        this.windowClock = new MillisClock(1, preferences);
        this.headingState = StateFlowKt.MutableStateFlow(null);
        this.heading = FlowKt.asStateFlow(this.headingState);
        this.count = StateFlowKt.MutableStateFlow(0L);
        this.samples = CollectionsKt.emptyList();
    }

    /** The heading from displacement wins over the receiver's bearing when the setting asks for it. */
    public final boolean preferDisplacement() {
        // When the setting has never been written, the default false leaves the receiver's bearing
        // in charge.
        return this.preferences.getBoolean("prefer_displacement_course", false);
    }

    /** Case 0: the monotonic clock in milliseconds; case 1: the window length. */
    public static final class MillisClock implements Function0<Long> {
        /**
         * Only 0 picks the monotonic clock; every other value falls through to the window length.
         */
        public final int kind;
        public final SharedPreferences preferences;

        public MillisClock(int kind, SharedPreferences preferences) {
            this.kind = kind;
            this.preferences = preferences;
        }

        @Override
        public final Long invoke() {
            return now();
        }

        public final long now() {
            switch (this.kind) {
                case 0:
                    // Nanoseconds divided by 1,000,000 give milliseconds; for example,
                    // 2,500,000,000 ns reads as 2500. This base is not wall-clock time, so only
                    // differences between readings mean anything.
                    return System.nanoTime() / 1_000_000L;
                default:
                    // The setting is stored as whole seconds; when it is missing, the default is
                    // WINDOW_MILLIS / 1000 = 5, which gives 5000 ms. The multiplication by 1000L
                    // is done in long arithmetic, so a large seconds value cannot overflow int.
                    return this.preferences.getInt("heading_window_seconds", (int) (WINDOW_MILLIS / 1000L)) * 1000L;
            }
        }
    }
}
