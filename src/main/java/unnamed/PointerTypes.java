/*
 * Maps the integer pointer type carried by input events to a display name; the class is a static
 * helper and cannot be instantiated.
 */
package unnamed;

/**
 * The names of the pointer types an input event carries: 0 unknown, 1 touch, 2 mouse, 3 stylus, 4
 * eraser.
 */
public final class PointerTypes {
    private PointerTypes() {
    }

    public static String name(int type) {
        switch (type) {
            case 1:
                return "Touch";
            case 2:
                return "Mouse";
            case 3:
                return "Stylus";
            case 4:
                return "Eraser";
            // Any value outside 1 to 4, including 0 and negative numbers, is named Unknown.
            default:
                return "Unknown";
        }
    }
}
