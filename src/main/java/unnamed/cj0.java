package unnamed;

/**
 * A composition (CompositionHandle) under the name the compiled runtime code checks it by
 * (ComposeUtilsKt.requireComposer).
 */
public interface cj0 {
}
