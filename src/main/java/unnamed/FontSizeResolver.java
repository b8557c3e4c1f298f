/*
 * Resolves a long value from the held source in three steps, stopping at the first that applies.
 * It takes the value on the source's own style if that is not 16. Next comes the value of a
 * feature found through FontFinder.P, if one is found and it is not 16. Last is the a field of a
 * ColorDefaults found the same way.
 */
package unnamed;

public final class FontSizeResolver implements mo {
    public final Object source;

    public FontSizeResolver(Object source) {
        this.source = source;
    }

    public long resolve() {
        // source must be a k20, or this cast throws ClassCastException.
        k20 registry = (k20) source;
        c92 style = (c92) registry.x.e;
        long directFontSize = style.b;
        // A value of exactly 16 is passed over here and in the second step, so only the fallback
        // can yield 16.
        if (directFontSize != 16L) {
            return directFontSize;
        }
        x82 sizeFeature = (x82) FontFinder.P(registry, a92.a);

        if (sizeFeature != null) {
            long featureSize = sizeFeature.a;
            if (featureSize != 16L) {
                return featureSize;
            }
        }
        // Unlike the step before it, this lookup is used without a null check, so FontFinder.P
        // must return a ColorDefaults here.
        ColorDefaults defaults = (ColorDefaults) FontFinder.P(registry, xt.a);
        return defaults.a;
    }
}
