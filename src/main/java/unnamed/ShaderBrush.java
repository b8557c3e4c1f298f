/*
 * Brush that returns the supplied Shader from createShader for every call, whatever size is
 * requested.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrush extends BaseBrush {
    public final Shader shader;

    public ShaderBrush(Shader shader) {
        this.shader = shader;
    }

    @Override
    public final Shader createShader(long size) {
        return shader;
    }
}
