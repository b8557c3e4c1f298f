/*
 * Holds values fixed once when the class loads: the platform scroll friction, and a deceleration
 * exponent with its offset.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {
    public static final float scrollFriction;
    public static final double inflectionOffset;
    public static final double decelerationRate;

    static {
        float frictionCoef = ViewConfiguration.getScrollFriction();
        scrollFriction = frictionCoef;
        // ln(0.78)/ln(0.9) is about 2.358, so inflectionOffset is about 1.358.
        double decelerationRate2 = Math.log(0.78d) / Math.log(0.9d);
        decelerationRate = decelerationRate2;
        inflectionOffset = decelerationRate2 - 1.0d;
    }
}
