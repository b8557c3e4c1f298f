/*
 * Holds Setting values whose names must be pairwise distinct. The constructor checks every name
 * for duplicates and then stores the settings as a list in argument order. equals and hashCode
 * delegate to that list, so two sets are equal only when they hold equal settings in the same
 * order.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class SettingSet extends FontStyle {
    public final List<Setting> settings;

    public SettingSet(Setting... settings) {
        for (Setting setting : settings) {
            String name = setting.name();
            // Counts every setting with this name, including the current one, so a unique name
            // yields exactly 1. The check takes time quadratic in the number of settings.
            int nbOccurrence = 0;
            for (Setting setting2 : settings) {
                if (Intrinsics.areEqual(setting2.name(), name)) {
                    nbOccurrence++;
                }
            }
            if (nbOccurrence != 1) {
                // Gathers every clashing setting for the message. For example, two settings named
                // "x" give "'x' must be unique. Actual [first, second]", with each setting's own
                // toString.
                List<Setting> settingNameAsList = new ArrayList<>();
                for (Setting setting2 : settings) {
                    if (Intrinsics.areEqual(setting2.name(), name)) {
                        settingNameAsList.add(setting2);
                    }
                }
                ThrowHelpers.failIllegalArgument("'%s' must be unique. Actual [%s]".formatted(name, settingNameAsList));
            }
        }
        // Empty input passes the check trivially and produces an empty list.
        this.settings = ArraysKt.toList(settings);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof SettingSet that && settings.equals(that.settings);
    }

    @Override
    public final int hashCode() {
        return settings.hashCode();
    }

    @Override
    public final String toString() {
        return "Settings(settings=" + settings + ")";
    }
}
