/*
 * Decides how the magnifier is built. isValid reports whether the builder path exists on the
 * device. create either takes the plain view magnifier or fills a Magnifier.Builder from sizes
 * given in density units, which it converts to pixels through density.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.Magnifier;

/**
 * Makes the platform magnifier (LayoutScope for SizeModifierNode). The text magnifier's look is
 * the platform's own magnifier over the view; otherwise, from Android 10 on, a magnifier built to
 * the size, corner radius, elevation, zoom and clipping given (NaN parts left to the platform).
 * From Android 10 on a magnifier takes a new zoom as it is.
 */
public final class MagnifierFactory implements LayoutScope {
    public static final MagnifierFactory INSTANCE = new MagnifierFactory();

    private MagnifierFactory() {
    }

    @Override
    public boolean isValid() {
        return Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public Magnifier create(View view, boolean useTextDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, Density density,
            float zoom) {
        // Magnifier.Builder exists only from API 29. So older versions, and the text default, both
        // get the platform's plain magnifier, and the remaining arguments play no part.
        if (useTextDefault || Build.VERSION.SDK_INT < 29) {
            return new Magnifier(view);
        }
        Magnifier.Builder builder = new Magnifier.Builder(view);
        if (size != SizeModifierNode.UNSPECIFIED) {
            // Meters.x and Meters.y unpack the two halves of the packed size, and each half is
            // then rounded to whole pixels.
            builder.setSize(density.roundToPx(Meters.x(size)), density.roundToPx(Meters.y(size)));
        }
        if (!Float.isNaN(cornerRadius)) {
            builder.setCornerRadius(density.toPx(cornerRadius));
        }
        if (!Float.isNaN(elevation)) {
            builder.setElevation(density.toPx(elevation));
        }
        if (!Float.isNaN(zoom)) {
            builder.setInitialZoom(zoom);
        }
        builder.setClippingEnabled(clippingEnabled);
        return builder.build();
    }
}
