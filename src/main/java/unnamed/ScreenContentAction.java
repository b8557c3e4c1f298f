/*
 * A no-argument action that clears a title state and, when a session is present, publishes a
 * screen through ResultKt.publishScreen. It packs the session's point and the cache key's id into
 * a single route target. It forwards the key's name with the captured states and timers unchanged.
 * The action returns Unit, and its only state is the references it captured.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenContentAction implements Supplier {
    /**
     * May be null. In that case get only clears titleState and publishes nothing.
     */
    public final ChainApproach session;
    public final MutableState titleState;
    /**
     * Read only when session is non-null, and then it must be non-null itself, because its name
     * and id feed the published screen.
     */
    public final Contour cacheKey;
    public final LocationSample navigator;
    public final Function2 loadAction;
    public final StringResources scrollState;
    public final MutableState capturedScroll;
    public final SessionStore theme;
    public final MutableState headerState;
    public final MutableState footerState;
    public final MutableState bodyState;
    public final CacheTimer refreshTimer;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final MutableState emptyState;
    public final MutableState retryState;
    public final MutableState firstActiveEntry;
    public final CacheTimer timeoutTimer;
    public final MutableState visibleState;
    public final MutableState questionState;
    public final MutableState infoState;
    public final MutableState dismissingState;
    public final MutableState focusState;
    public final MutableState pressedState;
    public final MutableState compositingState;
    public final MutableState resizedState;
    public final MutableState scrolledState;
    public final MutableState dismissState;
    public final MutableState mountedState;
    public final CacheTimer elapsedTimer;

    /**
     * Stores every reference as given; none is checked for null here.
     */
    public ScreenContentAction(ChainApproach session, MutableState titleState, Contour cacheKey, LocationSample navigator, Function2 loadAction, StringResources scrollState, MutableState capturedScroll, SessionStore theme, MutableState headerState, MutableState footerState, MutableState bodyState, CacheTimer refreshTimer, MutableState errorState, MutableState loadingState, MutableState emptyState, MutableState retryState, MutableState firstActiveEntry, CacheTimer timeoutTimer, MutableState visibleState, MutableState questionState, MutableState infoState, MutableState dismissingState, MutableState focusState, MutableState pressedState, MutableState compositingState, MutableState resizedState, MutableState scrolledState, MutableState dismissState, MutableState mountedState, CacheTimer elapsedTimer) {
        this.session = session;
        this.titleState = titleState;
        this.cacheKey = cacheKey;
        this.navigator = navigator;
        this.loadAction = loadAction;
        this.scrollState = scrollState;
        this.capturedScroll = capturedScroll;
        this.theme = theme;
        this.headerState = headerState;
        this.footerState = footerState;
        this.bodyState = bodyState;
        this.refreshTimer = refreshTimer;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.emptyState = emptyState;
        this.retryState = retryState;
        this.firstActiveEntry = firstActiveEntry;
        this.timeoutTimer = timeoutTimer;
        this.visibleState = visibleState;
        this.questionState = questionState;
        this.infoState = infoState;
        this.dismissingState = dismissingState;
        this.focusState = focusState;
        this.pressedState = pressedState;
        this.compositingState = compositingState;
        this.resizedState = resizedState;
        this.scrolledState = scrolledState;
        this.dismissState = dismissState;
        this.mountedState = mountedState;
        this.elapsedTimer = elapsedTimer;
    }

    @Override
    public final Object get() {
        // Cleared before the session check, so it happens on every call.
        titleState.setValue(null);
        ChainApproach session = this.session;
        if (session != null) {
            Contour cacheKey = this.cacheKey;
            String name = cacheKey.name;
            // A one-element list holding a route target built from the session's point, the
            // constant 1, and the key's id boxed as a Long.
            List args2 = CellLists.listOf(new RouteTarget(session.point, 1, Long.valueOf(cacheKey.id)));
            // Every captured state and timer except session, titleState and cacheKey is passed on
            // in field order. The key's name, the target list and null follow them.
            ResultKt.publishScreen(navigator, loadAction, scrollState, capturedScroll, theme, headerState, footerState, bodyState, refreshTimer, errorState, loadingState, emptyState, retryState, firstActiveEntry, timeoutTimer, visibleState, questionState, infoState, dismissingState, focusState, pressedState, compositingState, resizedState, scrolledState, dismissState, mountedState, elapsedTimer, name, args2, null);
        }

        // Returns Unit whether or not anything was published.
        return Unit.INSTANCE;
    }
}
