/*
 * Coroutine body that runs only when stops exist and tapping is off. It writes the tap coordinate
 * into every placeholder vertex of the selection's outline chain and stores the resulting chain in
 * the selection state. invoke builds a fresh instance bound to the given continuation and runs it
 * at once; create carries over all four constructor values. When no vertex is a placeholder, or
 * the rebuilt list equals the old one, the existing chain is stored unchanged.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SelectedItemsSuspendLambda extends SuspendLambda implements Function2 {
    public final boolean hasStops;
    public final boolean enableTap;
    public final SelectionState selectionHolder;
    public final LocationSample tapInput;

    public SelectedItemsSuspendLambda(boolean z, boolean z2, SelectionState selectionHolder, LocationSample tapEvent, Continuation continuation) {
        super(2, continuation);
        this.hasStops = z;
        this.enableTap = z2;
        this.selectionHolder = selectionHolder;
        this.tapInput = tapEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeRef scope = (ScopeRef) obj;
        // The second argument must be the continuation; the first is the scope passed to create.
        SelectedItemsSuspendLambda lambda = (SelectedItemsSuspendLambda) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        // Runs the body synchronously, discards its result and returns Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SelectionState holder = this.selectionHolder;
        LocationSample tapEvent = this.tapInput;
        return new SelectedItemsSuspendLambda(this.hasStops, this.enableTap, holder, tapEvent, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before any state is touched.
        ResultChecks.throwOnFailure(obj);
        // With no stops, or with tapping enabled, the body writes nothing.
        if (this.hasStops && !this.enableTap) {
            SelectionState holder = this.selectionHolder;
            OutlineChain chain = holder.getOutlineChain();
            GeoPoint input = this.tapInput.coordinate;
            List list = chain.vertices;
            search: {
                if (list == null || !list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    JoinSeparator marker;
                    MarkerKinds placeholder;
                    // Only rebuild the list when a placeholder vertex exists
                    do {
                        if (!iterator.hasNext()) {
                            break search;
                        }
                        marker = ((ChainVertex) iterator.next()).kind;
                        placeholder = MarkerKinds.PLACEHOLDER;
                    } while (!Intrinsics.areEqual(marker, placeholder));
                    Iterable iterable = list;
                    ArrayList destination = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(iterable, 10));
                    // Each placeholder is replaced by a vertex at the tap point with the same
                    // kind, and other vertices are kept: [A, P] tapped at X becomes [A,
                    // ChainVertex(X, P.kind)].
                    for (ChainVertex vertex : (Iterable<ChainVertex>) iterable) {
                        if (Intrinsics.areEqual(vertex.kind, placeholder)) {
                            JoinSeparator vertexMarker = vertex.kind;
                            vertex = new ChainVertex(input, vertexMarker);
                        }
                        destination.add(vertex);
                    }
                    // copyWithDefaults runs only on an actual change, so an equal list keeps the
                    // original chain object.
                    if (!destination.equals(iterable)) {
                        chain = OutlineChain.copyWithDefaults(chain, destination, false, false, null, 14);
                    }
                }
            }
            // The state is written on every pass through this branch, even when the chain is
            // unchanged.
            holder.state.setValue(chain);
        }
        return Unit.INSTANCE;
    }
}
