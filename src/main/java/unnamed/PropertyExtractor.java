/*
 * One Transform class whose kind picks one of many small functions. Kinds 0 and 1 switch off an
 * enabled SwitchableNode, kind 2 negates visibility, kind 3 reads a ValueProvider and kind 4 does
 * nothing. Kinds 5 to 28 read a ThemeValues group. The input's runtime type must match the kind,
 * or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;

public final class PropertyExtractor implements Transform {

    public final int kind;

    public PropertyExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
            // Kinds 0 and 1 run identical code; setEnabled(false) is called only on an enabled
            // node, so a disabled node sees no call.
            case 0: {
                SwitchableNode node = (SwitchableNode) value;
                if (node.isEnabled()) {
                    node.setEnabled(false);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                SwitchableNode node = (SwitchableNode) value;
                if (node.isEnabled()) {
                    node.setEnabled(false);
                }

                return Unit.INSTANCE;
            }
            case 2:
                // XOR with true negates the flag, so a visible Expandable gives false and a hidden
                // one true, boxed as a Boolean.
                boolean hidden = ((Expandable) value).isVisible() ^ true;
                return hidden;
            case 3:
                // The provider's current value is returned unchanged, without any cast.
                value = ((ValueProvider) value).current();
                return value;
            case 4:
                // Kind 4 never touches its input, so any object, null included, is accepted.
                return Unit.INSTANCE;
            case 5:
                // Kinds 5 to 28, except 17, return one field of the ThemeValues unchanged, taken
                // from its colors, text, layout, shapes, strokes or dimensions group.
                value = ((ThemeValues) value).colors.background;
                return value;
            case 6:
                value = ((ThemeValues) value).text.title;
                return value;
            case 7:
                value = ((ThemeValues) value).text.subtitle;
                return value;
            case 8:
                value = ((ThemeValues) value).text.caption;
                return value;
            case 9:
                value = ((ThemeValues) value).layout.padding;
                return value;
            case 10:
                value = ((ThemeValues) value).colors.highlight;
                return value;
            case 11:
                value = ((ThemeValues) value).layout.spacing;
                return value;
            case 12:
                value = ((ThemeValues) value).colors.border;
                return value;
            case 13:
                value = ((ThemeValues) value).layout.elevation;
                return value;
            case 14:
                value = ((ThemeValues) value).shapes.cornerRadius;
                return value;
            case 15:
                value = ((ThemeValues) value).strokes.fill;
                return value;
            case 16:
                value = ((ThemeValues) value).strokes.outline;
                return value;
            case 17:
                // Kind 17 alone builds a new ChartStyle around dimensions.size, so each call
                // returns a fresh object rather than a stored field.
                return new ChartStyle(((ThemeValues) value).dimensions.size);
            case 18:
                value = ((ThemeValues) value).dimensions.width;
                return value;
            case 19:
                value = ((ThemeValues) value).dimensions.height;
                return value;
            case 20:
                value = ((ThemeValues) value).dimensions.gap;
                return value;
            case 21:
                value = ((ThemeValues) value).colors.shadow;
                return value;
            case 22:
                value = ((ThemeValues) value).dimensions.inset;
                return value;
            case 23:
                value = ((ThemeValues) value).colors.content;
                return value;
            case 24:
                value = ((ThemeValues) value).colors.accent;
                return value;
            case 25:
                value = ((ThemeValues) value).colors.divider;
                return value;
            case 26:
                value = ((ThemeValues) value).colors.tint;
                return value;
            case 27:
                value = ((ThemeValues) value).text.labelSmall;
                return value;
            case 28:
                value = ((ThemeValues) value).text.labelLarge;
                return value;
            default:
                // Unknown kinds return a Float of 0, not Unit or null, whatever type the
                // caller expects.
                return 0.0F;
        }
    }
}
