/*
 * A Supplier whose get only calls produce, so a Producer fits wherever a Supplier is taken and
 * implementers write just produce.
 */
package unnamed;

/**
 * A piece of work that yields a value (DispatchLambda): kind 8 runs it inline on its dispatcher's
 * thread or launches it on the scope (as a Supplier) from any other; kind 0 runs one and reads
 * another's Boolean answer.
 */
public interface Producer extends Supplier {
    Object produce();

    @Override
    default Object get() {
        return produce();
    }
}
