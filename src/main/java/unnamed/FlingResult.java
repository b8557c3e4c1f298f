/*
 * Immutable pair of float coefficients, one for distance and one for velocity, compared and hashed
 * by value.
 */
package unnamed;

public final class FlingResult {

    public final float distanceCoefficient;

    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlingResult)) {
            return false;
        }
        FlingResult result = (FlingResult) other;
        // Float.compare, unlike ==, treats NaN as equal to itself and 0.0f as different from
        // -0.0f, which keeps equals in step with Float.hashCode.
        if (Float.compare(distanceCoefficient, result.distanceCoefficient) != 0) {
            return false;
        }
        return Float.compare(velocityCoefficient, result.velocityCoefficient) == 0;
    }

    @Override
    public int hashCode() {
        // Distance hash times 31 plus velocity hash, e.g. hashes 2 and 5 give 2 * 31 + 5 = 67.
        int result = Float.hashCode(distanceCoefficient) * 31;
        return Float.hashCode(velocityCoefficient) + result;
    }

    @Override
    public String toString() {
        return StringConcat.concat("FlingResult(distanceCoefficient=", distanceCoefficient, ", velocityCoefficient=",
                velocityCoefficient, ")");
    }
}
