/*
 * Maps a kind number to the field name of the local it stands for and reports that local as not
 * provided through CompositionLocalHelper.throwNotPresent.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The default of the locals in CompositionLocalHelper: these must be provided by the host, so
 * reading one that is not provided fails, naming the local by its field.
 */
public final class DefaultValueFactory implements Function0 {
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kinds 2 to 6 each name one local; every other kind, including 0, 1 and negatives, falls
        // through to localsMap.
        switch (kind) {
            case 2:
                CompositionLocalHelper.throwNotPresent("primaryLocal");
                // The null after each call is returned only if throwNotPresent comes back without
                // throwing.
                return null;
            case 3:
                CompositionLocalHelper.throwNotPresent("secondaryLocal");
                return null;
            case 4:
                CompositionLocalHelper.throwNotPresent("tertiaryLocal");
                return null;
            case 5:
                CompositionLocalHelper.throwNotPresent("quaternaryLocal");
                return null;
            case 6:
                CompositionLocalHelper.throwNotPresent("quinaryLocal");
                return null;
            default:
                CompositionLocalHelper.throwNotPresent("localsMap");
                return null;
        }
    }
}
