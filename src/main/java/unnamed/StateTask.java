/*
 * Supplier that bundles eight actions over six untyped slots, with kind choosing the branch that
 * get() runs. Each typed constructor fixes kind and places its arguments into slots that the
 * matching branch casts back. A slot's position must therefore agree between constructor and
 * branch. Most branches update MutableState values, launch a coroutine or call callbacks and
 * return Unit; kind 6 instead returns a computed orientation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class StateTask implements Supplier {

    // selects which of the bundled actions get() runs
    public final int kind;
    /**
     * Slots are Object so one class can carry each branch's differently typed arguments; wrong
     * types only fail at the casts in get().
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object first;

    /**
     * Stores arguments in slot order for any kind, leaving the caller to match the layout that
     * get() expects.
     */
    public StateTask(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object get() {
        boolean sourceChanged = false;
        boolean changed = true;
        Long millis = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                final MutableState dialogState = (MutableState) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.third;
                SessionSnapshot sessionSnapshot = (SessionSnapshot) this.fourth;
                StringResources stringResources = (StringResources) this.fifth;
                Function2 function2 = (Function2) this.sixth;
                final MutableState resultState = (MutableState) this.second;
                // The dialog flag is cleared before SaveSessionBlock is launched, so get() returns
                // without waiting for the save.
                dialogState.setValue(Boolean.FALSE);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSessionBlock(null, sessionSnapshot, stringResources, function2, resultState, null));
                return unit;
            case 1:
                final Transform transform = (Transform) this.third;
                PersistedOffset persistedOffset = (PersistedOffset) this.fourth;
                LocalizedStrings2 localizedStrings = (LocalizedStrings2) this.fifth;
                MapPoint mapPoint = (MapPoint) this.sixth;
                final MutableState firstState = (MutableState) this.first;
                final MutableState secondState = (MutableState) this.second;
                // Both states are cleared first. The offset is then re-stamped with the current
                // time, keeping x, y and mode. The Boolean the transform returns picks either the
                // saved log entry or the failure log entry.
                firstState.setValue(null);
                secondState.setValue(null);
                long currentTimeMillis = System.currentTimeMillis();
                double x = persistedOffset.x;
                double y = persistedOffset.y;
                OffsetMode mode = persistedOffset.mode;
                if (((Boolean) transform.transform(new PersistedOffset(x, y, currentTimeMillis, mode))).booleanValue()) {
                    LogTag logTag = Logger.TAG;
                    Logger.log(localizedStrings.savedMessage(mapPoint.label), null, 6);
                } else {
                    LogTag logTag = Logger.TAG;
                    Logger.log(localizedStrings.saveFailedMessage(), Severity.WARNING, 4);
                }
                return unit;
            case 2:
                // Kind 2 treats all six slots as MutableState and hands them on in slot order.
                UiElement2.applyStates((MutableState) this.first, (MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth, (MutableState) this.fifth, (MutableState) this.sixth);
                return unit;
            case 3:
                final CoroutineScope launchScope = (CoroutineScope) this.third;
                final MutableState visibleState = (MutableState) this.first;
                final ThemeSource themeSource = (ThemeSource) this.fourth;
                final LocalizedStrings2 themeStrings = (LocalizedStrings2) this.fifth;
                final MutableState targetState = (MutableState) this.second;
                final MutableState extraState = (MutableState) this.sixth;
                // Same pattern as kind 0: hide first, then launch KLoggerLaunch2 without waiting.
                visibleState.setValue(Boolean.FALSE);
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KLoggerLaunch2(themeSource, themeStrings, targetState, extraState, null));
                return unit;
            case 4:
                final RememberedSaveable context3 = (RememberedSaveable) this.first;
                final Evaluator evaluator = (Evaluator) this.second;
                final StateHandle itemSource = (StateHandle) this.third;
                final String label = (String) this.fourth;
                final Object content = this.fifth;
                final Object[] args = (Object[]) this.sixth;
                // source is compared by identity and label by value. changed ends true when the
                // label differs; otherwise it copies sourceChanged. Example: the same source and
                // label leave changed false, so an existing pending registration is kept.
                if (context3.source != itemSource) {
                    context3.source = itemSource;
                    sourceChanged = true;
                }
                if (!ObjectUtils.areEqual(context3.label, label)) {
                    context3.label = label;
                }
                else {
                    changed = sourceChanged;
                }
                // evaluator, content and args are replaced on every call, whether or not anything
                // changed.
                context3.evaluator = evaluator;
                context3.content = content;
                context3.args = args;
                ProviderHandle pending = context3.pending;
                // Re-registration needs both a pending handle and a change; with no handle,
                // nothing is registered here.
                if (pending != null && changed) {
                    pending.unregister();
                    context3.pending = null;
                    context3.register();
                }
                return unit;
            case 5:
                SelectionState selectionState = (SelectionState) this.second;
                PointSet pointSet = (PointSet) this.third;
                Config config = (Config) this.fourth;
                final Supplier beforeSync = (Supplier) this.fifth;
                final Transform onSync = (Transform) this.sixth;
                final AnimationStateHolder timeState = (MutableState) this.first;
                // The segment list is built from the outline's segments, the point set, and
                // whether ListUtils.lookup finds an entry for outline.closed.
                OutlineChain outline = selectionState.outline();
                outline.getClass();
                ArrayList segments = outline.segments();
                SegmentList segmentList = FixUtils.buildSegments(segments, pointSet, ListUtils.lookup(segments, outline.closed) != null, new SegmentSelector(11, outline));
                boolean closed = selectionState.outline().closed;
                ContourMode contourMode = selectionState.contourMode();
                // A missing contour mode falls back to RULER.
                if (contourMode == null) {
                    contourMode = ContourMode.RULER;
                }
                // millis stays null when no time value is set, and SyncTask receives that null.
                TimeValue timeValue = (TimeValue) timeState.getValue();
                if (timeValue != null) {
                    millis = Long.valueOf(timeValue.millis);
                }
                SyncTask syncTask = new SyncTask(segmentList, closed, contourMode, millis, config);
                // beforeSync runs before onSync receives the task.
                beforeSync.get();
                onSync.transform(syncTask);
                return unit;
            case 6:
                // Returns computeOrientation's result instead of Unit; the third slot is a
                // Supplier whose value is read now.
                return MathUtils.computeOrientation((MapOrientation) ((MutableState) this.first).getValue(), (Double) ((Supplier) this.third).get(), (Double) ((MutableState) this.second).getValue(), (Double) ((MutableState) this.fifth).getValue(), (Double) ((MutableState) this.sixth).getValue(), (Double) ((AnimationStateHolder) this.fourth).getValue());
            default:
                Transform onAngleChange = (Transform) this.third;
                Supplier angleSupplier = (Supplier) this.fourth;
                MutableState openState = (MutableState) this.first;
                AnimationStateHolder pendingState = (MutableState) this.second;
                MutableState appliedState = (MutableState) this.fifth;
                MutableState doneState = (MutableState) this.sixth;
                // Closes first, then copies the pending choice into appliedState and marks done.
                openState.setValue(Boolean.FALSE);
                Boolean bool = (Boolean) pendingState.getValue();
                // booleanValue() makes a null pending value throw NullPointerException after
                // openState is already false, but before appliedState or doneState change.
                bool.booleanValue();
                appliedState.setValue(bool);
                doneState.setValue(Boolean.TRUE);
                // The angle callback is optional; for example, -30 becomes 330 and 725 becomes 5.
                if (onAngleChange != null) {
                    // normalizes the angle into [0, 360)
                    onAngleChange.transform((((Number) angleSupplier.get()).floatValue() % 360.0 + 360.0) % 360.0);
                }
                return unit;
        }
    }

    /**
     * Kind 0: the dialog flag goes in first and the result state in second; scope, snapshot,
     * strings and callback fill third to sixth.
     */
    public StateTask(MutableState dialogState, CoroutineScope coroutineScope, SessionSnapshot sessionSnapshot, StringResources stringResources, Function2 function2, MutableState resultState) {
        this.kind = 0;
        this.first = dialogState;
        this.third = coroutineScope;
        this.fourth = sessionSnapshot;
        this.fifth = stringResources;
        this.sixth = function2;
        this.second = resultState;
    }

    /**
     * Kind 3 uses the same slot roles as kind 0 but launches a different block.
     */
    public StateTask(CoroutineScope coroutineScope, MutableState visibleState, ThemeSource themeSource, LocalizedStrings2 localizedStrings, MutableState targetState, MutableState extraState) {
        this.kind = 3;
        this.third = coroutineScope;
        this.first = visibleState;
        this.fourth = themeSource;
        this.fifth = localizedStrings;
        this.second = targetState;
        this.sixth = extraState;
    }

    /**
     * The caller chooses kind. The holder goes to third and the value to fourth, and the four
     * states fill first, second, fifth and sixth.
     */
    public StateTask(StateHolder stateHolder, Object value, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, int kind) {
        this.kind = kind;
        this.third = stateHolder;
        this.fourth = value;
        this.first = firstState;
        this.second = secondState;
        this.fifth = thirdState;
        this.sixth = fourthState;
    }

    /**
     * Kind 5: the time state sits in first, so the selection moves to second.
     */
    public StateTask(SelectionState selectionState, PointSet pointSet, Config config, Supplier supplier, Transform transform, MutableState mutableState) {
        this.kind = 5;
        this.second = selectionState;
        this.third = pointSet;
        this.fourth = config;
        this.fifth = supplier;
        this.sixth = transform;
        this.first = mutableState;
    }

    /**
     * Kind 1: the two states to clear sit in first and second.
     */
    public StateTask(Transform transform, PersistedOffset persistedOffset, LocalizedStrings2 localizedStrings, MapPoint mapPoint, MutableState firstState, MutableState secondState) {
        this.kind = 1;
        this.third = transform;
        this.fourth = persistedOffset;
        this.fifth = localizedStrings;
        this.sixth = mapPoint;
        this.first = firstState;
        this.second = secondState;
    }
}
