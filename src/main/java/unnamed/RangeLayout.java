/*
 * Wraps one measure policy; its answer must be a RangeLayoutResult, because measure casts it.
 */
package unnamed;

/**
 * The parent data of a child laid out over a range of a text (a link's layout; Compose's
 * TextRangeLayoutModifier): its measure policy gives the size the child takes and where it goes
 * (a RangeLayoutResult), from the text's layout as it stands.
 */
public final class RangeLayout {
    public final Supplier measurePolicy;

    public RangeLayout(Supplier measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    /**
     * Nothing is cached: every call runs the policy again, so the result follows the text layout
     * as it stands at that moment.
     */
    public final RangeLayoutResult measure() {
        return (RangeLayoutResult) this.measurePolicy.get();
    }
}
