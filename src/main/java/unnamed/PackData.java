package unnamed;

/**
 * The pack of data a read command (ReadCommand) asks for; the command compares and prints it.
 */
public interface PackData {
}
