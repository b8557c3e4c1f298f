package unnamed;

/**
 * A decoder (Decoder) under the name the compiled serializers type it by.
 */
public interface y00 {
}
