package unnamed;

import java.util.function.IntPredicate;

/**
 * Matches code points often found inside emoji sequences; the ranges are half-open, upper bound
 * excluded.
 */
public final class EmojiCodePointPredicate implements IntPredicate {
    @Override
    public final boolean test(int codePoint) {
        // Zero-width joiner and emoji variation selector
        return codePoint == 8205
                || codePoint == 65039
                // Regional indicators, skin tone modifiers, symbols and dingbats
                || (codePoint >= 127462 && codePoint < 127488)
                || (codePoint >= 127995 && codePoint < 128000)
                || (codePoint >= 9728 && codePoint < 10176)
                // Technical symbols, symbols and arrows, pictographic blocks
                || (codePoint >= 8960 && codePoint < 9216)
                || (codePoint >= 11008 && codePoint < 11264)
                || (codePoint >= 126976 && codePoint < 129792);
    }
}
