/*
 * Builds a font family from variable-font weight settings for W1 to W4. From it, the class derives
 * a default text style and a catalog of fifteen styles, each copied with that family. The static
 * block must assign WEIGHT_SETTING_FONT_FAMILY before DEFAULT_TEXT_STYLE and the copies read it.
 * BASE_STYLE is declared after the block, and Java runs static initializers in textual order, so
 * BASE_STYLE receives the already assigned default style. createWeightSetting checks each weight's
 * range before wrapping it in a single-axis font key.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public abstract class FontSettings {
    public static final FontFamilyList WEIGHT_SETTING_FONT_FAMILY;

    public static final TextStyleHolder DEFAULT_TEXT_STYLE;

    public static final TextStyles DEFAULT_CATALOG;

    static {
        // Four settings, one per weight, in the order W1, W2, W3, W4. This order becomes the
        // family list's order.
        ResourceFontKey[] settings = new ResourceFontKey[4];
        // W1 is held in a local because the body style below reuses it.
        FontWeight firstWeight = FontWeight.W1;
        settings[0] = FontSettings.createWeightSetting(firstWeight);
        settings[1] = FontSettings.createWeightSetting(FontWeight.W2);
        settings[2] = FontSettings.createWeightSetting(FontWeight.W3);
        settings[3] = FontSettings.createWeightSetting(FontWeight.W4);

        // Arrays.asList wraps the array itself rather than copying it.
        WEIGHT_SETTING_FONT_FAMILY = new FontFamilyList(Objects.requireNonNull(Arrays.asList(settings)));

        // The default style sets only the font family. The same trailing mask value recurs in
        // every copy below.
        DEFAULT_TEXT_STYLE = new TextStyleHolder(0L, 0L, null, FontSettings.WEIGHT_SETTING_FONT_FAMILY, 0L, 0, 0L, 16777183);

        long fontSize = TextUnits.fromInt(16);
        long lineHeight = TextUnits.fromInt(24);
        long spacing = TextUnits.fromDouble(0.5);
        // The body style is 16 sp with a 24 sp line height, 0.5 sp spacing and weight W1. It has
        // no family until the copy at style10 adds one.
        TextStyleHolder bodyStyle = new TextStyleHolder(0L, fontSize, firstWeight, null, spacing, 0, lineHeight, 16646009);

        TextStyleHolder displayLarge = BaseTypography.DISPLAY_LARGE;
        TextStyleHolder displayMedium = BaseTypography.DISPLAY_MEDIUM;
        TextStyleHolder displaySmall = BaseTypography.DISPLAY_SMALL;
        TextStyleHolder headlineLarge = BaseTypography.HEADLINE_LARGE;
        TextStyleHolder headlineMedium = BaseTypography.HEADLINE_MEDIUM;
        TextStyleHolder headlineSmall = BaseTypography.HEADLINE_SMALL;
        TextStyleHolder titleLarge = BaseTypography.TITLE_LARGE;
        TextStyleHolder titleMedium = BaseTypography.TITLE_MEDIUM;
        TextStyleHolder titleSmall = BaseTypography.TITLE_SMALL;
        TextStyleHolder bodyMedium = BaseTypography.BODY_MEDIUM;
        TextStyleHolder bodySmall = BaseTypography.BODY_SMALL;
        TextStyleHolder labelLarge = BaseTypography.LABEL_LARGE;
        TextStyleHolder labelMedium = BaseTypography.LABEL_MEDIUM;
        TextStyleHolder labelSmall = BaseTypography.LABEL_SMALL;

        // every style is copied with the weight-setting font family
        TextStyleHolder style1 = TextStyleHolder.copy(displayLarge, 0L, 0L, null, WEIGHT_SETTING_FONT_FAMILY, 0L, 0L, null, null, 16777183);
        TextStyleHolder style2 = TextStyleHolder.copy(displayMedium, 0L, 0L, null, WEIGHT_SETTING_FONT_FAMILY, 0L, 0L, null, null, 16777183);
        TextStyleHolder style3 = TextStyleHolder.copy(displaySmall, 0L, 0L, null, WEIGHT_SETTING_FONT_FAMILY, 0L, 0L, null, null, 16777183);
        TextStyleHolder style4 = TextStyleHolder.copy(headlineLarge, 0L, 0L, null, WEIGHT_SETTING_FONT_FAMILY, 0L, 0L, null, null, 16777183);
        TextStyleHolder style5 = TextStyleHolder.copy(headlineMedium, 0L, 0L, null, WEIGHT_SETTING_FONT_FAMILY, 0L, 0L, null, null, 16777183);
        TextStyleHolder style6 = TextStyleHolder.copy(headlineSmall, 0L, 0L, null, WEIGHT_SETTING_FONT_FAMILY, 0L, 0L, null, null, 16777183);
        TextStyleHolder style7 = TextStyleHolder.copy(titleLarge, 0L, 0L, null, WEIGHT_SETTING_FONT_FAMILY, 0L, 0L, null, null, 16777183);
        TextStyleHolder style8 = TextStyleHolder.copy(titleMedium, 0L, 0L, null, WEIGHT_SETTING_FONT_FAMILY, 0L, 0L, null, null, 16777183);
        TextStyleHolder style9 = TextStyleHolder.copy(titleSmall, 0L, 0L, null, WEIGHT_SETTING_FONT_FAMILY, 0L, 0L, null, null, 16777183);
        // This position takes the locally built body style instead of a style from BaseTypography.
        TextStyleHolder style10 = TextStyleHolder.copy(bodyStyle, 0L, 0L, null, WEIGHT_SETTING_FONT_FAMILY, 0L, 0L, null, null, 16777183);
        TextStyleHolder style11 = TextStyleHolder.copy(bodyMedium, 0L, 0L, null, WEIGHT_SETTING_FONT_FAMILY, 0L, 0L, null, null, 16777183);
        TextStyleHolder style12 = TextStyleHolder.copy(bodySmall, 0L, 0L, null, WEIGHT_SETTING_FONT_FAMILY, 0L, 0L, null, null, 16777183);
        TextStyleHolder style13 = TextStyleHolder.copy(labelLarge, 0L, 0L, null, WEIGHT_SETTING_FONT_FAMILY, 0L, 0L, null, null, 16777183);
        TextStyleHolder style14 = TextStyleHolder.copy(labelMedium, 0L, 0L, null, WEIGHT_SETTING_FONT_FAMILY, 0L, 0L, null, null, 16777183);
        TextStyleHolder style15 = TextStyleHolder.copy(labelSmall, 0L, 0L, null, WEIGHT_SETTING_FONT_FAMILY, 0L, 0L, null, null, 16777183);

        // The catalog receives thirty arguments: the fifteen copies, then the same fifteen again
        // in the same order.
        DEFAULT_CATALOG = new TextStyles(style1, style2, style3, style4, style5, style6, style7, style8, style9,
                style10, style11, style12, style13, style14, style15, style1, style2, style3, style4, style5, style6,
                style7, style8, style9, style10, style11, style12, style13, style14, style15);
    }

    /** DEFAULT_TEXT_STYLE under the name the sky map's labels take it by. */
    public static final TextStyleHolder BASE_STYLE = DEFAULT_TEXT_STYLE;

    /**
     * The weight must lie in 1 to 1000 inclusive, which the code tests as w < 1001. For example,
     * 1000 passes, while 0 and 1001 go to Preconditions4.throwIllegalArgument with the value in
     * the message. The weight then becomes a single variation axis, and the resulting
     * FontListBuilder is paired with the weight in a ResourceFontKey.
     */
    public static final ResourceFontKey createWeightSetting(FontWeight weight) {
        int w = weight.value;
        boolean z = 1 <= w && w < 1001;
        if (!z) {
            Preconditions4.throwIllegalArgument("'wght' value must be in [1, 1000]. Actual: " + w);
        }
        VariationAxis[] axes = {new VariationAxis(w)};

        var result = new FontListBuilder(axes);

        return new ResourceFontKey(weight, result);
    }
}
