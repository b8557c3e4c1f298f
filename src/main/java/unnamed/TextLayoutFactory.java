/*
 * Lays out a string with a style into a LayoutResult, reusing a cached layout when one exists for
 * equal parameters and its paragraph did not overflow. The cache is either an LRU map or a single
 * last key and value slot. layout and measure both forward to createParagraph unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextLayoutFactory {
    public final TextCache fontLoader;
    public final Density density;
    public final LayoutDirection resolver;
    public final TextLayoutCache cache;

    /**
     * Caching is enabled only when i > 0; zero or a negative i disables it.
     */
    public TextLayoutFactory(TextCache textCache, Density density, LayoutDirection layoutDirection, int i) {
        this.fontLoader = textCache;
        this.density = density;
        this.resolver = layoutDirection;
        this.cache = i > 0 ? new TextLayoutCache(i) : null;
    }

    public static LayoutResult createParagraph(TextLayoutFactory textLayoutFactory, String str, TextStyleHolder textStyleHolder, int i) {
        // Bit value 8 of i sets z, which goes into the parameters and builder and also decides
        // whether a bounded max width limits the layout.
        boolean z = (i & 8) != 0;
        long create = ConstraintUtils.create(0, 0, 0, 0, 15);
        LayoutDirection layoutDirection = textLayoutFactory.resolver;
        Density density = textLayoutFactory.density;
        TextCache textCache = textLayoutFactory.fontLoader;
        LayoutResult cachedResult = null;
        textLayoutFactory.getClass();
        FontMeasurer fontMeasurer = new FontMeasurer(str);
        TextLayoutCache layoutCache = textLayoutFactory.cache;
        EmptyItems emptyList = EmptyItems.INSTANCE;
        ParagraphParams paragraphParams = new ParagraphParams(fontMeasurer, textStyleHolder, emptyList, Integer.MAX_VALUE, z, 1, density, layoutDirection, textCache, create);
        if (layoutCache != null) {
            LayoutResult layoutResult = null;
            LayoutKey layoutKey = new LayoutKey(paragraphParams);
            LruMap lruMap = (LruMap) layoutCache.map;
            // With an LRU map, the key is looked up. Without one, only the single last key is
            // compared.
            if (lruMap != null) {
                layoutResult = (LayoutResult) lruMap.get(layoutKey);
            } else if (Intrinsics.areEqual((LayoutKey) layoutCache.lastKey, layoutKey)) {
                layoutResult = (LayoutResult) layoutCache.lastValue;
            }
            // A cached paragraph that overflowed is not reused and is laid out again.
            if (layoutResult != null && !layoutResult.paragraph.builder.hasOverflow()) {
                cachedResult = layoutResult;
            }
        }
        if (cachedResult != null) {
            ParagraphLayout paragraph = cachedResult.paragraph;
            // The cached paragraph is wrapped with the new parameters. A size of 10.2 by 5.5
            // rounds up to 11 by 6 before it is constrained.
            int cachedWidth = (int) (float) Math.ceil(paragraph.width);
            // size packed as width in the high and height in the low 32 bits
            return new LayoutResult(paragraphParams, paragraph, ConstraintUtils.constrain(create, (int) (float) Math.ceil(paragraph.height) & 0xffffffffL | (long) cachedWidth << 32));
        }
        TextStyleHolder withDirection = ArrayMath.withDirection(textStyleHolder, layoutDirection);
        TextLayoutBuilder textLayoutBuilder = new TextLayoutBuilder(fontMeasurer, density, textCache, withDirection, emptyList, z);
        int minWidth = ConstraintBits.minWidth(create);
        int i2 = Integer.MAX_VALUE;
        if (z && ConstraintBits.hasBoundedWidth(create)) {
            i2 = ConstraintBits.maxWidth(create);
        }
        // When min and max width are equal that width is used; otherwise the ceiled intrinsic
        // width is clamped. An intrinsic width of 37.4 with min 0 and no bound gives 38.
        int width = minWidth != i2 ? MathUtils.clamp((int) (float) Math.ceil(textLayoutBuilder.intrinsicWidth()), minWidth, i2) : i2;
        long createConstraints = UiHelpers.createConstraints(0, width, 0, ConstraintBits.maxHeight(create));
        ParagraphLayout paragraph2 = new ParagraphLayout(textLayoutBuilder, createConstraints, Integer.MAX_VALUE, 1);
        int paragraphWidth = (int) (float) Math.ceil(paragraph2.width);
        LayoutResult layoutResult2 = new LayoutResult(paragraphParams, paragraph2, ConstraintUtils.constrain(create, (int) (float) Math.ceil(paragraph2.height) & 0xffffffffL | (long) paragraphWidth << 32));
        // A fresh result goes into the LRU map, or replaces the single last entry.
        if (layoutCache != null) {
            LruMap lruMap2 = (LruMap) layoutCache.map;
            if (lruMap2 != null) {
                lruMap2.put(new LayoutKey(paragraphParams), layoutResult2);
                return layoutResult2;
            }
            layoutCache.lastKey = new LayoutKey(paragraphParams);
            layoutCache.lastValue = layoutResult2;
        }
        return layoutResult2;
    }

    /**
     * createParagraph under the names other callers give it.
     */
    public static LayoutResult layout(TextLayoutFactory textLayoutFactory, String text, TextStyleHolder style, int flags) {
        return createParagraph(textLayoutFactory, text, style, flags);
    }

    /**
     * Same as layout: every argument is forwarded to createParagraph.
     */
    public static LayoutResult measure(TextLayoutFactory textLayoutFactory, String text, TextStyleHolder style, int flags) {
        return createParagraph(textLayoutFactory, text, style, flags);
    }
}
