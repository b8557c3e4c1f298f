/*
 * Holds a float amount and an arbitrary value and carries both onto a FloatValueNode. getTarget
 * builds a new node with the two fields, and setTarget overwrites them on an existing node. equals
 * and hashCode use the same two fields, so elements with equal contents are interchangeable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class FloatValueElement extends TargetHolderBase {
    public final float amount;
    public final Object value;

    public FloatValueElement(float f, Object obj) {
        this.amount = f;
        this.value = obj;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FloatValueElement) {
            FloatValueElement floatValueElement = (FloatValueElement) other;
            // Both amount and value must match. An object of any other type, or null, is unequal.
            if (floatValueElement.amount == this.amount && ObjectUtils.areEqual(floatValueElement.value, this.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setTarget(ModifierNode p0) {
        // The cast requires a FloatValueNode; any other node throws ClassCastException.
        FloatValueNode floatValueNode = (FloatValueNode) p0;
        floatValueNode.amount = this.amount;
        floatValueNode.value = this.value;
    }

    @Override
    public final ElementNode getTarget() {
        FloatValueNode floatValueNode = new FloatValueNode();
        floatValueNode.amount = this.amount;
        floatValueNode.value = this.value;
        return floatValueNode;
    }

    @Override
    public final int hashCode() {
        // Example: amount 1.0f gives Float.hashCode 1065353216, and times 31 this wraps to
        // -1333788672. A null value then adds 0.
        int iHashCode = Float.hashCode(this.amount) * 31;
        Object obj = this.value;
        return iHashCode + (obj != null ? obj.hashCode() : 0);
    }
}
