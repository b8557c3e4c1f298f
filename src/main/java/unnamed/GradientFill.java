package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import java.util.List;

/**
 * A brush that blends its colours along the line from start to end (packed offsets); with no
 * stops the colours are spread evenly.
 */
public final class GradientFill extends BaseBrush {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public GradientFill(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Shader createShader(long size) {
        int[] argb = new int[this.colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = ColorBuilder.toArgb(((ColorDefaults) this.colors.get(i)).value);
        }
        float[] positions = null;
        if (this.stops != null) {
            positions = new float[this.stops.size()];
            for (int i = 0; i < positions.length; i++) {
                positions[i] = ((Number) this.stops.get(i)).floatValue();
            }
        }
        return new LinearGradient(Meters.x(this.start), Meters.y(this.start), Meters.x(this.end), Meters.y(this.end), argb, positions,
                Shader.TileMode.CLAMP);
    }
}
