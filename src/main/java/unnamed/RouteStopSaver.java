/*
 * Turns each call with a stop index and held-stops text into a fire-and-forget coroutine in the
 * given scope. That coroutine runs a RouteWalkJob in its save mode for the fixed repository and
 * session id.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * What the route walk does when its stop or its held stops change (NearestItemResolver through
 * ResultUtils.updateProgress, and the walk card's hold): (stop index, held stops text) are stored
 * with the open session, in the service's scope, so that the write outlives the screen.
 */
public final class RouteStopSaver implements Function2 {
    public final CoroutineScope scope;
    public final WeatherRepository2 repository;
    public final Long sessionId;

    public RouteStopSaver(CoroutineScope scope, WeatherRepository2 repository, Long sessionId) {
        this.scope = scope;
        this.repository = repository;
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object stopIndex, Object heldStops) {
        // The call returns the launched job at once, without waiting for the write, and passes
        // both arguments through untouched.
        return BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RouteWalkJob(this.repository, this.sessionId, stopIndex, heldStops, null, RouteWalkJob.SAVE_STOP));
    }
}
