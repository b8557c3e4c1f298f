/*
 * Keeps one owner's state and drives each observer's recorded state toward it, one event at a
 * time. setCurrentState and handleLifecycleEvent both go through moveToState. That sets the state
 * and runs sync, which alternates a backward pass (newest first, downward events) and a forward
 * pass (eldest first, upward events) until every observer matches. addObserver brings a new
 * observer up the same way, capped by calculateTargetState. The handlingEvent,
 * addingObserverCounter and newEventOccurred flags let callbacks change the state or add observers
 * mid-dispatch without starting a nested sync.
 */
package unnamed;

import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The lifecycle of one owner: its current state and the observers that follow it. Every observer
 * is brought through each event between its own state and the owner's, so an observer added late
 * still sees ON_CREATE, ON_START... in order, and none is ever more than one step ahead of an
 * observer added before it.
 */
public final class LifecycleRegistry {
    /**
     * When true, setCurrentState, handleLifecycleEvent, addObserver and removeObserver throw
     * IllegalStateException unless called on the main looper's thread; moveToState itself is not
     * checked.
     */
    public final boolean enforceMainThread;
    /** Held weakly so that an owner that is no longer used is not kept alive by its lifecycle. */
    public final WeakReference lifecycleOwner;
    /**
     * The owner's state. moveToState changes it even in the middle of a dispatch, and the
     * observers catch up afterwards.
     */
    public LifecycleState state;
    /** Observers in the order they were added, with the state each has been brought to. */
    public final LinkedHashMap<LifecycleListener, LifecycleState> observerStates;
    /** The event callback of each observer. */
    public final LinkedHashMap<LifecycleListener, ResultCallback> callbacks;
    /**
     * How many addObserver calls are in progress, nested ones from callbacks included; while it is
     * non-zero, moveToState only flags the change.
     */
    public int addingObserverCounter;
    /**
     * True while moveToState's own sync runs.
     */
    public boolean handlingEvent;
    /**
     * Set when the state changes during a dispatch. The passes stop at their next check and sync
     * starts another round against the new state.
     */
    public boolean newEventOccurred;

    public LifecycleRegistry(LifecycleOwner owner, boolean enforceMainThread) {
        this.enforceMainThread = enforceMainThread;
        this.lifecycleOwner = new WeakReference(owner);
        this.state = LifecycleState.INITIALIZED;
        this.observerStates = new LinkedHashMap<>();
        this.callbacks = new LinkedHashMap<>();
    }

    public final LifecycleState getCurrentState() {
        return this.state;
    }

    public final void setCurrentState(LifecycleState next) {
        enforceMainThread("setCurrentState");
        moveToState(next);
    }

    public final void handleLifecycleEvent(LifecycleEvent event) {
        enforceMainThread("handleLifecycleEvent");
        // The state comes from the event, e.g. ON_STOP sets CREATED; ON_ANY throws here.
        moveToState(event.targetState());
    }

