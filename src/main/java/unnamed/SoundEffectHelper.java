/*
 * A singleton wrapper that passes a focus direction and reverse flag to
 * SoundEffectConstants.getConstantForFocusDirection.
 */
package unnamed;

import android.view.SoundEffectConstants;

public final class SoundEffectHelper {
    public static final SoundEffectHelper INSTANCE = new SoundEffectHelper();

    public final int toConstant(int direction, boolean reverse) {
        return SoundEffectConstants.getConstantForFocusDirection(direction, reverse);
    }
}
