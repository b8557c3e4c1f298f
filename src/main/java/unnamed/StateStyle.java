package unnamed;

/**
 * Where a slider reports its presses and drags (StateContent.render), as a Compose interaction
 * source; every InteractionState is one.
 */
public interface StateStyle {
}
