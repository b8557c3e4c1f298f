/*
 * Runtime retention keeps the annotation readable through reflection, and the target limits it to
 * fields and methods.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Other names a property or enum value is also read by from JSON (kotlinx's JsonNames), besides
 * its own; a descriptor hands it among an element's annotations (TypeDescriptor.getItems).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface AlternativeNames {
    // A required element: it has no default, so every use must list the names.
    String[] names();
}
