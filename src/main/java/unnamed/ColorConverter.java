/*
 * Converts CIE XYZ values on a 0 to 100 scale into an Android packed sRGB color int.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorConverter {
    static {
        new ThreadLocal<>();
    }

    public static int xyzToColor(double x, double y, double z) {
        // Standard XYZ to linear sRGB matrix; dividing by 100 maps Y=100 to full intensity.
        double nX = (-0.4986 * z + (-1.5372 * y + 3.2406 * x)) / 100.0;
        double nY = (0.0415 * z + (1.8758 * y + -0.9689 * x)) / 100.0;
        double nZ = (1.057 * z + (-0.204 * y + 0.0557 * x)) / 100.0;

        // sRGB companding: a linear segment up to 0.0031308, otherwise the power curve with
        // exponent 1/2.4.
        double r = nX > 0.0031308 ? Math.pow(nX, 0.4166666666666667) * 1.055 - 0.055 : nX * 12.92;
        double g = nY > 0.0031308 ? Math.pow(nY, 0.4166666666666667) * 1.055 - 0.055 : nY * 12.92;
        double b = nZ > 0.0031308 ? Math.pow(nZ, 0.4166666666666667) * 1.055 - 0.055 : nZ * 12.92;

        // Convert 0..1 doubles to 0..255 integers.
        int rawR = (int) Math.round(r * 255.0);
        // Out-of-gamut channels are clamped, e.g. -3 becomes 0 and 270 becomes 255.
        int ir = rawR < 0 ? 0 : Math.min(rawR, 255);
        int rawG = (int) Math.round(g * 255.0);
        int ig = rawG < 0 ? 0 : Math.min(rawG, 255);
        int rawB = (int) Math.round(b * 255.0);
        return Color.rgb(ir, ig, rawB >= 0 ? Math.min(rawB, 255) : 0);
    }
}
