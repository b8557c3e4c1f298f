/*
 * Wraps an int role value. The seven shared constants cover 0 to 6, and any two instances with the
 * same int are equal, so a Position built anew from 2 equals Switch.
 */
package unnamed;

/**
 * What kind of control a component is, for accessibility (its semantics role): 0 Button,
 * 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList.
 */
public final class Position {
    public static final Position Button = new Position(0);
    public static final Position Checkbox = new Position(1);
    public static final Position Switch = new Position(2);
    public static final Position RadioButton = new Position(3);
    public static final Position Tab = new Position(4);
    public static final Position Image = new Position(5);
    public static final Position DropdownList = new Position(6);

    public final int value;

    /**
     * The constructor is public, so any int can be wrapped; nothing limits it to 0..6.
     */
    public Position(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Equality goes by value, not identity, so the constants and fresh instances mix freely in
        // sets and maps.
        return other instanceof Position && ((Position) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        // Any value outside 0..6, such as 7 or -1, prints as Unknown rather than throwing.
        switch (this.value) {
            case 0:
                return "Button";
            case 1:
                return "Checkbox";
            case 2:
                return "Switch";
            case 3:
                return "RadioButton";
            case 4:
                return "Tab";
            case 5:
                return "Image";
            case 6:
                return "DropdownList";
            default:
                return "Unknown";
        }
    }
}
