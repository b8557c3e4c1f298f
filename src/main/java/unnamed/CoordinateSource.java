/*
 * Immutable description of one coordinate-source choice, holding a title, a subtitle, an icon
 * function and an action. Equality and hashing use all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class CoordinateSource {

    public final String subtitle;
    public final String title;
    public final Supplier action;
    public final Function2 icon;

    public CoordinateSource(String title, String subtitle, Function2 icon, Supplier action) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoordinateSource)) {
            return false;
        }
        CoordinateSource source = (CoordinateSource) other;

        if (!Objects2.areEqual(this.title, source.title)) {
            return false;
        }
        if (!Objects2.areEqual(this.subtitle, source.subtitle)) {
            return false;
        }
        if (!Objects2.areEqual(this.icon, source.icon)) {
            return false;
        }
        if (!Objects2.areEqual(this.action, source.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in the order title, subtitle, icon, action, with
        // the subtitle going through HashUtils.mix. The hashCode calls made directly on title,
        // icon and action throw NullPointerException if any of them is null.
        return (this.action.hashCode() + ((this.icon.hashCode() + HashUtils.mix(this.title.hashCode() * 31, 31, this.subtitle)) * 31));
    }

    @Override
    public final String toString() {
        return "CoordinateSource(title=" + this.title + ", subtitle=" + this.subtitle + ", icon=" + this.icon + ", action=" + this.action + ")";
    }
}
