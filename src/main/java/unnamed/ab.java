package unnamed;

/**
 * A text annotation (TextAnnotation) as the compiled code names it (StringAnnotation's).
 */
public interface ab extends TextAnnotation {
}
