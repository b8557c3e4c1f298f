package unnamed;

import java.util.ArrayList;

/**
 * A list of whole numbers being filled one at a time (the row ids a query steps through, as
 * ValueConverter kind 10 reads them); IntCollections.build hands it on read-only.
 */
public final class IntListBuilder extends ArrayList<Integer> {
}
