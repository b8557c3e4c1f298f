/*
 * Keeps a context, a glow colour and the laid-out size, and makes an EdgeEffect for an edge only
 * when it is first requested. Each create method stores its effect in the matching field, so later
 * calls return the same instance. The getOrCreate names forward to those methods. The Secondary
 * getters return the public overflow fields, which are null until something assigns them.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/**
 * The four edge effects of an overscrolling container (OverscrollController), each made when an
 * edge is first pulled, in the glow colour, at the container's size; and for each edge an overflow
 * effect, which the stretching draw (StretchEdgeEffectNode) uses for the part of the stretch that
 * reaches past the opposite side. Top and bottom lie along the width; left and right are turned a
 * quarter, so they take the height as their width.
 */
public final class EdgeEffects {
    public final Context context;
    public final int glowColor;
    /** The container's size in whole pixels; null until it is laid out. */
    public IntSize size;
    /**
     * Each edge effect stays null until its create method first runs.
     */
    public EdgeEffect top;
    public EdgeEffect bottom;
    public EdgeEffect left;
    public EdgeEffect right;
    public EdgeEffect topOverflow;
    public EdgeEffect bottomOverflow;
    public EdgeEffect leftOverflow;
    public EdgeEffect rightOverflow;

    public EdgeEffects(Context context, int glowColor) {
        this.context = context;
        this.glowColor = glowColor;
    }

    /** Whether the effect exists and still shows (it has not finished its release). */
    public static boolean isActive(EdgeEffect effect) {
        // A null effect counts as inactive, so callers may pass an edge that was never created.
        return effect != null && !effect.isFinished();
    }

    /**
     * Whether the effect exists and is stretched now. Only the stretch effects of API 31 and above
     * tell their distance; a glow below that is never stretched.
     */
    public static boolean isStretched(EdgeEffect effect) {
        // Below API 31 distanceCompat returns 0, so this is false for every effect there.
        return effect != null && EdgeEffectApi31.distanceCompat(effect) != 0.0f;
    }

    /** isStretched, as the stretching draw asks whether an edge's stretch overflows. */
    public static boolean hasOverflow(EdgeEffect effect) {
        return isStretched(effect);
    }

    /** A new effect for an edge along the orientation's axis (Vertical: top or bottom), sized to the container. */
    public EdgeEffect createOverflow(Orientation orientation) {
        // Every call makes a fresh effect; only the create methods keep it.
        EdgeEffect effect = new EdgeEffect(this.context);
        effect.setColor(this.glowColor);
        IntSize size = this.size;
        // With no size yet, or a size of 0 by 0, the effect keeps EdgeEffect's own default size.
        if (size != null && (size.getWidth() != 0 || size.getHeight() != 0)) {
            if (orientation == Orientation.Vertical) {
                effect.setSize(size.getWidth(), size.getHeight());
            } else {
                // Side edges are drawn turned a quarter, so the sides swap: a 1080 by 1920
                // container gives left and right effects 1920 wide and 1080 high.
                effect.setSize(size.getHeight(), size.getWidth());
            }
        }
        return effect;
    }

    public EdgeEffect createTop() {
        // Once created, an effect keeps the size it had then; a later change of size is not
        // applied to it here.
        if (this.top == null) {
            this.top = createOverflow(Orientation.Vertical);
        }
        return this.top;
    }

    public EdgeEffect createBottom() {
        if (this.bottom == null) {
            this.bottom = createOverflow(Orientation.Vertical);
        }
        return this.bottom;
    }

    public EdgeEffect createLeft() {
        if (this.left == null) {
            this.left = createOverflow(Orientation.Horizontal);
        }
        return this.left;
    }

    public EdgeEffect createRight() {
        if (this.right == null) {
            this.right = createOverflow(Orientation.Horizontal);
        }
        return this.right;
    }

    // The names the overscroll controller gives the same effects.

    public EdgeEffect getOrCreateTopEffect() {
        return createTop();
    }

    public EdgeEffect getOrCreateBottomEffect() {
        return createBottom();
    }

    public EdgeEffect getOrCreateLeftEffect() {
        return createLeft();
    }

    public EdgeEffect getOrCreateRightEffect() {
        return createRight();
    }

    public EdgeEffect getTopSecondary() {
        // These return null while the overflow field is unset, and unlike the main edges they
        // never create an effect.
        return this.topOverflow;
    }

    public EdgeEffect getBottomSecondary() {
        return this.bottomOverflow;
    }

    public EdgeEffect getLeftSecondary() {
        return this.leftOverflow;
    }

    public EdgeEffect getRightSecondary() {
        return this.rightOverflow;
    }
}
