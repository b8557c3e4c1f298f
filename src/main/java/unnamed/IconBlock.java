/*
 * Composable icon lambda taking (colour, composer, changed). It reads the platform context from
 * the composer, resolves the button's theme attribute to a drawable, and hands any drawable it
 * finds to a new IconHolder.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A text menu button's icon (kind 0): the drawable its theme attribute names (the platform's
 * action mode icons), drawn as IconHolder draws one; nothing when the theme has none.
 */
public final class IconBlock implements Function3 {
    public final int kind;
    public final ActionButton button;

    public IconBlock(int kind, ActionButton button) {
        this.kind = kind;
        this.button = button;
    }

    @Override
    public Object invoke(Object color, Object composer, Object changed) {
        Context context = (Context) ((Composer) composer).consume(PlatformLocals.CONTEXT);
        // The attribute array has one element, so the drawable is found at index 0.
        TypedArray attributes = context.obtainStyledAttributes(new int[]{this.button.icon});
        Drawable drawable = attributes.getDrawable(0);
        // The TypedArray is recycled right after the read and before drawing, as the platform
        // requires for obtained attribute arrays.
        attributes.recycle();
        if (drawable != null) {
            new IconHolder(drawable, 0).invoke(color, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
