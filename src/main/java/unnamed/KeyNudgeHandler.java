/*
 * Turns a wrapped key event into a slider value change: it computes a new value from currentValue,
 * coerces it into range, hands it to target and returns whether the key was consumed. All fields
 * are final, so a new handler is needed whenever the value or range changes.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * Key handling for a slider: arrow keys move the value by one step
 * (a hundredth of the range), Home and End jump to the bounds and the
 * page keys move by ten steps. {@code reversed} flips the direction.
 */
public final class KeyNudgeHandler implements Transform {
    public final boolean enabled;
    public final Transform target;
    public final PairComparator range;
    public final boolean reversed;
    public final float currentValue;

    /**
     * Returns a Boolean telling whether the key was consumed.
     */
    @Override
    public final Object transform(Object obj) {
        KeyEvent event = ((KeyEventWrapper) obj).nativeEvent;
        if (!enabled) {
            return Boolean.FALSE;
        }
        // Without a target nothing can change, so the key is reported as not consumed.
        if (target == null) {
            return Boolean.FALSE;
        }
        int type = KeyEvents.typeOf(event);
        boolean z = false;
        if (type == 2) {
            // One step is a hundredth of the span, and abs keeps it positive even if lower exceeds
            // upper. Example: range 0 to 50 gives a step of 0.5, so Up from 10 yields 10.5, or 9.5
            // when reversed.
            float step = Math.abs(((Number) range.upper()).floatValue() - ((Number) range.lower()).floatValue()) / 100.0f;
            int sign = reversed ? -1 : 1;
            long key = KeyCodes.toKey(event.getKeyCode());
            // Up and Right both raise the value and Down and Left both lower it; reversed flips
            // only these four arrows.
            if (Keys.matches(key, Keys.directionUp)) {
                target.transform(MathUtils.coerceIn(sign * step + currentValue, range));
                z = true;
            } else if (Keys.matches(key, Keys.directionDown)) {
                target.transform(MathUtils.coerceIn(currentValue - sign * step, range));
                z = true;
            } else if (Keys.matches(key, Keys.directionRight)) {
                target.transform(MathUtils.coerceIn(sign * step + currentValue, range));
                z = true;
            } else if (Keys.matches(key, Keys.directionLeft)) {
                target.transform(MathUtils.coerceIn(currentValue - sign * step, range));
                z = true;
            } else if (Keys.matches(key, Keys.moveHome)) {
                // Home and End send the bounds as they are, with no coercion or reversal.
                target.transform(range.lower());
                z = true;
            } else if (Keys.matches(key, Keys.moveEnd)) {
                target.transform(range.upper());
                z = true;
            } else if (Keys.matches(key, Keys.pageDown)) {
                // Page keys scale the step by the clamped count and ignore reversed.
                target.transform(MathUtils.coerceIn(currentValue - MathUtils.clamp(10, 1, 10) * step, range));
                z = true;
            } else if (Keys.matches(key, Keys.pageUp)) {
                target.transform(MathUtils.coerceIn(MathUtils.clamp(10, 1, 10) * step + currentValue, range));
                z = true;
            }
        } else if (type == 1) {
            // For type 1 events the same eight keys count as consumed, but the value is left
            // unchanged.
            long key = KeyCodes.toKey(event.getKeyCode());
            if (Keys.matches(key, Keys.directionUp) || Keys.matches(key, Keys.directionDown) || Keys.matches(key, Keys.directionRight)
                    || Keys.matches(key, Keys.directionLeft) || Keys.matches(key, Keys.moveHome) || Keys.matches(key, Keys.moveEnd)
                    || Keys.matches(key, Keys.pageDown) || Keys.matches(key, Keys.pageUp)) {
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }

    public KeyNudgeHandler(boolean z, Transform onValueChange, PairComparator pairComparator, boolean z2, float f) {
        this.enabled = z;
        this.target = onValueChange;
        this.range = pairComparator;
        this.reversed = z2;
        this.currentValue = f;
    }
}
