/*
 * An immutable bundle of four values captured together, so an overscroll effect built from it uses
 * one consistent context, density, glow colour and padding.
 */
package unnamed;

import android.content.Context;

/**
 * What the platform's overscroll effect is made from (Compose's AndroidEdgeEffectOverscrollFactory):
 * the context its edge effects are created in, the density, and the configured glow colour and
 * padding. FieldAccessor 24 makes one from a node's composition locals.
 */
public final class ContextBundle {
    public final Context context;
    public final Density density;
    /**
     * The glow colour is held as a packed long rather than as a colour object.
     */
    public final long glowColor;
    public final PaddingValues drawPadding;

    public ContextBundle(Context context, Density density, long glowColor, PaddingValues drawPadding) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }
}
