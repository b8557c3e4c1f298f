/*
 * Works out the next value of a percent setting, one step down or up, and hands it to onChange.
 */
package unnamed;

/**
 * A step button of a percent setting: kind 0 takes STEP off the fraction, kind 1 adds it; onChange
 * gets the new fraction and keeps it within the setting's range (the radar's size: 0.7 to 1.4).
 */
public final class FractionStep implements Supplier {
    public static final double STEP = 0.05;

    public final Transform onChange;
    public final double fraction;
    public final int kind;

    public FractionStep(Transform onChange, double fraction, int kind) {
        this.onChange = onChange;
        this.fraction = fraction;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Any kind other than 0 steps up.
        double next = this.kind == 0 ? this.fraction - STEP : this.fraction + STEP;
        // Rounded to whole percents, so repeated steps don't drift off the values shown.
        next = Math.round(next * 100.0) / 100.0;
        return this.onChange.transform(Double.valueOf(next));
    }
}
