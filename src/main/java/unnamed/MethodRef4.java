/*
 * A bound four-argument reference whose invoke casts its arguments and calls updateItem on the
 * receiver.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A method reference of four arguments bound to its receiver; switchId picks the body. 2: the line
 * editor's vertexMoved (index, point, what it snaps to, the vertex it would merge into), the drag
 * moving a vertex: SelectionState.updateItem, which adds no undo step.
 */
public final class MethodRef4 extends FunctionReferenceImpl implements CallableRef, Function4 {
    public final int switchId;

    public MethodRef4(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchId) {
        super(arity, receiver, owner, name, signature, flags);
        this.switchId = switchId;
    }

    @Override
    public Object invoke(Object index, Object point, Object kind, Object mergeIndex) {
        // Every switchId takes this one branch. The receiver must be a SelectionState, index may
        // be any Number narrowed to int, and mergeIndex stays a boxed Integer that may be null; a
        // wrong type fails its cast.
        switch (this.switchId) {
            default:
                ((SelectionState) this.receiver).updateItem(((Number) index).intValue(), (GeoPoint) point, (JoinSeparator) kind,
                        (Integer) mergeIndex);
                return Unit.INSTANCE;
        }
    }
}
