/*
 * Keeps a platform Magnifier in step with a point computed on every draw. Attaching builds the
 * magnifier, each draw moves or dismisses it, and detaching dismisses and drops it.
 * onConfigChanged must run again whenever the view, density or settings change, because the
 * magnifier is built from their values at that moment.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.Magnifier;

/**
 * Shows a platform magnifier over the view at the point sizeOwner gives (Compose's magnifier node,
 * SizeModifierElement makes it): the point is asked for on each draw, in this node's coordinates;
 * an unspecified point hides the magnifier. minWidth is the zoom, minSize the magnifier's dp size,
 * minHeight its corner radius, maxHeight its elevation, enforceWidth the text magnifier's look and
 * enforceHeight its clipping; NaN leaves each to the platform. alignmentOwner hears the magnifier's
 * size when it changes.
 */
public final class SizeModifierNode extends ElementNode implements DrawNode {
    /** A packed pair of NaN floats: an unspecified offset or size. */
    public static final long UNSPECIFIED = 9205357640488583168L;

    public ValueForwarder sizeOwner;
    public AlignmentOwner alignmentOwner;
    public LayoutScope scope;
    public float minWidth = Float.NaN;
    public long minSize = UNSPECIFIED;
    public float minHeight = Float.NaN;
    public float maxHeight = Float.NaN;
    public boolean enforceWidth = true;
    public boolean enforceHeight = true;
    public View view;
    public Density density;
    /** The magnifier shown, once the node is attached. */
    public Magnifier measured;
    private long lastSize;

    public SizeModifierNode(ValueForwarder sizeOwner, AlignmentOwner alignmentOwner, LayoutScope scope) {
        this.sizeOwner = sizeOwner;
        this.alignmentOwner = alignmentOwner;
        this.scope = scope;
    }

    @Override
    public void onAttach() {
        onConfigChanged();
    }

    @Override
    public void onDetach() {
        if (this.measured != null) {
            this.measured.dismiss();
            this.measured = null;
        }
    }

    /** Makes the magnifier again for the current view, density and settings. */
    public void onConfigChanged() {
        // The old magnifier is dismissed before it is replaced, so it does not stay on screen.
        if (this.measured != null) {
            this.measured.dismiss();
        }
        this.view = DatabaseRunner.resolveView(this);
        this.density = UiHelpers.resolveOwner(this).density;
        this.measured = this.scope.create(this.view, this.enforceWidth, this.minSize, this.minHeight, this.maxHeight, this.enforceHeight,
                this.density, this.minWidth);
        // Resetting lastSize makes the next refresh report the new magnifier's size even when it
        // matches the old one.
        this.lastSize = UNSPECIFIED;
        refresh();
    }

    /** Moves the magnifier to the point sizeOwner gives now, or hides it when there is none. */
    public void refresh() {
        Magnifier magnifier = this.measured;
        // Before attachment or placement there is no magnifier or no coordinator to map through,
        // so nothing happens.
        if (magnifier == null || this.coordinator == null) {
            return;
        }
        long center = ((Meters) this.sizeOwner.transform(this.density)).packed;
        if (center == UNSPECIFIED) {
            magnifier.dismiss();
            return;
        }
        // The point is given in this node's coordinates; the magnifier is shown at the point
        // mapped to the root.
        long inView = this.coordinator.localToRoot(center);
        // Zoom and size reading need API 29; zoom is set only when one is given and
        // scope.isValid() holds.
        if (Build.VERSION.SDK_INT >= 29 && !Float.isNaN(this.minWidth) && this.scope.isValid()) {
            magnifier.setZoom(this.minWidth);
        }
        magnifier.show(Meters.x(inView), Meters.y(inView));
        if (Build.VERSION.SDK_INT >= 29) {
            float scale = this.density.getDensity();
            // The size is reported in dp, pixels divided by density; for example, 300 px at
            // density 2 gives 150.
            long size = Meters.pack(magnifier.getWidth() / scale, magnifier.getHeight() / scale);
            // Only a changed size reaches alignmentOwner, so repeated draws of the same magnifier
            // do not repeat the call.
            if (size != this.lastSize) {
                this.lastSize = size;
                this.alignmentOwner.onSizeChanged(size);
            }
        }
    }

    @Override
    public void draw(ContentDrawScope scope) {
        // Content is drawn first, then the magnifier is updated on every draw pass.
        scope.drawContent();
        refresh();
    }
}
