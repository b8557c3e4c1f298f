/*
 * Bridges a colour-or-shader foreground to ValueSource2. Implementers supply only getValue and
 * getShader; the two defaults derive the rest from them.
 */
package unnamed;

import android.graphics.Shader;

/**
 * A text's foreground style (ValueSource2) under the names ColorStyleValue gives its members: the
 * packed colour is its value, and the shader is what paints it instead of a colour. A plain colour
 * has no shader, so no brush either.
 */
public interface ColorStyle extends ValueSource2 {
    long getValue();

    Shader getShader();

    /**
     * Answers the duration getter with the packed colour, under the name ValueSource2 uses for it.
     */
    @Override
    default long getDuration() {
        return getValue();
    }

    @Override
    default Brush getBrush() {
        // A new ShaderBrush is made on every call, so two calls never return the same object.
        Shader shader = getShader();
        return shader == null ? null : new ShaderBrush(shader);
    }
}
