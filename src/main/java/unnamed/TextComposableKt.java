/*
 * Shows text as a layout node with no children, whose modifier chain ends in a TextStringElement.
 * text fills in defaulted arguments from the mask and falls back to the current text style. It
 * then merges the given properties with that style, and adds the theme's content colour when no
 * colour resulted. annotatedText does the same for styled text with fewer properties. Both finish
 * in childlessNode, which creates or reuses the node and passes its measure policy, locals, key
 * hash and modifier through set.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The Text composable: shows a string in the current text style, with the given properties
 * taking over. Callers name its holder in several ways; the others extend this class.
 */
public class TextComposableKt {
    /** A text layout has no children; its modifier does the measuring. */
    static final MeasurePolicy EMPTY_MEASURE_POLICY = new MeasurePolicy() {
        @Override
        public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
            // The node takes the least size its constraints allow, and places nothing. For
            // example, constraints from 0 to 300 wide and 0 to 80 tall give a 0 by 0 layout.
            return scope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), Collections.emptyMap(), new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object placementScope) {
                    // There are no children to place.
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    };

    /** The text style local, as the satellite table reads it. */
    public static final LocalThemeKey localTextStyle = LocalTextStyle.LOCAL;

    /**
     * Protected so that the alias classes can extend it.
     */
    protected TextComposableKt() {
    }

    /**
     * The bits of mask leave arguments at their defaults: 1 modifier, 2 colour, 4 font size, 6
     * weight, 8 letter spacing, 9 decoration, 10 alignment, 11 line height, 12 overflow (clip),
     * 13 soft wrap (on), 14 maximum lines (no limit), 15 minimum lines (1), 17 style (the
     * current text style).
     */
    public static void text(String text, ComposeModifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            Object textDecoration, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleHolder style, Composer composer, int changed, int changed1, int mask) {
        if ((mask & 2) != 0) {
            modifier = DpUnit.INSTANCE;
        }
        if ((mask & (1 << 12)) != 0) {
            overflow = 1;
        }
        if ((mask & (1 << 13)) != 0) {
            softWrap = true;
        }
        if ((mask & (1 << 14)) != 0) {
            maxLines = Integer.MAX_VALUE;
        }
        if ((mask & (1 << 15)) != 0) {
            minLines = 1;
        }
        // A null style also falls back to the text style local, not only a set bit 17.
        if ((mask & (1 << 17)) != 0 || style == null) {
            style = (TextStyleHolder) composer.consume(LocalTextStyle.LOCAL);
        }
        // given gets one flag for each property left at its default: colour gives 1, font size 2,
        // weight 4, letter spacing 128, alignment 32768 and line height 131072. Alignment is also
        // flagged when it is null. For example, mask 4 | 1024 gives 1 | 32768, and 32 is always
        // added when the holder is built.
        int given = ((mask & 4) != 0 ? 1 : 0) | ((mask & 16) != 0 ? 2 : 0) | ((mask & 64) != 0 ? 4 : 0)
                | ((mask & 256) != 0 ? 128 : 0) | ((mask & 1024) != 0 || textAlign == null ? 32768 : 0) | ((mask & 2048) != 0 ? 131072 : 0);
        // A null alignment becomes ALIGN_UNSPECIFIED. The font family is passed as null.
        TextStyleHolder properties = new TextStyleHolder(color, fontSize, fontWeight, null, letterSpacing,
                textAlign != null ? textAlign.value : TextStyleHolder.ALIGN_UNSPECIFIED, lineHeight, given | 32);
        TextStyleHolder merged = style.merge(properties);
        if (merged.color == ColorDefaults.unspecified) {
            // Neither the text nor its style has a colour: it takes the colour of text on the theme's surfaces (Material's content colour).
            merged = merged.merge(new TextStyleHolder(((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.contentColor, 0L, null, null, 0L, 0, 0L, -2));
        }
        // The caller's modifier comes first in the chain and the text element last.
        ComposeModifier textModifier = modifier.then(new TextStringElement(text, merged, overflow, softWrap, maxLines, minLines));
        childlessNode(composer, textModifier);
    }

    /**
     * The same as text under the capitalised name. Every argument passes through unchanged.
     */
    public static void Text(String text, ComposeModifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            Object textDecoration, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleHolder style, Composer composer, int changed, int changed1, int mask) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, mask);
    }

    /**
     * A layout node without children (EMPTY_MEASURE_POLICY): its modifier measures and draws it,
     * as a text's or a canvas's does.
     */
    static void childlessNode(Composer composer, ComposeModifier modifier) {
        // The node is started before any setter runs. end(true) below closes it, so the two calls
        // must stay paired.
        composer.startReusableNode();
        // When first composed (inserting), a new node is created. When recomposed, the existing
        // node is used again.
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        set(composer, NodeSetter.SET_MEASURE_POLICY, EMPTY_MEASURE_POLICY);
        set(composer, NodeSetter.SET_LOCALS, composer.currentCompositionLocalMap());
        set(composer, NodeSetter.SET_KEY_HASH, Long.hashCode(composer.compoundKeyHash));
        set(composer, NodeSetter.SET_MODIFIER, modifier);
        composer.end(true);
    }

    /**
     * Applies a setter while inserting the node, or when its value changed since last time.
     */
    static void set(Composer composer, NodeSetter setter, Object value) {
        // While inserting, every setter runs, so a new node gets all four values. Later, only a
        // value that differs by Objects.equals is stored and applied. For example, recomposing
        // with an equal modifier skips the modifier setter.
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(setter, value);
        }
    }

    /**
     * A text with styled stretches (TextHolder) in a font size, family and line height, in color
     * where its stretches give none; at most maxLines lines. The bits of mask leave arguments at
     * their defaults as in text: 12 overflow (clip), 13 soft wrap (on). The other arguments of the
     * full form stay at their defaults here.
     */
    public static void annotatedText(TextHolder text, ComposeModifier modifier, long color, long fontSize, Object fontFamily, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, TextStyleHolder style, Composer composer,
            int changed, int changed1, int mask) {
        // Here the default modifier comes from a null argument, not from a mask bit.
        if (modifier == null) {
            modifier = DpUnit.INSTANCE;
        }
        if ((mask & (1 << 12)) != 0) {
            overflow = 1;
        }
        if ((mask & (1 << 13)) != 0) {
            softWrap = true;
        }
        // A null style takes the current text style from its local.
        TextStyleHolder base = style != null ? style : (TextStyleHolder) composer.consume(LocalTextStyle.LOCAL);
        // Weight is left null and alignment unspecified. The flags are fixed at 4 | 32768,
        // whatever arguments were given.
        TextStyleHolder properties = new TextStyleHolder(color, fontSize, null, fontFamily, letterSpacing, TextStyleHolder.ALIGN_UNSPECIFIED, lineHeight, 4 | 32768);
        TextStyleHolder merged = base.merge(properties);
        // The element gets the holder's text. The minimum line count is always 1, and maxLines
        // passes through with no default.
        ComposeModifier textModifier = modifier.then(new TextStringElement(text.text, merged, overflow, softWrap, maxLines, 1));
        childlessNode(composer, textModifier);
    }

    /** A text in the full form of annotatedText, as ContentRenderer replays it. */
    public static void TextContent(FontMeasurer text, ComposeModifier modifier, long color, long fontSize, LayoutSpec fontFamily, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent, Transform onTextLayout,
            TextStyleHolder style, Composer composer, int changed, int changed1, int mask) {
        // Wraps the measurer's text in a TextHolder. Every other argument passes on unchanged.
        annotatedText(new TextHolder(text.text), modifier, color, fontSize, fontFamily, letterSpacing, lineHeight, overflow, softWrap, maxLines,
                minLines, inlineContent, onTextLayout, style, composer, changed, changed1, mask);
    }
}
