/*
 * Declares a row's content scope with one static helper that builds a child's weight modifier.
 */
package unnamed;

/**
 * The scope a row hands its content (Compose's RowScope) under the name the compiled screens type
 * it by. The app's rows read nothing from it; ContentScope's one instance serves rows and columns.
 */
public interface ta2 {
    /** The modifier that gives a row's child its weight's share of the row (RowScope.weight, filling it). */
    static UiModifier b(float weight) {
        // The weight goes unchanged to WeightModifier.weight, which builds the modifier.
        return WeightModifier.weight(weight);
    }
}
