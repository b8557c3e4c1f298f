package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * One collection of a SnapshotFlow, as a suspended state machine. As a Function1 it records what
 * block reads; as a Function2 it is the apply observer that hears of applied changes.
 */
public final class SnapshotFlowCollection extends ContinuationImpl implements Function1, Function2 {
    public final SnapshotFlow flow;
    public final FlowCollector collector;
    public Object result;
    public int label;
    public final HashSet readSet = new HashSet();
    public final Object lock = new Object();
    /** Sets of changed states applied since the last look. Guarded by lock. */
    public final ArrayList pending = new ArrayList();
    /** The collection waiting for a change, resumed by the apply observer. Guarded by lock. */
    public CancellableContinuationImpl waiting;
    public ObserverRegistration registration;
    public Object lastValue;

    public SnapshotFlowCollection(SnapshotFlow flow, FlowCollector collector, Continuation completion) {
        super(completion);
        this.flow = flow;
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        return step(result);
    }

    /** 0: first value, 1: after an emit, 2: wait for changes, 3: after a change arrived. */
    public Object step(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        try {
            while (true) {
                switch (label) {
                    case 0:
                        registration = Snapshots.registerApplyObserver(this);
                        lastValue = read();
                        label = 1;
                        result = collector.emit(lastValue, this);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        label = 2;
                        break;
                    case 2: {
                        label = 3;
                        CancellableContinuationImpl wait = null;
                        synchronized (lock) {
                            if (pending.isEmpty()) {
                                wait = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
                                wait.initCancellability();
                                waiting = wait;
                            }
                        }
                        if (wait != null) {
                            result = wait.getResult();
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        break;
                    }
                    default: {
                        ResultKt.throwOnFailure(result);
                        ArrayList changes;
                        synchronized (lock) {
                            changes = new ArrayList(pending);
                            pending.clear();
                        }
                        boolean found = false;
                        for (int i = 0; i < changes.size() && !found; i++) {
                            for (Object state : (Set) changes.get(i)) {
                                if (readSet.contains(state)) {
                                    found = true;
                                    break;
                                }
                            }
                        }
                        label = 2;
                        if (found) {
                            readSet.clear();
                            Object value = read();
                            if (!Intrinsics.areEqual(value, lastValue)) {
                                lastValue = value;
                                label = 1;
                                result = collector.emit(value, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                        }
                        break;
                    }
                }
            }
        } catch (Throwable failure) {
            if (registration != null) {
                registration.dispose();
            }
            throw failure;
        }
    }

    /** block's value in a fresh read-only snapshot, recording what it reads. */
    public Object read() {
        Snapshot snapshot = Snapshots.takeSnapshot(this);
        try {
            Snapshot previous = snapshot.makeCurrent();
            try {
                return flow.block.invoke();
            } finally {
                Snapshot.restoreCurrent(previous);
            }
        } finally {
            snapshot.dispose();
        }
    }

    @Override
    public Object invoke(Object state) {
        readSet.add(state);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object changed, Object snapshot) {
        CancellableContinuationImpl wake;
        synchronized (lock) {
            pending.add(changed);
            wake = waiting;
            waiting = null;
        }
        if (wake != null) {
            wake.resumeWith(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
