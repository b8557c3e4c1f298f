package unnamed;

/** A composable lambda of no arguments but the composer and its changed flags (ContainerContent). */
public interface TwoArgLambda extends kotlin.jvm.functions.Function2 {
}
