package unnamed;

/**
 * The screen's density (Density) under the compiled name the variable-font loader
 * (TypefaceLoader.createTypeface) keeps it by, for the axes that are given in dp.
 */
public interface a30 {
}
