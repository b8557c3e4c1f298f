/*
 * Holds ten colour values as longs and compares them field by field. pickColor and resolve read
 * only the enabled-checked, enabled-unchecked, disabled-checked and disabled-unchecked colours.
 * The other six take part only in the constructor, equals and hashCode.
 */
package unnamed;

/**
 * Ten packed color values; {@link #pickColor} chooses one by enabled and selected state.
 */
public final class Provider {
    public final long contentColor;
    public final long enabledCheckedColor;
    public final long pressedColor;
    public final long enabledUncheckedColor;
    public final long focusedColor;
    public final long hoveredColor;
    public final long disabledCheckedColor;
    public final long disabledColor;
    public final long disabledUncheckedColor;
    public final long errorColor;

    public Provider(
        long contentColor, long enabledCheckedColor, long pressedColor,
        long enabledUncheckedColor, long focusedColor, long hoveredColor,
        long disabledCheckedColor, long disabledColor,
        long disabledUncheckedColor, long errorColor
    ) {
        this.contentColor = contentColor;
        this.enabledCheckedColor = enabledCheckedColor;
        this.pressedColor = pressedColor;
        this.enabledUncheckedColor = enabledUncheckedColor;
        this.focusedColor = focusedColor;
        this.hoveredColor = hoveredColor;
        this.disabledCheckedColor = disabledCheckedColor;
        this.disabledColor = disabledColor;
        this.disabledUncheckedColor = disabledUncheckedColor;
        this.errorColor = errorColor;
    }

    /**
     * Four outcomes: enabled and selected gives enabledCheckedColor, enabled alone gives
     * enabledUncheckedColor, selected alone gives disabledCheckedColor, and neither gives
     * disabledUncheckedColor.
     */
    public final long pickColor(boolean enabled, boolean selected) {
        if (enabled) {
            return selected ? enabledCheckedColor : enabledUncheckedColor;
        } else {
            return selected ? disabledCheckedColor : disabledUncheckedColor;
        }
    }

    /** The track's colour by enabled and active part, as the stop indicator asks for it (pickColor). */
    public final long resolve(boolean enabled, boolean active) {
        return pickColor(enabled, active);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Provider)) return false;

        int spaceIndex = ColorDefaults.defaultSpaceIndex;
        // All ten colours must match under ParsedColor.areEqual, and the first mismatch ends the
        // chain.
        if (ParsedColor.areEqual(contentColor, ((Provider) o).contentColor) &&
                ParsedColor.areEqual(enabledCheckedColor, ((Provider) o).enabledCheckedColor) &&
                ParsedColor.areEqual(pressedColor, ((Provider) o).pressedColor) &&
                ParsedColor.areEqual(enabledUncheckedColor, ((Provider) o).enabledUncheckedColor) &&
                ParsedColor.areEqual(focusedColor, ((Provider) o).focusedColor) &&
                ParsedColor.areEqual(hoveredColor, ((Provider) o).hoveredColor) &&
                ParsedColor.areEqual(disabledCheckedColor, ((Provider) o).disabledCheckedColor) &&
                ParsedColor.areEqual(disabledColor, ((Provider) o).disabledColor) &&
                ParsedColor.areEqual(disabledUncheckedColor, ((Provider) o).disabledUncheckedColor) &&
                ParsedColor.areEqual(errorColor, ((Provider) o).errorColor)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int spaceIndex = ColorDefaults.defaultSpaceIndex;
        // Starts from contentColor's hash times 31 and mixes in the next eight colours in
        // declaration order with multiplier 31. errorColor's hash is added last, outside the
        // mixing.
        int hash = HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(Long.hashCode(contentColor) * 31, 31, enabledCheckedColor), 31, pressedColor), 31, enabledUncheckedColor), 31, focusedColor), 31, hoveredColor), 31, disabledCheckedColor), 31, disabledColor), 31, disabledUncheckedColor);
        return Long.hashCode(errorColor) + hash;
    }
}
