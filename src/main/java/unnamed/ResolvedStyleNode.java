/*
 * Modifier node that limits a child's height to a range derived from a text style. minSize and
 * maxSize become integer heights by laying out the resolved style and reading its first three line
 * bottoms. The attach hooks resolve the style against the layout direction and set the dirty flag.
 * measure and the intrinsic queries recompute the range only while dirty, then clamp heights into
 * it before asking the child.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class ResolvedStyleNode extends ModifierNode implements StyleDependentNode, IntrinsicMeasurable, ObserverNode {
	public TextLayoutRequest style;
	/**
	 * Raw limits handed to resolveLines along with the line bottoms. The results land in
	 * resolvedMin and resolvedMax, where -1 means no bound.
	 */
	public int minSize;
	public int maxSize;
	public boolean dirty;
	public int resolvedMin;
	public int resolvedMax;
	public TextLayoutRequest resolvedStyle;
	public Toggleable measurePolicy;

	@Override
	public final void onAttach() {
		// Resolves the style against the node's layout direction before invalidating, since the
		// next measure reads it through getResolvedStyle.
		this.resolvedStyle = TextLayoutKt.resolveDefaults(this.style, BuildersKt.requireLayoutNode(this).layoutDirection);
		this.invalidate();
	}

	@Override
	public final boolean shouldAutoInvalidate() {
		return false;
	}

	@Override
	public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
		this.applyPendingUpdates(scope);
		int min = this.resolvedMin;
		// When min equals max the child is asked for its width at that height.
		if (min == this.resolvedMax) {
			return measurable.maxIntrinsicWidth(min);
		}

		// The height passed to the child is clamped into [resolvedMin, resolvedMax].
		int lower = this.resolvedMin;
		int upper = this.resolvedMax;
		if (height < lower) {
			height = lower;
		}

		if (height > upper) {
			height = upper;
		}

		return measurable.maxIntrinsicWidth(height);
	}

	@Override
	public final void onAttachMeasure() {
		TextCache fontResolver = (TextCache) TextUtils2.currentValueOf(this, LocalDensity.fontResolver);
		this.resolvedStyle = TextLayoutKt.resolveDefaults(this.style, BuildersKt.requireLayoutNode(this).layoutDirection);
		Object family = this.getResolvedStyle().span.family;
		FontWeight weight = this.getResolvedStyle().span.weight;
		if (weight == null) {
			weight = FontWeight.Normal;
		}
		TextSlant slant = this.getResolvedStyle().span.slant;
		int slantValue = slant != null ? slant.value : 0;
		TextSynthesis synthesis = this.getResolvedStyle().span.synthesis;
		// A missing weight falls back to FontWeight.Normal, and a missing slant or synthesis to
		// the fixed defaults here, so resolve always gets concrete values.
		int synthesisValue = synthesis != null ? synthesis.value : 65535;
		TextCache cache = (TextCache) fontResolver;
		this.measurePolicy = cache.resolve(family, weight, slantValue, synthesisValue);
		// Observer variant 0 watches the reads made here; onReset registers variant 1 only when a
		// policy has been resolved.
		ObserverUtils.observeReads(this, new ResolvedStyleObserver(this, 0));
		this.dirty = true;
	}

	@Override
	public final void onDetach() {
		// After detach, getResolvedStyle throws until an attach hook sets the style again.
		this.resolvedStyle = null;
		this.measurePolicy = null;
		this.dirty = false;
	}

	@Override
	public final void onReset() {
		if (this.measurePolicy != null) {
			ObserverUtils.observeReads(this, new ResolvedStyleObserver(this, 1));
		}

		this.invalidate();
	}

	public final void updateResolvedSize(IntrinsicMeasureScope scope, TextLayoutRequest style, TextCache fontResolver) {
		LineMetrics metrics = ParagraphMeasurer.layout(style, scope, fontResolver, 3, true).lineMetrics;
		float firstLine = metrics.lineBottom(0);
		float secondLine = metrics.lineBottom(1);
		float thirdLine = metrics.lineBottom(2);
		this.resolvedMin = BlurKt.resolveLines(firstLine, secondLine, thirdLine, this.minSize, 1);
		this.resolvedMax = BlurKt.resolveLines(firstLine, secondLine, thirdLine, this.maxSize, Integer.MAX_VALUE);
	}

	public final void applyPendingUpdates(IntrinsicMeasureScope scope) {
		if (this.dirty) {
			this.updateResolvedSize(scope, this.getResolvedStyle(), (TextCache) TextUtils2.currentValueOf(this, LocalDensity.fontResolver));
			this.dirty = false;
		}

		int min = this.resolvedMin;
		// A negative minimum becomes 0 and a maximum of -1 becomes Integer.MAX_VALUE, so the
		// intrinsic clamping always has a usable range.
		this.resolvedMin = min >= 0 ? min : 0;
		int max = this.resolvedMax;
		this.resolvedMax = max == -1 ? Integer.MAX_VALUE : max;
	}

	public final TextLayoutRequest getResolvedStyle() {
		TextLayoutRequest style = this.resolvedStyle;
		if (style != null) {
			return style;
		} else {
			throw new IllegalStateException("Resolved style is not set.");
		}
	}

	@Override
	public final void invalidate() {
		this.dirty = true;
		LayoutInvalidation.invalidateMeasurement(this);
	}

	@Override
	public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
		// measure recomputes here without calling applyPendingUpdates, so it handles -1 itself
		// below.
		if (this.dirty) {
			this.updateResolvedSize(scope, this.getResolvedStyle(), (TextCache) TextUtils2.currentValueOf(this, LocalDensity.fontResolver));
			this.dirty = false;
		}

		int min = this.resolvedMin;
		int minHeight;
		if (min != -1) {
			// For example, constraints allowing heights 0 to 500, with resolvedMin 60 and
			// resolvedMax 800, give minHeight 60 and maxHeight 500.
			minHeight = RangesKt.coerceIn(min, Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
		} else {
			minHeight = Constraints.minHeight(constraints);
		}

		int max = this.resolvedMax;
		int maxHeight;
		if (max != -1) {
			maxHeight = RangesKt.coerceIn(max, Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
		} else {
			maxHeight = Constraints.maxHeight(constraints);
		}

		// The child gets the incoming constraints with the new minHeight and maxHeight put in, and
		// the node takes the child's measured width and height as its own.
		MapOverlay placeable = measurable.measure(Constraints.copy(constraints, 0, 0, minHeight, maxHeight, 3));
		int width = placeable.width;
		int height = placeable.height;
		PlacementBlock placement = new PlacementBlock(placeable, 3);
		return scope.layout(width, height, LayoutDirection2.EMPTY, placement);
	}

	@Override
	public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
		this.applyPendingUpdates(scope);
		int min = this.resolvedMin;
		int max = this.resolvedMax;
		// Same clamping as maxIntrinsicWidth. For example, resolvedMin 40, resolvedMax 120 and
		// height 200 ask the child at 120.
		if (min == max) {
			return measurable.minIntrinsicWidth(max);
		}

		int lower = this.resolvedMin;
		int upper = this.resolvedMax;
		if (height < lower) {
			height = lower;
		}

		if (height > upper) {
			height = upper;
		}

		return measurable.minIntrinsicWidth(height);
	}
}
