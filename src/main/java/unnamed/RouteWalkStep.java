/*
 * A value object that pairs a RouteWalkProgress with an offerFinish flag, with equality, hashing
 * and toString over both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RouteWalkStep {

    public final RouteWalkProgress progress;

    public final boolean offerFinish;

    /**
     * The one-argument form sets offerFinish to false.
     */
    public RouteWalkStep(RouteWalkProgress progress) {
        this.progress = progress;
        this.offerFinish = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RouteWalkStep)) {
            return false;
        } else {
            RouteWalkStep that = (RouteWalkStep) other;
            // progress is compared with Objects2.areEqual, but hashCode calls progress.hashCode
            // directly and so needs a non-null progress.
            if (!Objects2.areEqual(this.progress, that.progress)) {
                return false;
            } else {
                return this.offerFinish == that.offerFinish;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.progress.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(this.offerFinish);
        return result;
    }

    @Override
    public final String toString() {
        return "RouteWalkStep(progress=" + this.progress + ", offerFinish=" + this.offerFinish + ')';
    }

    public RouteWalkStep(RouteWalkProgress progress, boolean offerFinish) {
        this.progress = progress;
        this.offerFinish = offerFinish;
    }
}
