/*
 * A function reference whose behavior is fixed at construction by an integer variant, with every
 * branch working on the receiver bound in FunctionReferenceImpl. Variant 0 reacts to a focus
 * change on a tracking node, 1 records whether a read may be absent, 2 starts a cache sync for
 * nonblank text, 3 samples a list, and 4 or higher runs a block inside a Room transaction.
 */
package unnamed;

import kotlin.Unit;

import kotlin.text.StringsKt;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

public final class DispatchFunction5 extends FunctionReferenceImpl implements Function2 {
    public final int variant;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which holds the receiver and
     * reference metadata; the seventh is only the variant.
     */
    public DispatchFunction5(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.variant = i3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        // The variant selects which bound function this reference stands for.
        switch (this.variant) {
            // Nothing happens unless the node is attached and the focus flag really differs
            // between the previous and new snapshots, so a repeated snapshot with the same focus
            // causes no events.
            case 0:
                FocusSnapshot previousState = (FocusSnapshot) p1;
                FocusSnapshot headerState = (FocusSnapshot) p2;
                FocusTrackingNode node = (FocusTrackingNode) this.receiver;
                if (node.isAttached) {
                    boolean focused = headerState.isFocused();
                    if (focused != previousState.isFocused()) {
                        Transform listener = node.focusChangeListener;
                        if (listener != null) {
                            listener.transform(Boolean.valueOf(focused));
                        }
                        if (focused) {
                            // On focus gain a coroutine is started undispatched in the node's
                            // scope. The pin handle captured while observing snapshot reads is
                            // then acquired and stored, so that focus loss can release it.
                            CoroutineScope scope = node.coroutineScope();
                            wd1.D(scope, null, CoroutineStart.UNDISPATCHED, new NodeCoroutineBlock(node, null, 2), 1);
                            Chain chain = new Chain();
                            AppUiUtils.observeSnapshotReads(node, new CapturedAction(19, chain, node));
                            PinHandle pinHandle = (PinHandle) chain.value;
                            if (pinHandle != null) {
                                pinHandle.acquire();
                            } else {
                                pinHandle = null;
                            }
                            node.pinHandle = pinHandle;
                            NodeCoordinator placedLayout = node.placedLayout;
                            // On gain the bounds are refreshed only when the coordinator's tail is
                            // attached; on loss they are refreshed unconditionally after the
                            // handle is released.
                            if (placedLayout != null && placedLayout.getTail().isAttached) {
                                node.refreshFocusedBounds();
                            }
                        } else {
                            PinHandle pinHandle2 = node.pinHandle;
                            if (pinHandle2 != null) {
                                pinHandle2.release();
                            }
                            node.pinHandle = null;
                            node.refreshFocusedBounds();
                        }
                        AppUiUtils.invalidateLayout(node);
                        ContentSource interactionSink = node.interactionSink;
                        if (interactionSink != null) {
                            FocusGained focusEvent = node.focusEvent;
                            // A stale FocusGained is first closed with a FocusLost, so each
                            // emitted gain pairs with one loss. On loss, a FocusLost is sent only
                            // if a gain is still recorded.
                            if (focused) {
                                if (focusEvent != null) {
                                    node.emitInteraction(interactionSink, new FocusLost(focusEvent));
                                    node.focusEvent = null;
                                }
                                FocusGained focusEvent2 = new FocusGained();
                                node.emitInteraction(interactionSink, focusEvent2);
                                node.focusEvent = focusEvent2;
                            } else if (focusEvent != null) {
                                node.emitInteraction(interactionSink, new FocusLost(focusEvent));
                                node.focusEvent = null;
                            }
                        }
                    }
                }
                return unit;
            case 1:
                TypeDescriptor typeDescriptor = (TypeDescriptor) p1;
                int iIntValue = ((Number) p2).intValue();
                AbsentReadGate absentReadGate = (AbsentReadGate) this.receiver;
                absentReadGate.getClass();
                // The result is true only when this index is unflagged and its child is nullable.
                // An unflagged nullable child gives true; a flagged one gives false. The result is
                // also stored in absentSeen.
                if (typeDescriptor.hasFlag(iIntValue) || !typeDescriptor.getChild(iIntValue).isNullable()) {
                    z = false;
                }
                absentReadGate.absentSeen = z;
                return Boolean.valueOf(z);
            case 2:
                long jLongValue = ((Number) p1).longValue();
                String text = (String) p2;
                SummaryCache summaryCache = (SummaryCache) this.receiver;
                summaryCache.getClass();
                // The text is trimmed first, so empty or whitespace-only input starts no sync job.
                String string = StringsKt.trim(text).toString();
                if (string.length() != 0) {
                    wd1.D(summaryCache.scope, null, null, new CacheSyncJob(summaryCache, jLongValue, string, null), 3);
                }
                return unit;
            case 3:
                List list = (List) p1;
                Continuation valueHolder2 = (Continuation) p2;
                SampleSync sampleSync = (SampleSync) this.receiver;
                return sampleSync.sampleAll(list, valueHolder2);
            case 4:
                Transform transform = (Transform) p1;
                // Variant 4 and any higher variant take this same path.
                return RoomDatabaseKt.withTransaction((RoomDatabase) this.receiver, transform, (Continuation) p2);
            default:
                Transform transform2 = (Transform) p1;
                return RoomDatabaseKt.withTransaction((RoomDatabase) this.receiver, transform2, (Continuation) p2);
        }
    }
}
