/*
 * Turns a heading and the course of travel into their angular difference. between checks that both
 * are known and calls LocationMath.headingOffset with the course first, and Source repeats this on
 * each call, reading two suppliers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * How far the heading stands from the course of travel, in degrees (-180 to 180): the share of the
 * heading that the phone's own turning makes, as the heading card shows beside the heading when no
 * manual fix anchors it.
 */
public final class HeadingOffsetEstimate {
    public final double offsetDegrees;

    public HeadingOffsetEstimate(double offsetDegrees) {
        this.offsetDegrees = offsetDegrees;
    }

    /** The estimate from a heading and the course; none until both are known. */
    public static HeadingOffsetEstimate between(Number heading, HeadingData course) {
        // A course without degrees counts as unknown, so a HeadingData that holds no heading gives
        // no estimate.
        if (heading == null || course == null || course.degrees == null) {
            return null;
        }
        return new HeadingOffsetEstimate(LocationMath.headingOffset(course.degrees.doubleValue(), heading.doubleValue()));
    }

    /** The heading card's source of the estimate: reads the heading and the course each time. */
    public static final class Source implements Function0 {
        public final Function0 headingSource;
        public final Function0 courseSource;

        public Source(Function0 headingSource, Function0 courseSource) {
            this.headingSource = headingSource;
            this.courseSource = courseSource;
        }

        @Override
        public Object invoke() {
            // Both suppliers are read on every call, so the estimate always follows their latest
            // values; the casts expect a Number or null and a HeadingData or null.
            return between((Number) this.headingSource.invoke(), (HeadingData) this.courseSource.invoke());
        }
    }
}
