/*
 * Pairs a name, null until assigned, with an initially empty item list.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedItems {
    public final ArrayList items;
    public String name;

    public NamedItems() {
        this.items = new ArrayList();
    }
}
