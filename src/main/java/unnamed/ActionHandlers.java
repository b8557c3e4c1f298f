/*
 * Names the marker nearest to the one whose coordinates are taken and gives how far away it is.
 */
package unnamed;

/**
 * The nearest thing to a marker whose coordinates are taken (ScreenContent2 1): its name (label)
 * and how far it is in metres (amount).
 */
public final class ActionHandlers {
    public final String label;
    /**
     * The distance in metres.
     */
    public final double amount;

    public ActionHandlers(String label, double amount) {
        this.label = label;
        this.amount = amount;
    }
}
