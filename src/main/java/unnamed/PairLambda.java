package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of states, by kind. 17 (the sky map card): whether the disk turns by the course: not
 * turned by hand, a course held, and course or heading up chosen; the dashed course line then
 * follows the disk's own turn.
 */
public final class PairLambda implements Function0 {
    public final ReadableState first;
    public final ReadableState second;
    public final ReadableState third;
    public final int kind;

    public PairLambda(ReadableState first, ReadableState second, ReadableState third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            default: {
                // first: the held course, second: turned by hand, third: the chosen orientation.
                MapOrientation orientation = (MapOrientation) this.third.getValue();
                return !(Boolean) this.second.getValue() && this.first.getValue() != null
                        && (orientation == MapOrientation.TARGET_UP || orientation == MapOrientation.HEADING_UP);
            }
        }
    }
}
