/*
 * Captures every input of the settings screen at construction. Each time it is invoked with a
 * composer, it forwards them all to SettingsScreenUi.build in field declaration order, followed by
 * the composer and seven ints made by LocationComposeUtils.spreadBits. No field is read or changed
 * anywhere else in this class, and all are final, so an instance always passes the same set of
 * references. A different set of inputs needs a new instance, and the constructor, the field list
 * and the build call have to keep one shared order.
 */
package unnamed;

import kotlin.Unit;

import android.net.Uri;

import java.time.Instant;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class SettingsScreenContent implements Function2 {
    public final boolean enabled;

    /**
     * This field and the other Function0, Function2 and Function3 fields are stored and forwarded
     * but never invoked in this class.
     */
    public final Function0 header;

    public final LocationSample2 body;

    public final ComposeModifier footer;

    public final LocationSample2 subtitle;

    public final GnssSnapshot colors;

    public final LocationState shape;

    public final Function0 leadingIcon;

    /**
     * scale is a boxed Double, like ratio, so it can hold null; it is passed to build without
     * unboxing.
     */
    public final Double scale;

    public final Function0 trailingIcon;

    public final boolean expanded;

    public final Function0 overlay;

    public final ManualHeadingCalibration border;

    /**
     * Transform fields such as onClick and onLongClick are passed on unchanged and never called
     * here.
     */
    public final Transform onClick;

    public final Transform onLongClick;

    public final HeadingSource sizing;

    public final Function0 tint;

    public final Transform onDismiss;

    /**
     * java.time.Instant is immutable, so this value cannot change after construction.
     */
    public final Instant timestamp;

    public final GnssSimulator padding;

    public final Long maxCount;

    /**
     * Typed Object, like dimensions, so the compiler checks nothing about what is stored or
     * forwarded here.
     */
    public final Object animation;

    public final ImplicitSettings textStyle;

    public final boolean visible;

    public final RestoredRoute layout;

    /**
     * startMillis and endMillis are boxed Longs and may be null, unlike the primitive
     * durationNanos, which always holds a number.
     */
    public final Long startMillis;

    public final Long endMillis;

    public final long durationNanos;

    public final boolean clipped;

    public final Function0 background;

    public final GnssFixStatus theme;

    public final TrackBuffer spacing;

    public final int columns;

    public final LiveTrackStats alignment;

    public final Function2 onAction;

    public final Function0 iconOverride;

    public final Function2 onSecondary;

    public final boolean selected;

    public final int minWidth;

    public final int minCount;

    public final int minHeight;

    public final boolean wrapped;

    public final Double ratio;

    /**
     * items, and contours below, are raw Lists stored by reference, so build receives the very
     * list object given to the constructor, including any later changes to it.
     */
    public final List items;

    public final boolean filtered;

    /**
     * The same PointSet type that SessionMapSceneData keeps under this name, forwarded unchanged.
     */
    public final PointSet markerField;

    public final Transform startSpacing;

    public final Transform endSpacing;

    public final List contours;

    public final Function2 onSelect;

    public final Function0 shapeSpec;

    public final Object dimensions;

    public final Function3 motion;

    public final Function0 elevation;

    public final Uri imageUri;

    public final Function0 tintColor;

    public final Function2 onRefresh;

    public final Function0 fontFamily;

    public final Function0 contentDescription;

    public final Function0 accent;

    public final boolean dense;

    public final MapPoint modifier;

    public final LocationSample2 sizeSpec;

    public final Transform onDrag;

    public final boolean bordered;

    public final Function0 hint;

    public final Function0 caption;

    public final float alpha;

    public final boolean reversed;

    public final Transform onChanged;

    public final boolean active;

    /**
     * rowCount is the last int forwarded directly; hideContourMarkers follows it in both the
     * constructor and the build call.
     */
    public final int rowCount;

    /** Hides the contours' markers or shows them again (the route planner's switch; HideContourMarkersSetter). */
    public final Transform hideContourMarkers;

    /**
     * gap, paddingTop, paddingBottom, lineCount, indexStart and indexEnd are never passed to build
     * as they are. invoke runs each through spreadBits and hands build the results as v3 to v8.
     * columns, minWidth, minCount, minHeight and rowCount, by contrast, go to build directly.
     */
    public final int gap;

    public final int paddingTop;

    public final int paddingBottom;

    public final int lineCount;

    public final int indexStart;

    public final int indexEnd;

    /**
     * Each stored argument goes to the field of the same name, with no checks or copies. The six
     * ints from gap to indexEnd come last.
     */
    public SettingsScreenContent(boolean enabled, Function0 header, LocationSample2 body, ComposeModifier footer, LocationSample2 subtitle, GnssSnapshot colors, LocationState shape, Function0 leadingIcon, Double scale,
                                 Function0 trailingIcon, boolean expanded, Function0 overlay, ManualHeadingCalibration border, Transform onClick, Transform onLongClick, HeadingSource sizing, Function0 tint, Transform onDismiss, Instant timestamp,
                                 GnssSimulator padding, Long maxCount, Object animation, ImplicitSettings textStyle, boolean visible, RestoredRoute layout, Long startMillis, Long endMillis, long durationNanos, boolean clipped, Function0 background,
                                 GnssFixStatus theme, TrackBuffer spacing, int columns, LiveTrackStats alignment, Function2 onAction, Function0 iconOverride, Function2 onSecondary, boolean selected, int minWidth, int minCount, int minHeight,
                                 boolean wrapped, Double ratio, List items, boolean filtered, PointSet markerField, Transform startSpacing, Transform endSpacing, List contours, Function2 onSelect, Function0 shapeSpec, Object dimensions, Function3 motion, Function0 elevation,
                                 Uri imageUri, Function0 tintColor, Function2 onRefresh, Function0 fontFamily, Function0 contentDescription, Function0 accent, boolean dense, MapPoint modifier, LocationSample2 sizeSpec, Transform onDrag, boolean bordered, Function0 hint, Function0 caption, float alpha,
                                 boolean reversed, Transform onChanged, boolean active, int rowCount, Transform hideContourMarkers, int ignoredFlags, int gap, int paddingTop, int paddingBottom, int lineCount, int indexStart, int indexEnd) {
        this.enabled = enabled;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.subtitle = subtitle;
        this.colors = colors;
        this.shape = shape;
        this.leadingIcon = leadingIcon;
        this.scale = scale;
        this.trailingIcon = trailingIcon;
        this.expanded = expanded;
        this.overlay = overlay;
        this.border = border;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.sizing = sizing;
        this.tint = tint;
        this.onDismiss = onDismiss;
        this.timestamp = timestamp;
        this.padding = padding;
        this.maxCount = maxCount;
        this.animation = animation;
        this.textStyle = textStyle;
        this.visible = visible;
        this.layout = layout;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.durationNanos = durationNanos;
        this.clipped = clipped;
        this.background = background;
        this.theme = theme;
        this.spacing = spacing;
        this.columns = columns;
        this.alignment = alignment;
        this.onAction = onAction;
        this.iconOverride = iconOverride;
        this.onSecondary = onSecondary;
        this.selected = selected;
        this.minWidth = minWidth;
        this.minCount = minCount;
        this.minHeight = minHeight;
        this.wrapped = wrapped;
        this.ratio = ratio;
        this.items = items;
        this.filtered = filtered;
        this.markerField = markerField;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.contours = contours;
        this.onSelect = onSelect;
        this.shapeSpec = shapeSpec;
        this.dimensions = dimensions;
        this.motion = motion;
        this.elevation = elevation;
        this.imageUri = imageUri;
        this.tintColor = tintColor;
        this.onRefresh = onRefresh;
        this.fontFamily = fontFamily;
        this.contentDescription = contentDescription;
        this.accent = accent;
        this.dense = dense;
        this.modifier = modifier;
        this.sizeSpec = sizeSpec;
        this.onDrag = onDrag;
        this.bordered = bordered;
        this.hint = hint;
        this.caption = caption;
        this.alpha = alpha;
        this.reversed = reversed;
        this.onChanged = onChanged;
        this.active = active;
        this.rowCount = rowCount;
        this.hideContourMarkers = hideContourMarkers;
        this.gap = gap;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.lineCount = lineCount;
        this.indexStart = indexStart;
        this.indexEnd = indexEnd;
    }

    /**
     * p1 must be a Composer, or the cast throws ClassCastException, and p2 is never read. Every call
     * returns the same Unit.INSTANCE value, not a result of the build.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p1Typed = (Composer) p1;
        // v2 comes from a fixed constant, not from any field, so it is the same for every instance
        // and every call.
        int v2 = LocationComposeUtils.spreadBits(295425);
        int v3 = LocationComposeUtils.spreadBits(this.gap);
        int v4 = LocationComposeUtils.spreadBits(this.paddingTop);
        int v5 = LocationComposeUtils.spreadBits(this.paddingBottom);
        int v6 = LocationComposeUtils.spreadBits(this.lineCount);
        int v7 = LocationComposeUtils.spreadBits(this.indexStart);
        int v8 = LocationComposeUtils.spreadBits(this.indexEnd);
        // Arguments are positional and follow field declaration order, then the composer, then v2
        // to v8. Many neighbours share a type (Function0, Transform, pi0, LocationSample2, int).
        // Swapping two of them still compiles but sends each value to the wrong parameter.
        SettingsScreenUi.build(this.enabled, this.header, this.body, this.footer, this.subtitle, this.colors, this.shape, this.leadingIcon, this.scale, this.trailingIcon, this.expanded, this.overlay, this.border, this.onClick, this.onLongClick, this.sizing, this.tint, this.onDismiss, this.timestamp, this.padding, this.maxCount, this.animation, this.textStyle, this.visible, this.layout, this.startMillis, this.endMillis, this.durationNanos, this.clipped, this.background, this.theme, this.spacing, this.columns, this.alignment, this.onAction, this.iconOverride, this.onSecondary, this.selected, this.minWidth, this.minCount, this.minHeight, this.wrapped, this.ratio, this.items, this.filtered, this.markerField, this.startSpacing, this.endSpacing, this.contours, this.onSelect, this.shapeSpec, this.dimensions, this.motion, this.elevation, this.imageUri, this.tintColor, this.onRefresh, this.fontFamily, this.contentDescription, this.accent, this.dense, this.modifier, this.sizeSpec, this.onDrag, this.bordered, this.hint, this.caption, this.alpha, this.reversed, this.onChanged, this.active, this.rowCount, this.hideContourMarkers, p1Typed, v2, v3, v4, v5, v6, v7, v8);
        return Unit.INSTANCE;
    }
}
