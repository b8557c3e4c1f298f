package unnamed;

/**
 * The receiver that the slot lambdas of a ContentSlots get when it renders them: what the slots
 * are placed in.
 */
public interface SlotScope {
}
