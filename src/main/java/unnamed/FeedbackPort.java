/*
 * Wraps one View and plays haptic feedback through it; setValue makes the same call as perform.
 */
package unnamed;

import android.view.View;

/**
 * The view's haptic feedback (Compose's HapticFeedback): perform plays the feedback constant given
 * (HapticFeedbackConstants; 26 the segment tick a tap on the measurement gives).
 */
public final class FeedbackPort implements FeedbackSink, Analytics {
    public final View view;

    public FeedbackPort(View view) {
        this.view = view;
    }

    public void perform(int type) {
        // The view's own haptic settings apply, so the call may play nothing.
        this.view.performHapticFeedback(type);
    }

    /** perform, as the session map's outline long press asks for it. */
    @Override
    public void setValue(int type) {
        perform(type);
    }
}
