/*
 * Holds one ruler line as an unchanging pair: the side it stands for and its calculation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * One line of a ruler rectangle (RulerSet): kind 1 for a start side (left, top), 0 for an end side
 * (right, bottom). A line of a named set has no calculation; one merged from other lines computes
 * its position from theirs, given the layout scope and a default position.
 */
public final class RulerLine implements WeightEntry, FlowItem {
    /**
     * The constructor takes any int and does not check it; only 1 (start) and 0 (end) are given a
     * meaning.
     */
    public final int kind;
    public final Function2 calculation;

    public RulerLine(int kind, Function2 calculation) {
        this.kind = kind;
        this.calculation = calculation;
    }
}
