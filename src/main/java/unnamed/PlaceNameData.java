/*
 * Supplies fixed naming material through StateValue: lists of adjectives, nouns, area types and
 * complete place names, a test marker string, and formatters that attach an index or a track id to
 * a fixed prefix. The lists are built once in the static block and the getters return those same
 * list objects on every call. One shared INSTANCE serves all callers.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import java.util.List;

public final class PlaceNameData implements StateValue
{
    public static final PlaceNameData INSTANCE = new PlaceNameData();

    public static final List ADJECTIVES;

    public static final List NOUNS;

    public static final String TEST_MARKER = "Test marker for a long list";

    public static final List TYPES;

    public static final List FULL_NAMES;

    static
    {
        // Twenty adjectives, twenty nouns, ten types and thirty full names; taking one word from
        // each of the first three lists allows 20 * 20 * 10 = 4000 combinations.
        String[] adjectiveArr = {"Old", "Crooked", "Rotten", "Black", "Green", "Dry", "Wet", "Far", "Near", "Quiet", "Hidden", "Light", "Dark", "Upper", "Lower", "Slanted", "Rusty", "Gray", "White", "Double"};
        ADJECTIVES = ArraysKt.toList(adjectiveArr);

        String[] nounsArr = {"Stump", "Hollow", "Wedge", "Ford", "Ravine", "Brook", "Stone", "Oak", "Bridge", "Pool", "Track", "Run", "Perch", "Corner", "Ring", "Lek", "Knothole", "Hill", "Reach", "Blaze"};
        NOUNS = ArraysKt.toList(nounsArr);

        String[] typesArr = {"Plot", "Cutting", "Parcel", "Block", "Pen", "Polygon", "Strip", "Holding", "Stand", "Outline"};
        TYPES = ArraysKt.toList(typesArr);

        String[] fullNamesArr = {"Dragon's Tooth", "Beaver Lodge", "Little Meadow", "Devil's Bridge", "Owl Oak", "Bald Hill", "Rotten Stump", "Crooked Pine", "Bear Corner", "Dancing Stone", "Witch's Ring", "Goblin Path", "Mermaid Pool", "Bogle Marsh", "Wolf Pit", "Hare Hill", "Elk Ford", "Badger Sett", "Nightingale Gully", "Boar Run", "Hedgehog Thicket", "Magpie Perch", "Fox Tail", "Cuckoo Edge", "Woodpecker Hollow", "Beaver Dam", "Crane Bog", "Otter Brook", "Grouse Lek", "Lynx Track"};
        FULL_NAMES = ArraysKt.toList(fullNamesArr);
    }

    @Override
    public final String cornerName(int index)
    {
        // Formats the prefix together with the index through StringConcat.concat.
        return StringConcat.concat("Corner ", index);
    }

    @Override
    public final String syntheticName(int index)
    {
        // Uses the same formatting as cornerName, only with a different prefix.
        return StringConcat.concat("Synthetic ", index);
    }

    @Override
    public final List getAdjectives()
    {
        return ADJECTIVES;
    }

    @Override
    public final List getNouns()
    {
        return NOUNS;
    }

    @Override
    public final List getTypes()
    {
        return TYPES;
    }

    @Override
    public final String trackName(String trackId)
    {
        // getClass() rejects a null id with NullPointerException before concatenation; e.g. "a1"
        // gives "Synthetic: track a1".
        trackId.getClass();
        return "Synthetic: track ".concat(trackId);
    }

    @Override
    public final List getFullNames()
    {
        return FULL_NAMES;
    }

    @Override
    public final String getTestMarker()
    {
        return TEST_MARKER;
    }
}
