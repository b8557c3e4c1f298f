package unnamed;

/**
 * The density scope under its compiled name: ValueConverter kinds 2 and 4 take one (the variable
 * is named density) and do nothing with it. Density is it.
 */
public interface qr0 {
}
