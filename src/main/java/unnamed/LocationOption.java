package unnamed;

/** The way back out of a sheet that offers a position (its secondary button's label). */
public final class LocationOption {
    public final String label;

    public LocationOption(String label) {
        this.label = label;
    }

    public String label() {
        return this.label;
    }
}
