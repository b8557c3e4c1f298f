package unnamed;

/**
 * What a lazy layout's prefetch node hands its ancestors when they gather the prefetch states under
 * them (ResultCollector's default kind collects them into one list): PrefetchState is the one kind.
 */
public interface PrefetchHandle {
}
