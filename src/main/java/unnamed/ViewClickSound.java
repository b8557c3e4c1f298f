/*
 * Plays the standard click sound through the wrapped View.
 */
package unnamed;

import android.view.View;

public final class ViewClickSound implements SoundEffect {
    public final View view;

    public ViewClickSound(View view) {
        this.view = view;
    }

    @Override
    public final void playClick() {
        // 0 is SoundEffectConstants.CLICK.
        this.view.playSoundEffect(0);
    }
}
