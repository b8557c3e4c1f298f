/*
 * invoke emits a 24 dp composable box whose draw lambda, Draw, paints the drawable tinted with the
 * colour's packed value. The composer goes to the box, and changed is passed to it as 0.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A text menu item's icon from a drawable (a text classification's, kind 0 for its own action, 1
 * for one of its other actions): (colour, composer, changed); it fills a 24 dp box, tinted in the
 * colour the item hands it.
 */
public final class IconHolder implements Function3 {
    public final Drawable drawable;
    public final int kind;

    public IconHolder(Drawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object color, Object composer, Object changed) {
        // The colour arrives as a ColorDefaults, and only its packed value is kept for the tint.
        ColorUtils.ComposableBox(SizeModifiers.size(DpUnit.INSTANCE, 24.0f), new Draw(this.drawable, ((ColorDefaults) color).value), (Composer) composer, 0);
        return Unit.INSTANCE;
    }

    /** Draws the drawable over the whole box, in the tint. */
    public static final class Draw implements Function1 {
        public final Drawable drawable;
        public final long tint;

        public Draw(Drawable drawable, long tint) {
            this.drawable = drawable;
            this.tint = tint;
        }

        @Override
        public Object invoke(Object drawScope) {
            DrawScope scope = (DrawScope) drawScope;
            long size = scope.getSize();
            // mutate gives this drawable its own state, so the tint set here does not carry over
            // to other drawables that share its state.
            Drawable shown = this.drawable.mutate();
            // The size holds the width's float bits in its upper 32 bits and the height's in the
            // lower 32. Each is cut down to whole pixels, so a 63.9 by 48.2 area gives bounds of
            // 63 by 48.
            shown.setBounds(0, 0, (int) Float.intBitsToFloat((int) (size >> 32)), (int) Float.intBitsToFloat((int) (size & 4294967295L)));
            shown.setTint(ColorBuilder.toArgb(this.tint));
            shown.draw(scope.getDrawContext().getCanvas().nativeCanvas);
            return Unit.INSTANCE;
        }
    }
}
