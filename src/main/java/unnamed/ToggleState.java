/*
 * Carries two mutable flags with no logic; callers read and write the public fields directly, so
 * the object can change after it is created.
 */
package unnamed;

/**
 * A choice that is on or off (selected), and may be held off from change (disabled): the toggle
 * row shows selected, the button beside it is usable while the choice is not disabled.
 */
public final class ToggleState {
    public boolean selected;
    public boolean disabled;

    public ToggleState(boolean selected, boolean disabled) {
        this.selected = selected;
        this.disabled = disabled;
    }
}
