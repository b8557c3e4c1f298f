/*
 * Looks the item up by its boxed index and takes the palette's strong text colour when usedTypes
 * holds the item, the muted one otherwise. It then draws String.valueOf(item) at 14 sp with 16 and
 * 8 of padding.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * What a lazy list (CoroutineStep 16) shows for its item at an index (scope, index, composer,
 * changed): the item's text in the theme's palette, strong when the item is one of the types in
 * use, muted otherwise.
 */
public final class ItemContent implements Function4 {
    public final List items;
    public final ThemeParams theme;
    public final Set usedTypes;

    public ItemContent(List items, ThemeParams theme, Set usedTypes) {
        this.items = items;
        this.theme = theme;
        this.usedTypes = usedTypes;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // The index must lie within items, or the list's get throws.
        Object item = this.items.get(((Integer) index).intValue());
        ChromeColors chrome = this.theme.colors.chrome;
        long color = this.usedTypes.contains(item) ? chrome.strongText : chrome.mutedText;
        // String.valueOf writes a null item as the text null instead of failing.
        TextComposableKt.text(String.valueOf(item), Paddings.padding(DpUnit.INSTANCE, 16.0f, 8.0f), color, TextUnits.sp(14), null, 0L, null, null, 0L, 0,
                false, 0, 0, null, (Composer) composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        return Unit.INSTANCE;
    }
}
