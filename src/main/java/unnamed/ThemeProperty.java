package unnamed;

/**
 * One value of the palette that the palette editor may override. Only the setter of its own kind
 * is set: colorSetter takes a ColorDefaults, floatSetter a Float, dpSetter a DpFormatter; each
 * returns the palette with the value replaced.
 */
public final class ThemeProperty {
    public final String name;
    public final PropertyKind kind;
    public final PaletteSetter colorSetter;
    public final PaletteSetter floatSetter;
    public final PaletteSetter dpSetter;

    public ThemeProperty(String name, PropertyKind kind, PaletteSetter setter) {
        this.name = name;
        this.kind = kind;
        this.colorSetter = kind == PropertyKind.COLOR ? setter : null;
        this.floatSetter = kind == PropertyKind.FLOAT ? setter : null;
        this.dpSetter = kind == PropertyKind.DP ? setter : null;
    }
}
