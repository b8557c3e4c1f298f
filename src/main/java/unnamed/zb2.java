/*
 * An abstract Context3 that adds only a public, mutable f of type cc2, which a subclass or a
 * caller fills in.
 */
package unnamed;

/**
 * The scope a Saver's save is handed (Context3) under the compiled runtime's name: f is the
 * registry that says whether a value can be saved. In this runtime the registry is the scope
 * itself (DefaultLockTracker), so it keeps itself there.
 */
public abstract class zb2 implements Context3 {
    public cc2 f;
}
