/*
 * Abstract subclass of FlowCollectKt that declares no members of its own.
 */
package unnamed;

public abstract class BaseWrapper extends FlowCollectKt {
}
