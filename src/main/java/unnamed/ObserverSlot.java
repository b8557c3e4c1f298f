package unnamed;

/**
 * A back callback as the dispatcher sees it: the handle of its registration and whether it takes
 * back events now.
 */
public abstract class ObserverSlot {
    public ObserverHandle handle;
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
