package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazily builds values for m8; e picks the case, and case 1 reuses case 2 as its positioner.
 */
public final class g8 implements Function0 {
    public final int e;
    public final m8 f;
    public final tz2 g;

    public g8(m8 m, tz2 tz, int i) {
        this.e = i;
        this.f = m;
        this.g = tz;
    }

    @Override
    public final Object invoke() {
        switch (e) {
            case 0: {
                f8 onChanged = f.f;
                a7 builder = new a7(2, g);
                x62 result = new x62();
                // d is expected to fill result through the callback; null afterwards makes rv0.K
                // report it and throw.
                f.e.d("dataBuilder", onChanged, new r3(2, result, builder));
                Object value = result.e;
                if (value == null) {
                    rv0.K("result");
                    throw null;
                }
                return (sz2) value;
            }
            case 1: {
                f8 onChanged = f.g;
                g8 positioner = new g8(f, g, 2);
                x62 result = new x62();
                f.e.d("positioner", onChanged, new r3(2, result, positioner));
                Object value = result.e;
                if (value == null) {
                    rv0.K("result");
                    throw null;
                }
                return (o62) value;
            }
            default: {
                Object coordinates = f.c.a();
                // Coordinates not reporting H() are treated as unattached, giving o62.e.
                if (!((oz0) coordinates).H()) {
                    coordinates = null;
                }
                oz0 attached = (oz0) coordinates;
                return attached == null ? o62.e : g.s(attached).i(attached.T(0L));
            }
        }
    }
}
