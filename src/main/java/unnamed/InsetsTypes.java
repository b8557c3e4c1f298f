/*
 * Converts the program's inset type bits. indexOf turns a single bit into an array slot, and
 * toPlatform maps a mask bit by bit onto WindowInsets.Type values. Masks therefore stay in the
 * program's own bits until a platform call needs them.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * The window insets types as bits (1 status bars, 2 navigation bars, 4 caption bar, 8 keyboard,
 * 16 system gestures, 32 mandatory system gestures, 64 tappable elements, 128 display cutout, 256
 * system overlays, 512 other): their slot in a per-type array and their platform types.
 */
public final class InsetsTypes {
    private InsetsTypes() {
    }

    /** The slot of a single type bit: 1 is slot 0, 512 slot 9. */
    public static int indexOf(int type) {
        // Accepts only one set bit between 1 and 512: 3 fails because 3 & 2 is 2, and 0 or 1024
        // fail the range check.
        if (type <= 0 || type > 512 || (type & (type - 1)) != 0) {
            throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + type);
        }
        // For a single bit, the count of trailing zeros is its slot: 8 has three, so the keyboard
        // lives in slot 3.
        return Integer.numberOfTrailingZeros(type);
    }

    /** The platform's WindowInsets.Type mask for a mask of these type bits. */
    public static int toPlatform(int typeMask) {
        int platform = 0;
        // Bits above 512 are never visited and drop out; a mask of 3 gives statusBars() |
        // navigationBars().
        for (int type = 1; type <= 512; type <<= 1) {
            if ((typeMask & type) == 0) {
                continue;
            }
            switch (type) {
                case 1:
                    platform |= WindowInsets.Type.statusBars();
                    break;
                case 2:
                    platform |= WindowInsets.Type.navigationBars();
                    break;
                case 4:
                    platform |= WindowInsets.Type.captionBar();
                    break;
                case 8:
                    platform |= WindowInsets.Type.ime();
                    break;
                case 16:
                    platform |= WindowInsets.Type.systemGestures();
                    break;
                case 32:
                    platform |= WindowInsets.Type.mandatorySystemGestures();
                    break;
                case 64:
                    platform |= WindowInsets.Type.tappableElement();
                    break;
                case 128:
                    platform |= WindowInsets.Type.displayCutout();
                    break;
                case 256:
                    platform |= WindowInsets.Type.systemOverlays();
                    break;
                default:
                    // 512 (other) has no platform type.
                    break;
            }
        }
        return platform;
    }
}
