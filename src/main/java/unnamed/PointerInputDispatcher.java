/*
 * Acts as one pointer-input handler whose behaviour is picked by kind. Each branch casts payload
 * to the type it needs and starts a gesture routine on the pointer scope. The wrapping branches
 * pass COROUTINE_SUSPENDED through unchanged so the caller can suspend, and return Unit once the
 * routine finishes. Kind 1 instead hands back the routine's result directly. Kinds 2 and 6 also
 * require the pointer scope to be a PointerInputNode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class PointerInputDispatcher implements PointerInputEventHandler {
    /**
     * Chooses the branch in invoke. payload's type has to match the branch, otherwise the cast
     * throws ClassCastException. Any value outside 0 to 6 reaches the default branch.
     */
    public final int kind;
    public final Object payload;

    public PointerInputDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerScope pointerScope, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                PressHandler pressHandler = (PressHandler) this.payload;
                Object result = ComposeMapUtilsKt.awaitGestures(pointerScope, new GestureBlock(pressHandler, null, 0), continuation);
                // The marker is compared by identity. When the routine suspends it is passed
                // through so the coroutine can suspend; any other completion value is replaced by
                // Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                EventCallback tapTarget = (EventCallback) this.payload;
                // Unlike the other branches, the result is not mapped to Unit, so whatever
                // runPointerHandler produces, including the suspension marker, reaches the caller
                // as is.
                return DelayUtilKt.runPointerHandler(pointerScope, null, null, new ToggleCallbackAction(tapTarget, 0), continuation,
                        7);
            }
            case 2: {
                // Runs through the node itself rather than through awaitGestures. The cast means
                // the scope must actually be a PointerInputNode, or this throws
                // ClassCastException.
                Object result = ((PointerInputNode) pointerScope).runPointerBlock(new GestureBlock((PointerCallback) this.payload, null, 2), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                DragTarget dragTarget = (DragTarget) this.payload;
                // Only this branch supplies both a start block and a callback, and both are built
                // around the same dragTarget.
                Object result = DelayUtilKt.runPointerHandler(pointerScope, null, new DragStartBlock(dragTarget, null), new DragCallback(dragTarget, 2),
                        continuation, 3);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4: {
                PaddedModifier pressTarget = (PaddedModifier) this.payload;
                Object result = ComposeMapUtilsKt.awaitGestures(pointerScope, new GestureLoop(pressTarget, null), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 5: {
                ContextMenuTarget menuTarget = (ContextMenuTarget) this.payload;
                // reference to the target's tryShowContextMenu method
                FunctionRef showMenu = new FunctionRef(1, menuTarget, ContextMenuTarget.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 12);
                // The reference is bound to menuTarget, so every gesture handled here calls
                // tryShowContextMenu on that same target.
                Object result = ComposeMapUtilsKt.awaitGestures(pointerScope, new GestureBlock(showMenu, null, 1),
                        continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 6: {
                SelectionGestures handler2 = (SelectionGestures) this.payload;
                HandlerState state = handler2.state;
                HandlerCallbacks callbacks = handler2.callbacks;
                PointerInputNode node = (PointerInputNode) pointerScope;
                // The owner's view configuration is read once, when the handler starts. It is
                // placed in a Ref whose element GestureLoop can read or replace, alongside the
                // handler's state and callbacks.
                ViewConfiguration viewSettings = ModifierNode.requireOwner(node).viewConfiguration;
                Ref.ObjectRef ref = new Ref.ObjectRef();
                ref.element = viewSettings;
                Object result = ComposeMapUtilsKt.awaitGestures(pointerScope, new GestureLoop(ref, state, callbacks, null),
                        continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                // Any other kind runs a ScopedGesture inside withScope, passing the pointer scope
                // and the payload cast to GestureScopeTarget.
                Object result = BuildersKt.withScope(new ScopedGesture(pointerScope, (GestureScopeTarget) this.payload, null, 2), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
