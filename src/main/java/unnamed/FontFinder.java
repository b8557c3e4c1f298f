/*
 * A collection of unrelated statics: empty arrays shared by array sets, font lookup,
 * composition-local reads, reading an exchange file's manifest, text-toolbar keys, a colour picker
 * built through the Composer with its tap and draw callbacks, button icon contents and a filter
 * label. The members share no state; each takes everything it needs as arguments or constants.
 */
package unnamed;

import android.util.JsonReader;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.util.JsonToken;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 */
public final class FontFinder {
    /** lang's: the shared empty arrays of an array set (MergedList) before its first add. */
    public static final int[] EMPTY_INTS = Capacities.EMPTY_KEYS;
    /**
     * Because they are shared, every empty set refers to these same instances.
     */
    public static final Object[] EMPTY_OBJECTS = Capacities.EMPTY_VALUES;

    private FontFinder() {
    }

    /** ui's: the app's font that a resource font key names (its one font resource), or null when it cannot be loaded. */
    public static android.graphics.Typeface findTypeface(ResourceFontKey key, android.content.Context context) {
        return androidx.core.content.res.ResourcesCompat.getFont(context, land.vekha.R.font.ibm_plex_sans_var);
    }

    /**
     * The value of a composition local where the node's layout was composed (currentValueOf).
     */
    /**
     * The platform's default typeface at the request's weight and style: the typeface a request
     * falls back to, its family left out (Compose's createDefaultTypeface); style 1 is italic.
     */
    public static android.graphics.Typeface createHandle(TypefaceRequest request) {
        // Starts from the platform's default typeface and applies the request's weight and an
        // italic flag. A style of 1 gives italic, and every other value gives upright.
        return android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, request.fontWeight.weight, request.fontStyle == 1);
    }

    public static Object current(ModifierNode node, CompositionKey local) {
        // Reads the map of the layout that owns the node, so the node must already belong to a
        // layout.
        return ModifierNode.requireLayoutNode(node).compositionLocalMap.get(local);
    }

    /** current, under the compiled name the text colour (FontSizeResolver) calls it by. */
    public static Object P(ModifierNode node, CompositionKey local) {
        return current(node, local);
    }

    /**
     * The manifest that leads an exchange file, or null when the content does not start with one
     * (not JSON, or JSON of another kind). Only the manifest is read; the caller closes the source.
     */
    public static ExchangeManifest readManifest(InputStream source) {
        // The reader decodes the stream as UTF-8 and is not closed here, so the stream stays open
        // for the caller.
        JsonReader reader = new JsonReader(new InputStreamReader(source, StandardCharsets.UTF_8));
        try {
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                return null;
            }
            reader.beginObject();
            // manifest has to be the first key of the top-level object. {"data":1,"manifest":{}}
            // gives null.
            if (!reader.hasNext() || !"manifest".equals(reader.nextName())) {
                return null;
            }
            // A field absent from the manifest keeps this default. Unknown fields are skipped
            // whole, nested values included.
            String version = "";
            String action = "";
            // beginObject throws IllegalStateException when manifest holds something other than an
            // object, and the catch turns that into null.
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if ("version".equals(name)) {
                    // nextString throws IllegalStateException for an object or array value, so
                    // such a manifest reads as none.
                    version = reader.nextString();
                } else if ("action".equals(name)) {
                    action = reader.nextString();
                } else {
                    reader.skipValue();
                }
            }
            // Only the manifest object is closed; the rest of the outer object stays unread.
            reader.endObject();
            return new ExchangeManifest(version, action);
        } catch (IOException | IllegalStateException | NumberFormatException notAManifest) {
            return null;
        }
    }
    /** The keys of the text toolbar's items (TextToolbarAction): each stands for its item. */
    public static final Object cut = new Object();
    /**
     * Each key is its own plain object and compares by identity, so a key matches only itself.
     */
    public static final Object copy = new Object();
    public static final Object paste = new Object();
    public static final Object selectAll = new Object();
    public static final Object autofill = new Object();
    /** The same keys under the names the text context menu uses. */
    public static final Object CUT = cut;
    /**
     * The uppercase names alias the same instances, so COPY == copy holds and either name matches
     * the other's item.
     */
    public static final Object COPY = copy;
    public static final Object PASTE = paste;
    public static final Object SELECT_ALL = selectAll;

    /**
     * These are the swatch edge and the gap between neighbouring swatches. The row needs swatches
     * × 28 + (swatches − 1) × 4, so five swatches take 156.
     */
    public static final float SWATCH_SIZE = 28.0f;
    public static final float SWATCH_SPACING = 4.0f;

    /**
     * The colour picker of a contour (ComposableScreen): the palette's marker swatches in a row, as
     * circles, the picked one inside a ring. A tap hands the swatch's index to onSelect; a null
     * modifier is the empty one.
     */
    public static void picker(int selected, Transform onSelect, ComposeModifier modifier, Composer composer, int changed) {
        if (modifier == null) {
            modifier = DpUnit.INSTANCE;
        }
        // The palette comes from the theme composition local, so the swatches and the ring colour
        // follow the theme in use.
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        List swatches = palette.marker.swatches;
        // The replace group opened here is closed by the final end(false), and the row node opened
        // next is closed by the end(true) after the loop. This keeps the starts and ends balanced.
        composer.startReplaceGroup(-1417820301);
        RowMeasurePolicy row = LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(SWATCH_SPACING, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0);
        DestinationViews.startNode(composer, row, SizeModifiers.fillMaxWidth(modifier, 1.0f));
        for (int index = 0; index < swatches.size(); index++) {
            // Each swatch gets its own SwatchPick carrying its index, so a tap reports a position
            // in the palette's list, not a colour.
            ComposeModifier swatch = Clickables.clickable(SizeModifiers.size(DpUnit.INSTANCE, SWATCH_SIZE), true, null, Position.Button,
                    new SwatchPick(onSelect, index), 0);
            DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.CENTER, false), DrawModifiers.drawBehind(swatch,
                    new SwatchGlyph(((ColorDefaults) swatches.get(index)).value, index == selected, palette.chrome.strongText)));
            // Closes this swatch's box before the next one starts, so each box stays a sibling
            // inside the row.
            composer.end(true);
        }
        composer.end(true);
        composer.end(false);
    }

    /** A swatch's tap: its index goes to the picker's onSelect. */
    public static final class SwatchPick implements Function0 {
        public final Transform onSelect;
        public final int index;

        public SwatchPick(Transform onSelect, int index) {
            this.onSelect = onSelect;
            this.index = index;
        }

        @Override
        public Object invoke() {
            this.onSelect.invoke(this.index);
            return Unit.INSTANCE;
        }
    }

    /** Draws a swatch: a filled circle, shrunk inside a ring when it is the picked one. */
    public static final class SwatchGlyph implements Function1 {
        public final long color;
        public final boolean picked;
        public final long ringColor;

        public SwatchGlyph(long color, boolean picked, long ringColor) {
            this.color = color;
            this.picked = picked;
            this.ringColor = ringColor;
        }

        @Override
        public Object invoke(Object drawScope) {
            DrawScope scope = (DrawScope) drawScope;
            long size = scope.getSize();
            float radius = SizeMath.minDimension(size) / 2.0f;
            if (this.picked) {
                float ring = scope.toPx(2.0f);
                // Drawing the ring at the radius minus half its width keeps the stroke, which is
                // centred on that radius, inside the swatch. For example, a 56 px swatch with a 4
                // px ring gives radius 28 and a ring covering 24 to 28. After the shrink below,
                // the fill has radius 20, leaving a 4 px gap.
                DrawScope.drawCircle(scope, this.ringColor, radius - ring / 2.0f, 0L, 0.0f, new StrokeStyle(ring, 0.0f, 0, 0, null, 30), 12);
                // A gap as wide as the ring keeps the swatch's colour apart from the ring's.
                radius -= 2.0f * ring;
            }
            DrawScope.drawCircle(scope, this.color, radius, 0L, 0.0f, null, 28);
            return Unit.INSTANCE;
        }
    }

    // The contour editor card's second and third buttons (TrendCardContent): carrying the line on
    // from its picked end, and undo.
    public static final Function2 middleIcon = new IconContent(18);
    public static final Function2 bottomIcon = new IconContent(12);

    /** A button's content: IconKind's glyph of the kind, 22 dp across. */
    public static final class IconContent implements Function2 {
        public final int kind;

        public IconContent(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            DistanceUtil.Indicator(this.kind, (Composer) composer, SizeModifiers.requiredSize(DpUnit.INSTANCE, 22.0f), true);
            return Unit.INSTANCE;
        }
    }

    /**
     * The filters a list of entries is shown under (FilteredListContent), joined by commas; with no
     * filter, the count of entries the list holds.
     */
    public static String buildLabel(FilterCounts counts, java.util.List filters) {
        if (filters.isEmpty()) {
            // With no filters the label is just the number, for example "12" for twelve entries.
            return String.valueOf(counts.items.size());
        }
        // There is no prefix or postfix and the limit is -1, so every filter is joined by its
        // toString. ["Today", "Starred"] gives "Today, Starred"; the "..." would apply only under
        // a limit.
        return kotlin.collections.CollectionsKt.joinToString(filters, ", ", "", "", -1, "...", null);
    }
}
