/*
 * Holds thirty text styles as final fields that are set once in the constructor: fifteen base
 * styles in type-scale order, then their emphasized counterparts in the same order. Three of them,
 * titleLarge, titleMedium and bodyLarge, are also handed up to the superclass c83, so the
 * superclass and these fields share those instances. Nothing is computed or checked here, and
 * callers read the fields directly.
 */
package unnamed;

/**
 * The theme's typography: the fifteen text styles of the type scale, from display down to label,
 * and an emphasized twin of each. It is provided through LocalTextStyles.LOCAL.
 */
public final class TextStyles extends c83 {
    /**
     * The base scale runs display, headline, title, body and label, each in Large, Medium and
     * Small, and the fields below keep that order.
     */
    public final TextStyleHolder displayLarge;
    public final TextStyleHolder displayMedium;
    public final TextStyleHolder displaySmall;
    public final TextStyleHolder headlineLarge;
    public final TextStyleHolder headlineMedium;
    public final TextStyleHolder headlineSmall;
    public final TextStyleHolder titleLarge;
    public final TextStyleHolder titleMedium;
    public final TextStyleHolder titleSmall;
    public final TextStyleHolder bodyLarge;
    public final TextStyleHolder bodyMedium;
    public final TextStyleHolder bodySmall;
    public final TextStyleHolder labelLarge;
    public final TextStyleHolder labelMedium;
    public final TextStyleHolder labelSmall;
    /**
     * Each emphasized field pairs with the base field fifteen places above it; for example,
     * titleMediumEmphasized pairs with titleMedium.
     */
    public final TextStyleHolder displayLargeEmphasized;
    public final TextStyleHolder displayMediumEmphasized;
    public final TextStyleHolder displaySmallEmphasized;
    public final TextStyleHolder headlineLargeEmphasized;
    public final TextStyleHolder headlineMediumEmphasized;
    public final TextStyleHolder headlineSmallEmphasized;
    public final TextStyleHolder titleLargeEmphasized;
    public final TextStyleHolder titleMediumEmphasized;
    public final TextStyleHolder titleSmallEmphasized;
    public final TextStyleHolder bodyLargeEmphasized;
    public final TextStyleHolder bodyMediumEmphasized;
    public final TextStyleHolder bodySmallEmphasized;
    public final TextStyleHolder labelLargeEmphasized;
    public final TextStyleHolder labelMediumEmphasized;
    public final TextStyleHolder labelSmallEmphasized;

    /**
     * All thirty parameters share one type, so a swapped pair still compiles and puts a style in
     * the wrong slot; the parameter order is the field order. Null is not rejected, and each
     * holder reference is stored as given.
     */
    public TextStyles(TextStyleHolder displayLarge, TextStyleHolder displayMedium, TextStyleHolder displaySmall, TextStyleHolder headlineLarge, TextStyleHolder headlineMedium, TextStyleHolder headlineSmall, TextStyleHolder titleLarge, TextStyleHolder titleMedium, TextStyleHolder titleSmall, TextStyleHolder bodyLarge, TextStyleHolder bodyMedium, TextStyleHolder bodySmall, TextStyleHolder labelLarge, TextStyleHolder labelMedium, TextStyleHolder labelSmall, TextStyleHolder displayLargeEmphasized, TextStyleHolder displayMediumEmphasized, TextStyleHolder displaySmallEmphasized, TextStyleHolder headlineLargeEmphasized, TextStyleHolder headlineMediumEmphasized, TextStyleHolder headlineSmallEmphasized, TextStyleHolder titleLargeEmphasized, TextStyleHolder titleMediumEmphasized, TextStyleHolder titleSmallEmphasized, TextStyleHolder bodyLargeEmphasized, TextStyleHolder bodyMediumEmphasized, TextStyleHolder bodySmallEmphasized, TextStyleHolder labelLargeEmphasized, TextStyleHolder labelMediumEmphasized, TextStyleHolder labelSmallEmphasized) {
        // The superclass call has to come first, and it receives the three styles in the order
        // titleLarge, titleMedium, bodyLarge; changing that order changes what c83 is given.
        super(titleLarge, titleMedium, bodyLarge);
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
        this.displayLargeEmphasized = displayLargeEmphasized;
        this.displayMediumEmphasized = displayMediumEmphasized;
        this.displaySmallEmphasized = displaySmallEmphasized;
        this.headlineLargeEmphasized = headlineLargeEmphasized;
        this.headlineMediumEmphasized = headlineMediumEmphasized;
        this.headlineSmallEmphasized = headlineSmallEmphasized;
        this.titleLargeEmphasized = titleLargeEmphasized;
        this.titleMediumEmphasized = titleMediumEmphasized;
        this.titleSmallEmphasized = titleSmallEmphasized;
        this.bodyLargeEmphasized = bodyLargeEmphasized;
        this.bodyMediumEmphasized = bodyMediumEmphasized;
        this.bodySmallEmphasized = bodySmallEmphasized;
        this.labelLargeEmphasized = labelLargeEmphasized;
        this.labelMediumEmphasized = labelMediumEmphasized;
        this.labelSmallEmphasized = labelSmallEmphasized;
    }
}
