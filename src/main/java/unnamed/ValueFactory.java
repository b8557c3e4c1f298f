package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The defaults of the unit locals TrackingContent.renderSection provides, by kind: 17 the unit
 * formatter, 18 the unit preferences, 19 the date format. All are provided around all content, so
 * reading one where none was provided is a mistake in the composition and fails.
 */
public final class ValueFactory implements Function0 {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 17:
                throw new IllegalStateException("No UnitFormatter provided");
            case 19:
                throw new IllegalStateException("No LocalDateFormat provided");
            default:
                throw new IllegalStateException("No UnitPreferences provided");
        }
    }
}
