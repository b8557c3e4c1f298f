package unnamed;

/** The map's texts as the session map's outline surface takes them (StringResources4 extends it). */
public interface MapStrings {
}
