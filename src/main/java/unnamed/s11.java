package unnamed;

/**
 * The prefetch state of a lazy layout (Compose's LazyLayoutPrefetchState) under the name the
 * compiled code hands it on by (ComposeUtilsKt.OverlayHost); the project's lazy layout composes
 * every item, so nothing is fetched ahead through it.
 */
public class s11 {
}