    public final void enforceMainThread(String methodName) {
        if (this.enforceMainThread && Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    public final void addObserver(LifecycleListener observer) {
        enforceMainThread("addObserver");
        // A destroyed lifecycle hands out no events, so its new observers start destroyed.
        LifecycleState initialState = this.state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        // Adding the same observer again is ignored, so it keeps its recorded state and its
        // callback.
        if (this.observerStates.containsKey(observer)) {
            return;
        }
        this.observerStates.put(observer, initialState);
        // The callback is resolved once per observer and reused for every event.
        this.callbacks.put(observer, eventCallbackOf(observer));
        LifecycleOwner owner = (LifecycleOwner) this.lifecycleOwner.get();
        // With the owner collected, the observer stays recorded at its initial state and receives
        // no events now.
        if (owner == null) {
            return;
        }
        // An add made from a callback or from another add leaves syncing to the outer call, so
        // only the outermost add syncs.
        boolean reentrant = this.addingObserverCounter != 0 || this.handlingEvent;
        this.addingObserverCounter++;
        // Example: owner RESUMED and the previous observer at STARTED gives STARTED, so this loop
        // sends ON_CREATE and ON_START only.
        LifecycleState targetState = calculateTargetState(observer);
        // The observer may remove itself while it is being brought up.
        while (this.observerStates.containsKey(observer) && this.observerStates.get(observer).compareTo(targetState) < 0) {
            LifecycleState observerState = this.observerStates.get(observer);
            LifecycleEvent event = LifecycleEvent.upFrom(observerState);
            if (event == null) {
                throw new IllegalStateException("no event up from " + observerState);
            }
            dispatch(observer, owner, event);
            // Recomputed after each event because the callback may have moved the owner or changed
            // the observers.
            targetState = calculateTargetState(observer);
        }
        if (!reentrant) {
            // Delivers whatever the cap held back, such as the final ON_RESUME, along with state
            // changes made by callbacks.
            sync();
        }
        // Decremented only after sync, so state changes made by callbacks during that sync are
        // flagged rather than starting a nested one.
        this.addingObserverCounter--;
    }

    public final void removeObserver(LifecycleListener observer) {
        enforceMainThread("removeObserver");
        // The passes check containsKey before each event, so an observer removed from its own
        // callback gets no further events.
        this.observerStates.remove(observer);
        this.callbacks.remove(observer);
    }

    public final void moveToState(LifecycleState next) {
        LifecycleState current = this.state;
        if (current == next) {
            return;
        }
        // No event path leads from INITIALIZED to DESTROYED, so e.g.
        // handleLifecycleEvent(ON_DESTROY) on a fresh registry throws.
        if (current == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to " + next + ", but was " + current + " in component " + this.lifecycleOwner.get());
        }
        this.state = next;
        // An event raised from inside an observer is picked up by the sync already running.
        if (this.handlingEvent || this.addingObserverCounter != 0) {
            this.newEventOccurred = true;
            return;
        }
        // Marks this as the running sync, so changes made from callbacks only set
        // newEventOccurred.
        this.handlingEvent = true;
        sync();
        this.handlingEvent = false;
        // Once destroyed, all observers are dropped; later addObserver calls record new ones at
        // DESTROYED and send them nothing.
        if (this.state == LifecycleState.DESTROYED) {
            this.observerStates.clear();
            this.callbacks.clear();
        }
    }

    /**
     * A new observer goes no further than the owner and than the observer added just before it.
     */
    public final LifecycleState calculateTargetState(LifecycleListener observer) {
        // Ends as the state of the observer added just before this one, or null when this one was
        // added first.
        LifecycleState previous = null;
        for (Map.Entry<LifecycleListener, LifecycleState> entry : this.observerStates.entrySet()) {
            if (entry.getKey() == observer) {
                break;
            }
            previous = entry.getValue();
        }
        LifecycleState target = this.state;
        // The lower of the two wins: owner RESUMED and previous CREATED give CREATED.
        if (previous != null && previous.compareTo(target) < 0) {
            target = previous;
        }
        return target;
    }

    public final boolean isSynced() {
        // With no observers this loop finds nothing and the registry counts as synced.
        for (LifecycleState observerState : this.observerStates.values()) {
            if (observerState != this.state) {
                return false;
            }
        }
        return true;
    }

    public final void sync() {
        LifecycleOwner owner = (LifecycleOwner) this.lifecycleOwner.get();
        if (owner == null) {
            // sync needs the owner to pass to callbacks, so a collected owner is an error here,
            // unlike in addObserver.
            throw new IllegalStateException("LifecycleOwner of this LifecycleRegistry is already garbage collected. It is too late to change lifecycle state.");
        }
        while (!isSynced()) {
            // Cleared each round so that only a change made during this round cuts it short.
            this.newEventOccurred = false;
            backwardPass(owner);
            // When the backward pass was cut short, the forward pass is skipped and the next round
            // starts downward against the new state.
            if (!this.newEventOccurred) {
                forwardPass(owner);
            }
        }
        this.newEventOccurred = false;
    }

    /**
     * Brings observers down to the owner's state, the newest first, so that observers added later
     * leave a state before those they depend on.
     */
    public final void backwardPass(LifecycleOwner owner) {
        // Works on a snapshot, so callbacks that add or remove observers don't disturb the
        // iteration; observers added meanwhile are reached by a later round if isSynced still
        // fails.
        List<LifecycleListener> order = new ArrayList<>(this.observerStates.keySet());
        for (int i = order.size() - 1; i >= 0 && !this.newEventOccurred; i--) {
            LifecycleListener observer = order.get(i);
            // The owner's state is reread on every step because a callback may change it.
            while (!this.newEventOccurred && this.observerStates.containsKey(observer) && this.observerStates.get(observer).compareTo(this.state) > 0) {
                LifecycleState observerState = this.observerStates.get(observer);
                LifecycleEvent event = LifecycleEvent.downFrom(observerState);
                if (event == null) {
                    throw new IllegalStateException("no event down from " + observerState);
                }
                // Example: owner moved from RESUMED to CREATED, so an observer at RESUMED receives
                // ON_PAUSE and then ON_STOP.
                dispatch(observer, owner, event);
            }
        }
    }

    /**
     * Brings observers up to the owner's state, the eldest first.
     */
    public final void forwardPass(LifecycleOwner owner) {
        List<LifecycleListener> order = new ArrayList<>(this.observerStates.keySet());
        for (int i = 0; i < order.size() && !this.newEventOccurred; i++) {
            LifecycleListener observer = order.get(i);
            // Example: owner RESUMED, so an observer at INITIALIZED receives ON_CREATE, ON_START
            // and ON_RESUME, in that order.
            while (!this.newEventOccurred && this.observerStates.containsKey(observer) && this.observerStates.get(observer).compareTo(this.state) < 0) {
                LifecycleState observerState = this.observerStates.get(observer);
                LifecycleEvent event = LifecycleEvent.upFrom(observerState);
                if (event == null) {
                    throw new IllegalStateException("no event up from " + observerState);
                }
                dispatch(observer, owner, event);
            }
        }
    }

    /**
     * The observer's state moves before its callback runs, so a callback that reads it or that
     * adds observers sees the state it is entering.
     */
    public final void dispatch(LifecycleListener observer, LifecycleOwner owner, LifecycleEvent event) {
        // Looked up before the state moves; the callback receives the owner itself, not the
        // registry.
        ResultCallback callback = this.callbacks.get(observer);
        this.observerStates.put(observer, event.targetState());
        callback.onResult(owner, event);
    }

    /**
     * How an observer is told the events: a DefaultLifecycleObserver through LifecycleEventAdapter's
     * kind 0 (which hands each event on to the observer too when it also takes them directly); one
     * that takes them directly (a ResultCallback) as it is; any other as LifecycleAdapterResolver
     * sorts its class: through its methods marked with ScreenRoute (the reflective
     * LifecycleEventAdapter), or, for a class with generated adapters, through createAdapter, which
     * fails: the program has no generated adapter type. Every observer the program adds is a
     * ResultCallback.
     */
    public static ResultCallback eventCallbackOf(LifecycleListener observer) {
        // Tested once, because a DefaultLifecycleObserver that also takes events directly is
        // passed as both arguments.
        boolean direct = observer instanceof ResultCallback;
        if (observer instanceof DefaultLifecycleObserver) {
            return new LifecycleEventAdapter(0, observer, direct ? observer : null);
        }
        if (direct) {
            return (ResultCallback) observer;
        }
        Class<?> type = observer.getClass();
        if (LifecycleAdapterResolver.resolveType(type) == 2) {
            List adapters = (List) LifecycleAdapterResolver.sClassToAdapters.get(type);
            LifecycleAdapterResolver.createAdapter((Constructor) adapters.get(0), observer);
        }
        // Any other resolved type is served by the reflective adapter built from the observer.
        return new LifecycleEventAdapter(observer);
    }
}
