package unnamed;

/**
 * What a span style sets that only the platform's text drawing knows of. A merge keeps the base
 * style's when it has one.
 */
public interface PlatformStyleValue {
}
