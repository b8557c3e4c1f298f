package unnamed;

/** The history's texts as the session map's outline surface takes them (StringResources extends it). */
public interface HistoryStrings {
}
