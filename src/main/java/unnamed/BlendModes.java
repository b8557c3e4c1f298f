/*
 * Maps integer blend mode codes to the platform's BlendMode through a table indexed by code, or to
 * PorterDuff.Mode through a switch for older platforms. Both fall back to source-over for codes
 * they cannot represent.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;

/**
 * Turns the project's blend mode codes into the platform's. The codes follow the order clear,
 * src, dst, src-over, dst-over, src-in, dst-in, src-out, dst-out, src-atop, dst-atop, xor, plus,
 * modulate, screen, overlay, darken, lighten, color-dodge, color-burn, hard-light, soft-light,
 * difference, exclusion, multiply, hue, saturation, color, luminosity.
 */
public final class BlendModes {
    /**
     * Each entry's index is its code, so the order must match the list above: index 3 is SRC_OVER
     * and index 24 is MULTIPLY.
     */
    private static final BlendMode[] BLEND_MODES = {
        BlendMode.CLEAR, BlendMode.SRC, BlendMode.DST, BlendMode.SRC_OVER, BlendMode.DST_OVER, BlendMode.SRC_IN,
        BlendMode.DST_IN, BlendMode.SRC_OUT, BlendMode.DST_OUT, BlendMode.SRC_ATOP, BlendMode.DST_ATOP, BlendMode.XOR,
        BlendMode.PLUS, BlendMode.MODULATE, BlendMode.SCREEN, BlendMode.OVERLAY, BlendMode.DARKEN, BlendMode.LIGHTEN,
        BlendMode.COLOR_DODGE, BlendMode.COLOR_BURN, BlendMode.HARD_LIGHT, BlendMode.SOFT_LIGHT, BlendMode.DIFFERENCE,
        BlendMode.EXCLUSION, BlendMode.MULTIPLY, BlendMode.HUE, BlendMode.SATURATION, BlendMode.COLOR, BlendMode.LUMINOSITY
    };

    private BlendModes() {
    }

    /**
     * An unknown code draws source-over.
     */
    public static BlendMode toBlendMode(int mode) {
        // The bounds check comes first, so -1, or 29 and above, gets SRC_OVER instead of an
        // ArrayIndexOutOfBoundsException.
        return mode >= 0 && mode < BLEND_MODES.length ? BLEND_MODES[mode] : BlendMode.SRC_OVER;
    }

    /**
     * Before API 29 only the Porter-Duff modes exist; the separable and non-separable modes that
     * have no Porter-Duff form draw source-over.
     */
    public static PorterDuff.Mode toPorterDuffMode(int mode) {
        // Code 3 has no case because the default already gives SRC_OVER.
        switch (mode) {
            case 0: return PorterDuff.Mode.CLEAR;
            case 1: return PorterDuff.Mode.SRC;
            case 2: return PorterDuff.Mode.DST;
            case 4: return PorterDuff.Mode.DST_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 6: return PorterDuff.Mode.DST_IN;
            case 7: return PorterDuff.Mode.SRC_OUT;
            case 8: return PorterDuff.Mode.DST_OUT;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 10: return PorterDuff.Mode.DST_ATOP;
            case 11: return PorterDuff.Mode.XOR;
            // Plus maps to ADD, Porter-Duff's additive mode.
            case 12: return PorterDuff.Mode.ADD;
            // Modulate uses Porter-Duff's MULTIPLY, which multiplies the source and destination
            // channels.
            case 13: return PorterDuff.Mode.MULTIPLY;
            case 14: return PorterDuff.Mode.SCREEN;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            // Multiply (24) gets the same mode as modulate (13). The other codes from 18 up, such
            // as 25 for hue, fall through to the default.
            case 24: return PorterDuff.Mode.MULTIPLY;
            default: return PorterDuff.Mode.SRC_OVER;
        }
    }
}
