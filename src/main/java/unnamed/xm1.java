package unnamed;

/**
 * The catalog of interface texts that a language provides (LocalizedStrings2) under the name the
 * compiled screens type it by.
 */
public interface xm1 {
}
