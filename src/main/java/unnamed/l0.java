/*
 * Holds a future's shared state in three volatile fields so that the threads which resolve, listen
 * to and wait for it see each other's writes.
 */
package unnamed;

/**
 * A future that is resolved from outside, as the compiled code names it: its value (e), the
 * listeners to run once it is resolved (f) and the threads waiting for it (g), which a
 * DatabaseRunner updates.
 */
public abstract class l0 {
    public volatile Object e;
    public volatile h0 f;
    public volatile k0 g;
}
