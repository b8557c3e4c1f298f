/*
 * Packages a ColorUtils.render call as a two-argument function. The constructor captures a flag, a
 * start and end time, a Transform and three Suppliers, and invoke replays them with the Composer
 * given as its first argument. Every kind value takes the same render path.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DelegateFunction implements Function2 {

    public final boolean flag;
    public final long startMillis;
    public final long endMillis;
    public final Transform source;
    public final Supplier first;
    public final Supplier second;
    public final Supplier third;
    public final int kind;

    public DelegateFunction(boolean flag, long startMillis, long endMillis, Transform source,
                     Supplier first, Supplier second, Supplier third, int changedFlags, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.source = source;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0: {
                // The second argument must be a non-null Integer: null throws NullPointerException
                // at its getClass() call, and another type fails the cast, before anything is
                // rendered.
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The changed mask handed to render comes from spreadBits(1), not from the integer
                // argument.
                int changed = LocationComposeUtils.spreadBits(1);
                ColorUtils.render(this.flag, this.startMillis,
                    this.endMillis, this.source, this.first,
                    this.second, this.third, composer, changed
                );
                return unit;
            }
        }

        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        int changed = LocationComposeUtils.spreadBits(1);
        ColorUtils.render(this.flag, this.startMillis,
            this.endMillis, this.source, this.first,
            this.second, this.third, composer, changed
        );
        return unit;
    }
}
