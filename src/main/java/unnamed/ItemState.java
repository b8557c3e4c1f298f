package unnamed;

/** A summary a card shows (UsageSummary is one), under the name the compiled cards type it by. */
public interface ItemState {
}
