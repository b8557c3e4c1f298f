/*
 * Value object for a failed check: a ProblemKind plus an optional Integer position. Two failures
 * are equal when problem is the same instance and at matches by ObjectUtils.equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationFailure {
    public final ProblemKind problem;
    public final Integer at;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidationFailure)) {
            return false;
        }
        ValidationFailure validationFailure = (ValidationFailure) obj;
        if (this.problem != validationFailure.problem) {
            return false;
        }
        if (!ObjectUtils.equal(this.at, validationFailure.at)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // problem must be non-null or hashCode throws. A null at hashes as 0; at 3 gives 31 times
        // the problem hash, plus 3.
        int iHashCode = this.problem.hashCode();
        Integer num = this.at;
        return (iHashCode * 31) + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "Failed(problem=" + this.problem + ", at=" + this.at + ")";
    }

    /**
     * at stays null with this constructor.
     */
    public ValidationFailure(ProblemKind problem) {
        this.problem = problem;
        this.at = null;
    }

    public ValidationFailure(ProblemKind problem, Integer num) {
        this.problem = problem;
        this.at = num;
    }
}
