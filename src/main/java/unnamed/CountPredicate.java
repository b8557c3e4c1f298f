/*
 * Answers a yes/no question about a CountBox each time get runs. With mode 0 it reports whether
 * count holds fewer entries than limit; with any other mode it reports whether count is non-empty.
 */
package unnamed;

public final class CountPredicate implements Supplier {
    public final CountBox bounds;
    public final int mode;

    public CountPredicate(CountBox obj, int i) {
        this.mode = i;
        this.bounds = obj;
    }

    @Override
    public final Object get() {
        boolean z;
        if (this.mode != 0) {
        } else {
            int i = this.bounds.count.size();
            int i2 = this.bounds.limit.size();
            if (i < i2) {
                z = true;
            } else {
                z = false;
            }
            return Boolean.valueOf(z);
        }
        int i3 = this.bounds.count.size();
        if (i3 > 0) {
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
