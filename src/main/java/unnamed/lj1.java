package unnamed;

/**
 * A type under its compiled name, known only from casts: the receiver scope of a content lambda
 * (DrawStepDispatcher opcode 1) and the back stack entries (LayerEntry) in transition that the
 * dialog host completes (WriteFileTask 0).
 */
public interface lj1 {
}
