/*
 * Routes pointer input to an inner PointerInputNode, which the constructor creates and installs as
 * a delegate; each event and reset is forwarded to it. The node also records from focus events
 * whether it is focused. defaultTimeout reports four lengths (10, 40, 10, 40), converted with the
 * layout node's density and packed into one long.
 */
package unnamed;

public final class PaddedModifier extends DelegatingNode implements PointerHandler2, FocusListenerNode, TouchBoundsNode {
    public final PointerInputNode delegate;

    public Supplier content;
    public boolean focused;

    public PaddedModifier(Supplier supplier) {
        this.content = supplier;
        // The dispatcher is given this node, and the same PointerInputNode is both installed as a
        // delegate and kept in delegate for forwarding.
        PointerInputDispatcher dispatcher = new PointerInputDispatcher(4, this);
        PointerEvent emptyEvent = PointerDefaults.EMPTY_EVENT;
        PointerInputNode pointerInputNode = new PointerInputNode(null, null, null, dispatcher);
        installDelegate(pointerInputNode);
        this.delegate = pointerInputNode;
    }

    @Override
    public final void onFocusEvent(FocusSnapshot focusSnapshot) {
        this.focused = focusSnapshot.isFocused();
    }

    @Override
    public final void onPointerEvent(PointerEvent event, Phase pass, long j) {
        this.delegate.onPointerEvent(event, pass, j);
    }

    @Override
    public final void onReset() {
        this.delegate.onReset();
    }

    @Override
    public final long defaultTimeout() {
        ExpansionDefaults expansion = AlignmentDefaults.touchExpansion;
        Density density = ZeroValues.requireLayoutNode(this).density;
        expansion.getClass();
        int unspecified = RangeUtil.unspecified;
        // Each length goes through density.toPx before NumberUtil.packCoordinates combines the
        // four results.
        return NumberUtil.packCoordinates(density.toPx(10.0f), density.toPx(40.0f), density.toPx(10.0f), density.toPx(40.0f));
    }
}
