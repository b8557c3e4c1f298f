package unnamed;

/**
 * A type under its compiled name, known only from casts: the receiver scope of a content lambda
 * (DrawStepDispatcher opcode 1) and the entries of a selected set (WriteFileTask).
 */
public interface lj1 {
}
