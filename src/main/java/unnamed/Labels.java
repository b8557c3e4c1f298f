/*
 * Holds four texts of a form and, separately, a static helper that formats a point's coordinates;
 * the two parts share no state.
 */
package unnamed;

/** Where a point lies, as the track point's sheet writes it: latitude and longitude to six places. */
public final class Labels {
    /** The point-entry form's texts: its title, the name field's label, save, and the stops' heading. */
    private final String firstText;
    private final String secondText;
    private final String thirdText;
    private final String fourthText;

    /**
     * The private no-argument constructor leaves all four texts null, so every getter returns null
     * for such an instance.
     */
    private Labels() {
        this(null, null, null, null);
    }

    public Labels(String firstText, String secondText, String thirdText, String fourthText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public String getFirstText() {
        return firstText;
    }

    public String getSecondText() {
        return secondText;
    }

    public String getThirdText() {
        return thirdText;
    }

    public String getFourthText() {
        return fourthText;
    }

    /**
     * All formatting is left to CoroutineHelpers.coordinateText; this method adds nothing to the
     * point's text.
     */
    public static String format(GeoPoint point) {
        return CoroutineHelpers.coordinateText(point);
    }
}
