/*
 * Holds a paragraph style as plain final values, with a small nested value class for each part
 * that is coded as numbers. Nothing here applies the style: code that reads it must decode the
 * codes given in the nested classes' comments. lineHeight stays a packed long rather than an
 * object.
 */
package unnamed;

/**
 * The style of a text's paragraphs (Compose's ParagraphStyle), as a text's range annotation may
 * carry it and the text savers keep it: alignment, direction, line height (a packed text unit,
 * EpochSecond), indent, how line heights are trimmed and aligned, where lines may break, whether
 * words are hyphenated, and how the text moves when animated. A part left null takes the text
 * style's.
 */
public final class ParagraphStyle {
    public final TextAlignValue textAlign;
    public final TextDirection textDirection;
    public final long lineHeight;
    public final TextIndentValue textIndent;
    public final LineHeightStyle lineHeightStyle;
    public final LineBreak lineBreak;
    public final Hyphens hyphens;
    public final TextMotion textMotion;

    public ParagraphStyle(TextAlignValue textAlign, TextDirection textDirection, long lineHeight, TextIndentValue textIndent,
            LineHeightStyle lineHeightStyle, LineBreak lineBreak, Hyphens hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }

    /** The direction text runs in: 1 left to right, 2 right to left, 3 by content (LTR first), 4 by content (RTL first). */
    public static final class TextDirection {
        /**
         * Kept as the raw int; nothing here checks that it is one of the four codes.
         */
        public final int value;

        public TextDirection(int value) {
            this.value = value;
        }
    }

    /** Where the extra space of a line height goes (alignment) and whether the first line's top and the last line's bottom keep it (trim). */
    public static final class LineHeightStyle {
        public final Alignment alignment;
        public final Trim trim;

        public LineHeightStyle(Alignment alignment, Trim trim) {
            this.alignment = alignment;
            this.trim = trim;
        }

        /** The share of the extra space above the line: 0 top, 0.5 centre, 1 bottom. */
        public static final class Alignment {
            /**
             * For example, a 24 px line height over 16 px of text leaves 8 px, and a topRatio of
             * 0.5 puts 4 px of it above the line.
             */
            public final float topRatio;

            public Alignment(float topRatio) {
                this.topRatio = topRatio;
            }
        }

        /** A mask: 1 trims the first line's top, 16 the last line's bottom. */
        public static final class Trim {
            /**
             * Both bits together, 17, trim both the first line's top and the last line's bottom.
             */
            public final int value;

            public Trim(int value) {
                this.value = value;
            }
        }
    }

    /** How lines break, packed: strategy in the low byte, strictness in the next, word break in the third. */
    public static final class LineBreak {
        /**
         * Reading it back: mask & 0xFF is the strategy, (mask >> 8) & 0xFF the strictness and
         * (mask >> 16) & 0xFF the word break.
         */
        public final int mask;

        public LineBreak(int mask) {
            this.mask = mask;
        }
    }

    /** Whether words are hyphenated at a line's end: 1 not, 2 automatically. */
    public static final class Hyphens {
        public final int value;

        public Hyphens(int value) {
            this.value = value;
        }
    }

    /** How the text is placed while it moves: linearity 1 linear, 2 font hinting, 3 none; and whether glyphs sit at subpixel positions. */
    public static final class TextMotion {
        public final int linearity;
        public final boolean subpixelTextPositioning;

        public TextMotion(int linearity, boolean subpixelTextPositioning) {
            this.linearity = linearity;
            this.subpixelTextPositioning = subpixelTextPositioning;
        }
    }
}
