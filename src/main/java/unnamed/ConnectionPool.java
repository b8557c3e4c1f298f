/*
 * Holds two slot pools built in the constructor: the writer pool is always made with one slot, and
 * the reader pool is made with readerCapacity slots.
 */
package unnamed;

/**
 * The database's connections in two pools: one writer's and the readers'. A caller that waits too
 * long for one is told the state of both (SwitchLambdaAction kind 1).
 */
public final class ConnectionPool {
    public final ConnectionSlots writerPool;
    public final ConnectionSlots readerPool;

    public ConnectionPool(int readerCapacity) {
        this.writerPool = new ConnectionSlots(1);
        this.readerPool = new ConnectionSlots(readerCapacity);
    }
}
