package unnamed;

/**
 * What a validation found wrong (ValidationFailure); failures compare their problems by identity.
 */
public interface ProblemKind {
}
