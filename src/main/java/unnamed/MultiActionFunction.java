/*
 * Bundles many small actions behind one Function0. invoke switches on id and casts receiver and
 * argument to the types that branch expects, so the id and both objects must be chosen together or
 * a ClassCastException follows. Side-effect branches return Unit, and the others return a computed
 * value such as a Boolean, bounds, a map or a trace. Ids 0 to 28 each have their own branch, and
 * any other id falls to the default branch.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiActionFunction implements Function0 {
    /**
     * Selects the branch in invoke. It is fixed at construction, so one instance always runs the
     * same action.
     */
    public final int id;
    public final Object receiver;
    public final Object argument;

    public MultiActionFunction(int id, Object receiver, Object argument) {
        this.id = id;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        // This Map is returned by branch 24 when no alternative names were recorded, and it is
        // handed to the holder built in branch 26.
        Map emptyMap = LayoutDirection2.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (id) {
            case 0:
                return PointerConverter.onKeyEvent((PointerConverter) receiver, (KeyEvent) argument);
            case 1: {
                ScrollAxisHolder scrollAxisHolder = (ScrollAxisHolder) receiver;
                PointerSession pointerSession = (PointerSession) argument;
                ScrollAxisRange scrollAxisRange = scrollAxisHolder.horizontalRange;
                ScrollAxisRange scrollAxisRange2 = scrollAxisHolder.verticalRange;
                Float oldHorizontal = scrollAxisHolder.oldHorizontalValue;
                Float oldVertical = scrollAxisHolder.oldVerticalValue;
                float verticalDelta = 0.0f;
                // A missing range or a missing previous value counts as no horizontal movement.
                // Example: a previous value of 10 and a current value of 25 give a delta of 15. On
                // the first call the old value is still null, so the delta is 0 and only the
                // baseline below is stored.
                float horizontalDelta = (scrollAxisRange == null || oldHorizontal == null) ? 0.0f : ((Number) scrollAxisRange.value.invoke()).floatValue() - oldHorizontal.floatValue();
                if (!(scrollAxisRange2 == null || oldVertical == null)) {
                    verticalDelta = ((Number) scrollAxisRange2.value.invoke()).floatValue() - oldVertical.floatValue();
                }
                // Bounds refresh, invalidation and range bookkeeping run only when at least one
                // axis actually moved.
                if (!(horizontalDelta == 0.0f && verticalDelta == 0.0f)) {
                    int virtualId = pointerSession.virtualIdOf(scrollAxisHolder.nodeId);
                    NodeInfo accessibilityFocusedInfo = (NodeInfo) pointerSession.currentNodes().get(pointerSession.accessibilityFocusedId);
                    if (accessibilityFocusedInfo != null) {
                        // An IllegalStateException from computing or setting these bounds is
                        // swallowed, so the focused node, the invalidate and the range updates
                        // still run.
                        try {
                            AccessibilityNodeWrapper wrapper = pointerSession.accessibilityFocusedNode;
                            if (wrapper != null) {
                                Rect bounds = pointerSession.boundsInScreen(accessibilityFocusedInfo);
                                wrapper.info.setBoundsInScreen(bounds);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    NodeInfo focusedInfo = (NodeInfo) pointerSession.currentNodes().get(pointerSession.focusedId);
                    if (focusedInfo != null) {
                        try {
                            AccessibilityNodeWrapper wrapper2 = pointerSession.focusedNode;
                            if (wrapper2 != null) {
                                Rect bounds2 = pointerSession.boundsInScreen(focusedInfo);
                                wrapper2.info.setBoundsInScreen(bounds2);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    // Requests a redraw of the view once the focus bounds have been refreshed.
                    pointerSession.view.invalidate();
                    NodeInfo scrolledInfo = (NodeInfo) pointerSession.currentNodes().get(virtualId);
                    if (scrolledInfo != null) {
                        SemanticsEntry semanticsEntry = scrolledInfo.node;
                        if (semanticsEntry != null) {
                            LayoutNode treeNode = semanticsEntry.treeNode;
                            if (treeNode != null) {
                                // Only non-null ranges are written, so an axis without a range
                                // leaves any earlier entry for this virtual id in place.
                                if (scrollAxisRange != null) {
                                    pointerSession.horizontalRanges.put(virtualId, scrollAxisRange);
                                }
                                if (scrollAxisRange2 != null) {
                                    pointerSession.verticalRanges.put(virtualId, scrollAxisRange2);
                                }
                                pointerSession.notifyNodeChanged(treeNode);
                            }
                        }
                    }
                }
                // The baseline is refreshed on every call, even when nothing was reported, so the
                // next call measures movement from the current values.
                if (scrollAxisRange != null) {
                    scrollAxisHolder.oldHorizontalValue = (Float) scrollAxisRange.value.invoke();
                }
                if (scrollAxisRange2 != null) {
                    scrollAxisHolder.oldVerticalValue = (Float) scrollAxisRange2.value.invoke();
                }
                return unit;
            }
            // Runs the argument function and stores its result in the Chain's shared slot.
            case 2:
                ((Chain) receiver).value = ((Function0) argument).invoke();
                return unit;
            case 3:
                ((kotlinx.coroutines.channels.Channel) receiver).offer(argument);
                return unit;
            case 4:
                ((CallbackHolder) receiver).callback = (Function0) argument;
                return unit;
            case 5: {
                ShapeColorNode shapeNode = (ShapeColorNode) receiver;
                ContentDrawScope host = (ContentDrawScope) argument;
                // Recomputes the node's outline from its shape, using the draw scope's current
                // size and layout direction and passing the scope itself as the third argument.
                shapeNode.outline = shapeNode.shape.createOutline(host.getSize(), host.getLayoutDirection(), host);
                return unit;
            }
            case 6: {
                Float value = (Float) receiver;
                Transform transform = (Transform) argument;
                // A null receiver skips the transform entirely. Otherwise the float is passed on
                // as a boxed value.
                if (value != null) {
                    transform.transform(Float.valueOf(value.floatValue()));
                }
                return unit;
            }
            case 7: {
                TextValue textValue = (TextValue) receiver;
                MutableState mutableState = (MutableState) argument;
                // Only selection and composition are compared. A value that differs from the state
                // only in other fields does not replace it.
                if (!SelectionRanges.isEqual(textValue.selection, ((TextValue) mutableState.getValue()).selection) || !Objects2.areEqual(textValue.composition, ((TextValue) mutableState.getValue()).composition)) {
                    mutableState.setValue(textValue);
                }
                return unit;
            }
            case 8: {
                SegmentRenderer state = (SegmentRenderer) receiver;
                FontMeasurer text = (FontMeasurer) argument;
                // With a null renderer, the argument is returned unchanged.
                if (state != null) {
                    SnapshotList transforms = state.layoutState;
                    boolean empty = transforms.isEmpty();
                    FontMeasurer current = state.cache;
                    // Each transform in layoutState is applied in list order to one TextScope
                    // seeded with the cached measurer. The scope's final text becomes the new
                    // cache, and an empty list keeps the cache as it was.
                    if (!empty) {
                        TextScope scope = new TextScope(current);
                        int size = transforms.size();
                        for (int index = 0; index < size; index++) {
                            ((Transform) transforms.get(index)).transform(scope);
                        }
                        current = scope.text;
                    }
                    state.cache = current;
                    // A non-null cache takes precedence, and the argument is only the fallback.
                    if (current != null) {
                        text = current;
                    }
                }
                return text;
            }
            case 9: {
                Function0 callback = (Function0) receiver;
                NodeCoordinator coordinator = (NodeCoordinator) argument;
                // Bounds from the callback take priority. The coordinator is consulted only when
                // the callback is null or yields null.
                if (callback != null) {
                    Bounds bounds = (Bounds) callback.invoke();
                    if (bounds != null) {
                        return bounds;
                    }
                }
                // A detached coordinator gives null. An attached one gives a rect at offset 0 with
                // the coordinator's size.
                if (!coordinator.getNode().isAttached) {
                    coordinator = null;
                }
                if (coordinator == null) {
                    return null;
                }
                return DistanceUtil.rect(0L, FlowFactory.toSize(coordinator.size()));
            }
            case 10: {
                Tree host = (Tree) receiver;
                LayerEntry entry = (LayerEntry) argument;
                host.queue.add(entry);
                return unit;
            }
            case 11: {
                // Finds where argument sits in the composition's slot table, either as a group's
                // node or as one of a group's slots. A match is either the object itself or the
                // observer inside a RememberedObserver wrapper.
                Composer composer = ((CompositionHandle) receiver).composer;
                GroupTable groupTable = composer.slotTable;
                GroupReader reader = groupTable.openReader();
                SlotLocation location = null;
                try {
                    // Groups are scanned in order from 0 and the first match wins. A node match
                    // stops the scan before that group's slots are checked.
                    int group = 0;
                    // Look for the argument as a node of a group or as one of its slots.
                    search:
                    while (group < groupTable.groupsSize) {
                        if (reader.isNode(group)) {
                            Object node = reader.node(group);
                            RememberedObserver wrapper = node instanceof RememberedObserver ? (RememberedObserver) node : null;
                            if (node == argument || (wrapper != null ? wrapper.observer : null) == argument) {
                                location = new SlotLocation(group, null);
                                break;
                            }
                        }
                        int[] groups = reader.groups;
                        int dataStart = CompositionUtils.dataAnchor(groups, group);
                        int nextGroup = group + 1;
                        // The slot count is the next group's entry at position 4 of its five-int
                        // record, minus this group's data anchor. For the last group it is
                        // slotsSize minus the anchor. Example: an anchor of 20 with a next entry
                        // of 26 gives 6 slots.
                        int slotCount = (nextGroup < reader.groupsSize ? groups[nextGroup * 5 + 4] : reader.slotsSize) - dataStart;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object value = reader.slot(group, slot);
                            RememberedObserver wrapper = value instanceof RememberedObserver ? (RememberedObserver) value : null;
                            if (value == argument || (wrapper != null ? wrapper.observer : null) == argument) {
                                location = new SlotLocation(group, slot);
                                // The labelled break leaves both the slot loop and the group loop.
                                break search;
                            }
                        }
                        group = nextGroup;
                    }
                } finally {
                    // The reader is closed in finally, so it is released even when a lookup
                    // throws.
                    reader.close();
                }
                List list;
                // When a match is found, the path is collected with a second reader (also closed
                // in finally) and followed by the composer's current stack. When nothing matches,
                // the list is empty, but traceInfo is still returned.
                if (location != null) {
                    int index = location.index;
                    Integer subIndex = location.subIndex;
                    GroupReader pathReader = groupTable.openReader();
                    ArrayList path;
                    try {
                        path = AlignmentDefaults.collectPath(pathReader, index, subIndex);
                    } finally {
                        pathReader.close();
                    }
                    list = CollectionsKt.plus(path, composer.currentStack());
                } else {
                    list = CollectionsKt.emptyList();
                }
                return new TraceResult(list, composer.traceInfo);
            }
            case 12: {
                GeoPoint geoPoint = (GeoPoint) receiver;
                OemVendor options = (OemVendor) argument;
                return new InputAction(geoPoint, options, 12);
            }
            case 13: {
                InputAction inputAction = (InputAction) receiver;
                Function0 callback2 = (Function0) argument;
                // update runs before the callback, so the callback already sees the updated
                // action.
                inputAction.update("");
                callback2.invoke();
                return unit;
            }
            case 14:
                return SceneGenerator.pickNearbyPoint((Random2) receiver, (ArrayList) argument);
            case 15: {
                // Takes the origin of the coordinates returned by the argument function, expresses
                // it in the receiver's local space, rounds it and wraps it in an Offset2. The
                // function is called anew on every invoke.
                long rounded = MathUtils.roundToOffset(((Coordinates) receiver).localPositionOf((Coordinates) ((Function0) argument).invoke(), 0L));
                return new Offset2(rounded);
            }
            case 16: {
                CloserRegistry registry = (CloserRegistry) receiver;
                ChannelCloser channelCloser = (ChannelCloser) argument;
                // Appends the closer to the registry's list. Duplicates are not filtered here.
                registry.closers.add(channelCloser);
                return unit;
            }
            case 17:
                ((BackStackState) receiver).pop((LayerEntry) argument, false);
                return unit;
            case 18:
                ((Chain) receiver).value = ((Item) argument).snapshot();
                return unit;
            case 19:
                ((Chain) receiver).value = FontFinder.createHandle((TypefaceRequest) argument);
                return unit;
            case 20: {
                Function0 callback = (Function0) receiver;
                LayoutInfo3 layoutInfo = (LayoutInfo3) argument;
                boolean z;
                // The callback is always invoked first, and the scroller is asked only when the
                // callback returns false. Either one being true yields true.
                if (!((Boolean) callback.invoke()).booleanValue() && !layoutInfo.scroller.isScrolling()) {
                    z = false;
                } else {
                    z = true;
                }
                return Boolean.valueOf(z);
            }
            case 21:
                FileShareUtils.shareFile((Context) receiver, (Uri) argument);
                return unit;
            case 22: {
                SessionEntity sessionEntity = (SessionEntity) receiver;
                ((MutableState) argument).setValue(sessionEntity);
                return unit;
            }
            case 23:
                ((NodeObserver) receiver).onNodeChanged((LayoutNode) argument);
                return unit;
            case 24: {
                TypeDescriptor typeDescriptor = (TypeDescriptor) receiver;
                JsonFormatType jsonFormat = (JsonFormatType) argument;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // validateNaming runs first, before any alternative names are gathered.
                BuildersKt.validateNaming(jsonFormat, typeDescriptor);
                int elementsCount = typeDescriptor.getSize();
                for (int index = 0; index < elementsCount; index++) {
                    Iterable annotations = typeDescriptor.getItems(index);
                    ArrayList arrayList = new ArrayList();
                    for (Object next : annotations) {
                        if (next instanceof AlternativeNames) {
                            arrayList.add(next);
                        }
                    }
                    // Only an element with exactly one AlternativeNames annotation contributes
                    // names. Elements with none or several are ignored.
                    AlternativeNames alternativeNames = (AlternativeNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (alternativeNames != null) {
                        String[] names = alternativeNames.names();
                        if (names != null) {
                            for (String str : names) {
                                String kindName;
                                // The error message calls the element an "enum value" for enum
                                // descriptors and a "property" otherwise.
                                if (Objects2.areEqual(typeDescriptor.getKind(), SerialKind.ENUM)) {
                                    kindName = "enum value";
                                } else {
                                    kindName = "property";
                                }
                                // A name already mapped, whether by an earlier element or earlier
                                // in the same element, throws a NamingException that cites both
                                // indices. Example: element 0 lists a and b, and element 2 lists
                                // b. On reaching b for element 2 the map already holds b mapped to
                                // 0, so the message cites elements 2 and 0.
                                if (linkedHashMap.containsKey(str)) {
                                    StringBuilder sb = new StringBuilder("The suggested name '");
                                    sb.append(str);
                                    sb.append("' for ");
                                    sb.append(kindName);
                                    sb.append(" ");
                                    sb.append(typeDescriptor.getStringAt(index));
                                    sb.append(" is already one of the names for ");
                                    sb.append(kindName);
                                    sb.append(" ");
                                    sb.append(typeDescriptor.getStringAt(((Number) MapsKt.getValue(linkedHashMap, str)).intValue()));
                                    sb.append(" in ");
                                    sb.append(typeDescriptor);
                                    throw new NamingException(DistanceUtil.formatError(-1, sb.toString(), null, null, null));
                                }
                                // Maps each alternative name to the index of its element.
                                linkedHashMap.put(str, Integer.valueOf(index));
                            }
                        }
                    }
                }
                // An empty result is swapped for the shared map instead of returning the new
                // LinkedHashMap.
                if (linkedHashMap.isEmpty()) {
                    return emptyMap;
                }
                return linkedHashMap;
            }
            case 25: {
                LayoutNode treeNode = (LayoutNode) receiver;
                Chain chain = (Chain) argument;
                // Walks the layout node's modifier chain and applies every semantics modifier
                // found into the NodeScope held in chain. Kind bit 8 selects the nodes considered.
                NodeChain modifierChain = treeNode.nodes;
                // The tail's aggregate kind set is checked first, so a chain where no node carries
                // bit 8 is skipped without walking it.
                if ((modifierChain.tail.aggregateKindSet & 8) != 0) {
                    for (ModifierNode node = modifierChain.head; node != null; node = node.child) {
                        if ((node.kindSet & 8) != 0) {
                            ModifierNode current = node;
                            ElementList stack = null;
                            // Depth-first walk over each matching node and its delegates. A
                            // delegating node with exactly one matching delegate moves straight to
                            // it, while several matching delegates go onto a stack created on
                            // demand with room for 16.
                            while (current != null) {
                                if (current instanceof SemanticsModifier) {
                                    SemanticsModifier semanticsModifier = (SemanticsModifier) current;
                                    // clearsDescendants stores a fresh NodeScope marked as cleared
                                    // in chain before applySemantics runs. This modifier and later
                                    // ones then write into the new scope.
                                    if (semanticsModifier.clearsDescendants()) {
                                        NodeScope nodeScope = new NodeScope();
                                        chain.value = nodeScope;
                                        nodeScope.isCleared = true;
                                    }
                                    // chain.value must already hold a NodeScope here, since it is
                                    // cast before enabled is set.
                                    if (semanticsModifier.mergesDescendants()) {
                                        ((NodeScope) chain.value).enabled = true;
                                    }
                                    semanticsModifier.applySemantics((SemanticsReceiver) chain.value);
                                } else if ((current.kindSet & 8) != 0 && (current instanceof DelegatingNode)) {
                                    int count = 0;
                                    for (ModifierNode delegate = ((DelegatingNode) current).delegate; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 8) != 0) {
                                            count++;
                                            // The first matching delegate becomes current. From
                                            // the second one on, the pending current is moved onto
                                            // the stack along with each further delegate.
                                            if (count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new ElementList(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one matching delegate, the loop goes straight
                                    // to it without touching the stack.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Otherwise the next node is taken from the stack, and the walk of
                                // this modifier node ends once this yields null.
                                current = (ModifierNode) ElementList.popOrNull(stack);
                            }
                        }
                    }
                }
                return unit;
            }
            case 26: {
                SavedEntry saveableRegistry = (SavedEntry) receiver;
                SavedStateHolder saveableEntries = (SavedStateHolder) argument;
                // Builds the holder from the registry, the shared empty map and the entries.
                return new DelegatingSaveableHolder(saveableRegistry, emptyMap, saveableEntries);
            }
            case 27: {
                // The state is set to null before the import runs.
                Context context = (Context) receiver;
                ((MutableState) argument).setValue((Object) null);
                SqliteImporter.importDatabase(context);
                return unit;
            }
            case 28: {
                NotificationPermissionStore notificationPermissionStore = (NotificationPermissionStore) receiver;
                Function0 callback3 = (Function0) argument;
                // The store is marked as granted before the callback runs.
                notificationPermissionStore.setGranted(true);
                callback3.invoke();
                return unit;
            }
            default: {
                ManualHeadingCalibration manualHeadingCalibration = (ManualHeadingCalibration) receiver;
                AnimationStateHolder animationStateHolder = (AnimationStateHolder) argument;
                boolean z2 = false;
                // Returns true unless both the calibration and the animation state's value are
                // null.
                if (!(manualHeadingCalibration == null && animationStateHolder.getValue() == null)) {
                    z2 = true;
                }
                return Boolean.valueOf(z2);
            }
        }
    }
}
