/*
 * Adapts the language catalog to the EnumRef interface the totals card uses, with each method
 * forwarding to one catalog entry.
 */
package unnamed;

/** The history totals' texts (EnumRef) as the language's catalog (ResourceStrings) holds them. */
public final class SessionTexts implements EnumRef {
    public final ResourceStrings words;

    public SessionTexts(ResourceStrings words) {
        this.words = words;
    }

    @Override
    public String countQuantity(int count) {
        // The count itself is used as the index into the catalog's strings.
        return this.words.stringAtIndex(count);
    }

    @Override
    public String countText(String quantity) {
        // Joins the routes word, a colon and a space with the quantity, so a quantity of 12 reads
        // as the routes word followed by ": 12".
        return this.words.routes() + ": " + quantity;
    }

    @Override
    public String countLabel() {
        return this.words.routes();
    }

    @Override
    public String durationLabel() {
        return this.words.totalTime();
    }

    @Override
    public String distanceLabel() {
        return this.words.totalDistance();
    }

    @Override
    public String doneLabel() {
        return this.words.done();
    }

    @Override
    public String hoursMinutes(long hours, long minutes) {
        return this.words.hoursMinutes(hours, minutes);
    }

    @Override
    public String minutesShort(long minutes) {
        return this.words.minutesShort(minutes);
    }

    @Override
    public String underOneMinute() {
        return this.words.underOneMinute();
    }
}
