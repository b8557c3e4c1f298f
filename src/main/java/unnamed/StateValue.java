/*
 * Every language pool gives the same texts, which callers may reach by either of two names. The
 * abstract methods carry one set of names, and the defaults below forward the other set to them. A
 * pool therefore implements only the abstract set.
 */
package unnamed;

import java.util.List;

/**
 * The pools of made-up place names of one language, from which the synthetic scenes and the test
 * data name their markers, contours and tracks (PlaceNameData in English, TerrainNames in Russian).
 */
public interface StateValue {
    String cornerName(int index);

    String syntheticName(int index);

    List getAdjectives();

    List getNouns();

    List getTypes();

    String trackName(String trackId);

    List getFullNames();

    String getTestMarker();

    // The same texts under the names the Russian pool gives them.
    default String describeAngle(int v) {
        return cornerName(v);
    }

    default String describeSynthetic(int v) {
        return syntheticName(v);
    }

    default List getFirstList() {
        return getAdjectives();
    }

    default List getSecondList() {
        return getNouns();
    }

    default List getThirdList() {
        return getTypes();
    }

    /**
     * getFourthList gives the full names, not the types, even though the types follow the nouns in
     * the abstract set's order.
     */
    default List getFourthList() {
        return getFullNames();
    }

    default String describeTrack(String name) {
        return trackName(name);
    }

    default String getSampleText() {
        return getTestMarker();
    }
}
