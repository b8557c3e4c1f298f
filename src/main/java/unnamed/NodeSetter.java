/*
 * Six shared setters, one for each kind. Each is a two-argument function that casts the node to
 * LayoutNode and the value to the type its kind sets, calls the matching setter on the node, and
 * returns Unit. The kind passed to the constructor picks the branch of the switch on every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The setters that composition applies to a new or updated LayoutNode, one kind each: 0 the
 * measure policy, 1 the modifier, 2 the composition locals, 3 the composite key hash, 4 the
 * density, 5 the layout direction.
 */
public class NodeSetter extends yq implements Function2, Placement, NodeUpdater {
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(0);
    public static final NodeSetter SET_MODIFIER = new NodeSetter(1);
    public static final NodeSetter SET_LOCALS = new NodeSetter(2);
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(3);
    public static final NodeSetter SET_DENSITY = new NodeSetter(4);
    public static final NodeSetter SET_LAYOUT_DIRECTION = new NodeSetter(5);
    public NodeSetter(int kind) {
        super(kind);
    }

    @Override
    public Object invoke(Object node, Object value) {
        LayoutNode layoutNode = (LayoutNode) node;
        // Kind 5 and any kind above it fall to default, which sets the layout direction; a value
        // of the wrong type fails its cast with ClassCastException.
        switch (this.kind) {
            case 0:
                layoutNode.setMeasurePolicy((MeasurePolicy) value);
                break;
            case 1:
                layoutNode.setModifier((ComposeModifier) value);
                break;
            case 2:
                layoutNode.setCompositionLocalMap((LocalMap) value);
                break;
            case 3:
                layoutNode.setCompositeKeyHash((Integer) value);
                break;
            case 4:
                layoutNode.setDensity((Density) value);
                break;
            default:
                layoutNode.setLayoutDirection((LayoutDirection) value);
                break;
        }
        // Unit is the return value Function2 needs; it carries nothing.
        return Unit.INSTANCE;
    }
}
