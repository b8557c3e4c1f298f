/*
 * Builds a table from WmType ordinal to switch case number. Ordinals 0, 1 and 2 map to 1, 2 and 3,
 * and any further ordinal keeps the value 0.
 */
package unnamed;

// ordinal-to-case lookup table for switches over WmType
public abstract class WmTypeSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$WmType;

    static {
        int[] iArr = new int[WmType.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$unnamed$WmType = iArr;
    }
}
