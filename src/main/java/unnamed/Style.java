package unnamed;

/**
 * How a shape is painted: filled ({@link Fill}) or stroked ({@link DrawStyle}).
 */
public interface Style extends DrawStyleValue {
}
