/*
 * Pairs a palette value's name and kind with the one setter that replaces it. The constructor
 * files the given setter under the field of its kind and leaves the other two null, so callers
 * choose the setter by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * One value of the palette that the palette editor may override. Only the setter of its own kind
 * is set: colorSetter takes a ColorDefaults, floatSetter a Float, dpSetter a DpFormatter; each
 * returns the palette with the value replaced.
 */
public final class ThemeProperty {
    public final String name;
    public final PropertyKind kind;
    public final Function2 colorSetter;
    public final Function2 floatSetter;
    public final Function2 dpSetter;

    public ThemeProperty(String name, PropertyKind kind, Function2 setter) {
        this.name = name;
        this.kind = kind;
        this.colorSetter = kind == PropertyKind.COLOR ? setter : null;
        this.floatSetter = kind == PropertyKind.FLOAT ? setter : null;
        this.dpSetter = kind == PropertyKind.DP ? setter : null;
    }
}
