/*
 * Declares the one accessor through which the menu body reads its entries, as a raw list in
 * display order.
 */
package unnamed;

import java.util.List;

/** What a text's context menu offers while it is open: its entries (TextMenuItem), in order. */
public interface TextMenuData {
    List items();
}
