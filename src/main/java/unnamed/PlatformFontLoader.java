/*
 * Turns a family name, a FontWeight and a style code into an android.graphics.Typeface. It either
 * rounds the weight to the platform's two styles or passes it through exactly. Both builders are
 * static, and an instance only stores its kind.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * Makes the platform's typefaces by family name. Kind 7 is the loader of Android 9 and later, which
 * takes any weight (createWeighted); every other kind can only ask for normal or bold (create).
 */
public final class PlatformFontLoader {
    public final int kind;

    public PlatformFontLoader(int kind) {
        this.kind = kind;
    }

    /** A family at the weight's nearest of normal and bold; a null or empty name is the default family. */
    public static Typeface create(String name, FontWeight weight, int style) {
        // The most common request, unnamed regular upright text, returns the shared default
        // without resolving a style.
        if (style == 0 && weight.equals(FontWeight.Normal) && (name == null || name.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int platformStyle = Dispatcher3.resolveStyle(weight, style);
        return name == null || name.length() == 0 ? Typeface.defaultFromStyle(platformStyle) : Typeface.create(name, platformStyle);
    }

    /** A family at the exact weight (Android 9 and later); style 1 is italic. */
    public static Typeface createWeighted(String name, FontWeight weight, int style) {
        // Only a null name falls back to the default family. The family is built at normal, and
        // the exact weight and italic are then applied on top of it.
        Typeface family = name == null ? Typeface.DEFAULT : Typeface.create(name, Typeface.NORMAL);
        return Typeface.create(family, weight.value, style == 1);
    }
}
