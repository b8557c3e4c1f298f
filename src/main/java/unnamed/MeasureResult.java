/*
 * Maps a result's size, alignment lines and placement onto the ee1 members it inherits, so a
 * result can be handed wherever ee1 is taken. Every default method delegates to the four abstract
 * members.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The outcome of measuring a layout: its size, its alignment lines and how to place its children.
 */
public interface MeasureResult extends ee1 {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    /** The alignment lines, as the alignment lines of a layout (ConstraintTracker) read them. */
    default Map alignmentLines() {
        return getAlignmentLines();
    }

    void placeChildren();

    @Override
    default Map a() {
        return getAlignmentLines();
    }

    @Override
    default void b() {
        placeChildren();
    }

    @Override
    default Function2 c() {
        // Returns the line's value when the map has the key, else the fallback. A key that maps to
        // null gives null, not the fallback.
        return (line, fallback) -> getAlignmentLines().containsKey(line) ? getAlignmentLines().get(line) : fallback;
    }

    @Override
    default int d() {
        return getWidth();
    }

    /** A result places its children in its own layout's placement scope, so the scope handed is not read. */
    @Override
    default li0 e() {
        return scope -> {
            placeChildren();
            return Unit.INSTANCE;
        };
    }

    @Override
    default li0 f() {
        // Unlike c, this has no fallback: a missing line gives null.
        return line -> getAlignmentLines().get(line);
    }

    @Override
    default int g() {
        return getHeight();
    }
}
