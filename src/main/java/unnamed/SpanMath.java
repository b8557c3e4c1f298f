/*
 * Tests each compat bit in turn and ORs in the matching platform type, so any mix of bits converts
 * in one pass and a mask of 0 gives 0. Example: mask 9, status bars plus keyboard, gives
 * statusBars() | ime().
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Turns a mask of inset types as androidx.core counts them (WindowInsetsCompat.Type: 1 status
 * bars, 2 navigation bars, 4 caption bar, 8 keyboard, 16 system gestures, 32 mandatory system
 * gestures, 64 tappable element, 128 display cutout) into the platform's mask.
 */
public final class SpanMath {
    private SpanMath() {
    }

    public static int toOffset(int typeMask) {
        int result = 0;
        // The loop stops after 256, which has no case, so that bit and any higher bit add nothing
        // to the result.
        for (int bit = 1; bit <= 256; bit <<= 1) {
            if ((typeMask & bit) == 0) {
                continue;
            }
            // Each case calls the platform's own accessor, so the result carries the platform's
            // values, not the compat numbers.
            switch (bit) {
                case 1:
                    result |= WindowInsets.Type.statusBars();
                    break;
                case 2:
                    result |= WindowInsets.Type.navigationBars();
                    break;
                case 4:
                    result |= WindowInsets.Type.captionBar();
                    break;
                case 8:
                    result |= WindowInsets.Type.ime();
                    break;
                case 16:
                    result |= WindowInsets.Type.systemGestures();
                    break;
                case 32:
                    result |= WindowInsets.Type.mandatorySystemGestures();
                    break;
                case 64:
                    result |= WindowInsets.Type.tappableElement();
                    break;
                case 128:
                    result |= WindowInsets.Type.displayCutout();
                    break;
                default:
                    break;
            }
        }
        return result;
    }
}
