/*
 * A plain View whose only added behaviour is to run the given Runnable after each configuration
 * change, once the superclass has handled that change.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * Hidden view on the decor view. The bar icons depend on the resources (night mode), so the bar
 * style is applied again whenever the configuration changes.
 */
public final class EdgeOverlayView extends View {
    public final Runnable applyStyle;

    public EdgeOverlayView(Runnable applyStyle, Context context) {
        super(context);
        this.applyStyle = applyStyle;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This runs after the view's own handling, so the style is worked out against the new
        // configuration's resources.
        this.applyStyle.run();
    }
}
