/*
 * Gathers statics that the screens call by this one name. Two of them read composition locals
 * (density, view, insets) and turn the window's navigation bar height and bottom corner radius
 * into dp. Two settle a text style's unspecified size and alignment before layout. The rest hand
 * straight on to Dimensions and FocusSearch under the names their callers use.
 */
package unnamed;

import android.os.Build;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

/**
 * Statics of several parts that the code reaches through this one name. ui's: sizes the window
 * gives, in dp.
 */
public class ArrayMath {
    protected ArrayMath() {
    }

    /**
     * The height of the system navigation bar at the bottom of the window, in dp; it follows the
     * window insets as they change.
     */
    public static float navigationBarInset(Composer composer) {
        Density density = (Density) composer.consume(LocalDensity.CURRENT);
        // The inset comes back in pixels, and dividing by the density gives dp; for example, 126
        // px at density 3 is 42 dp.
        return InsetsHolder.current(composer).navigationBars.getBottom(density) / density.getDensity();
    }

    /**
     * The radius of the display's bottom corners, in dp, so that a bar along the bottom edge can
     * round its corners as the screen does; defaultRadius where the display has square corners
     * or does not tell (before Android 12).
     */
    public static float scaledCornerRadius(float defaultRadius, Composer composer) {
        View view = (View) composer.consume(PlatformLocals.LOCAL_VIEW);
        Density density = (Density) composer.consume(LocalDensity.CURRENT);
        WindowInsets insets = view.getRootWindowInsets();
        // RoundedCorner only exists from API 31, and a view that is not attached has no root
        // insets, so both cases fall back to the default.
        if (Build.VERSION.SDK_INT < 31 || insets == null) {
            return defaultRadius;
        }
        // Only the bottom-left corner is read, and its radius stands for the bottom edge as a
        // whole.
        RoundedCorner corner = insets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT);
        // A radius of 0 means a square corner, which also gets the default; otherwise, for
        // example, 96 px at density 2.75 gives about 34.9 dp.
        return corner == null || corner.getRadius() == 0 ? defaultRadius : corner.getRadius() / density.getDensity();
    }

    /**
     * The style with what it leaves open settled for laying text out: 14 sp text, start-aligned
     * (after the layout direction, which the platform layout follows).
     */
    public static TextStyleHolder withDirection(TextStyleHolder style, LayoutDirection layoutDirection) {
        // A style that leaves the size unspecified gets 14 sp, and a size that is set passes
        // through unchanged.
        long fontSize = TextUnits.isSpecified(style.fontSize) ? style.fontSize : TextUnits.sp(14);
        int textAlign = style.textAlign != TextStyleHolder.ALIGN_UNSPECIFIED ? style.textAlign : TextAlignment.START;
        // Every other field of the style is copied over as it is, and only the size and alignment
        // can differ from the input.
        return new TextStyleHolder(style.color, fontSize, style.fontWeight, style.fontFamily, style.letterSpacing, textAlign, style.lineHeight, 0);
    }

    public static TextStyleHolder resolve(TextStyleHolder style, LayoutDirection layoutDirection) {
        // Gives the same result as withDirection, under a second name.
        return withDirection(style, layoutDirection);
    }

    // The session map's sizes (SessionDetailsScreen): the navigation bar's height (Dimensions'
    // bottomInset) and its buttons' size, which grows with the font scale (Dimensions.scaledDp).
    public static float bottomInset(Composer composer) {
        return Dimensions.bottomInset(composer);
    }

    public static float topInset(float dp, Composer composer) {
        return Dimensions.scaledDp(dp, composer);
    }

    /** The focus search by bounds (FocusSearch.searchByBounds), as FocusOwnerCheck calls it. */
    public static boolean searchBounds(int direction, CoroutineStep onFound, Item container, Bounds focused) {
        return FocusSearch.searchByBounds(direction, onFound, container, focused);
    }
}
