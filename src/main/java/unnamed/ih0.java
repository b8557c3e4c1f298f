/*
 * Gives the compiled screens four font weights as interface constants, each one an alias of the
 * matching FontWeight value.
 */
package unnamed;

/**
 * A font weight (FontWeight) under the name the compiled screens type it by, with the weights
 * they read under their compiled names: i normal, j medium, k semi-bold, l bold.
 */
public interface ih0 {
    FontWeight i = FontWeight.Normal;
    FontWeight j = FontWeight.Medium;
    FontWeight k = FontWeight.SemiBold;
    FontWeight l = FontWeight.Bold;
}
