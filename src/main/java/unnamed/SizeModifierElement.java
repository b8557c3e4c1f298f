/*
 * Modifier element that creates and updates a SizeModifierNode. getTarget makes a fresh node.
 * setTarget writes the owners and scope, resets the size fields to unset NaN values with both
 * enforce flags on, calls onConfigChanged for an already measured node whose old values or
 * resolved view and density differ, and always ends with refresh. equals is identity only, and
 * hashCode mixes the fixed defaults with the three references.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class SizeModifierElement extends TargetHolderBase {
    public final ValueForwarder sizeOwner;
    public final AlignmentOwner alignmentOwner;
    public final LayoutScope layoutScope;

    public SizeModifierElement(ValueForwarder valueForwarder, AlignmentOwner alignmentOwner, LayoutScope layoutScope) {
        this.sizeOwner = valueForwarder;
        this.alignmentOwner = alignmentOwner;
        this.layoutScope = layoutScope;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o;
    }

    @Override
    public final ElementNode getTarget() {
        return new SizeModifierNode(this.sizeOwner, this.alignmentOwner, this.layoutScope);
    }

    @Override
    public final void setTarget(ModifierNode elementNode) {
        SizeModifierNode sizeModifierNode = (SizeModifierNode) elementNode;
        // The old values are saved before being overwritten, so the comparison below can detect a
        // change.
        float previousMinWidth = sizeModifierNode.minWidth;
        long previousMinSize = sizeModifierNode.minSize;
        float previousMinHeight = sizeModifierNode.minHeight;
        boolean previousEnforceWidth = sizeModifierNode.enforceWidth;
        float previousMaxHeight = sizeModifierNode.maxHeight;
        boolean previousEnforceHeight = sizeModifierNode.enforceHeight;
        LayoutScope previousScope = sizeModifierNode.scope;
        View previousView = sizeModifierNode.view;
        Density previousDensity = sizeModifierNode.density;
        sizeModifierNode.sizeOwner = this.sizeOwner;
        sizeModifierNode.minWidth = Float.NaN;
        sizeModifierNode.enforceWidth = true;
        // packed pair of NaN floats
        sizeModifierNode.minSize = 9205357640488583168L;
        sizeModifierNode.minHeight = Float.NaN;
        sizeModifierNode.maxHeight = Float.NaN;
        sizeModifierNode.enforceHeight = true;
        sizeModifierNode.alignmentOwner = this.alignmentOwner;
        LayoutScope scope = this.layoutScope;
        sizeModifierNode.scope = scope;
        // The view and density are resolved afresh from the node on each update and compared with
        // the ones it held before.
        View currentView = DatabaseRunner.resolveView(sizeModifierNode);
        Density currentDensity = UiHelpers.resolveOwner(sizeModifierNode).density;
        // Only a node that has already been measured is notified. An unmeasured one just
        // refreshes.
        if (sizeModifierNode.measured != null) {
            // The new values are constants, so the test reduces to the old ones. The first clause
            // fires only when the previous minWidth was a number and the scope is invalid, for
            // example 12 with an invalid scope. Any other differing field also triggers
            // onConfigChanged: the packed minSize, heights unequal by sameDp, an enforce flag that
            // was false, or a new scope, view or density.
            if ((!Float.isNaN(Float.NaN) || !Float.isNaN(previousMinWidth)) && Float.NaN != previousMinWidth && !scope.isValid()
                    || 9205357640488583168L != previousMinSize
                    || !ScaleBarView.sameDp(Float.NaN, previousMinHeight) || !ScaleBarView.sameDp(Float.NaN, previousMaxHeight)
                    || true != previousEnforceWidth || true != previousEnforceHeight || !scope.equals(previousScope)
                    || !currentView.equals(previousView) || !Objects2.areEqual(currentDensity, previousDensity)) {
                sizeModifierNode.onConfigChanged();
            }
        }
        // refresh runs whether or not the configuration counted as changed.
        sizeModifierNode.refresh();
    }

    @Override
    public final int hashCode() {
        // The constant defaults are part of the hash, so only the three references vary it.
        int d = HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(sizeOwner.hashCode() * 961, 31, Float.NaN), 31, true), 31, 9205357640488583168L), 31, Float.NaN), 31, Float.NaN), 31, true);
        int i = (alignmentOwner.hashCode() + d) * 31;
        return layoutScope.hashCode() + i;
    }
}
