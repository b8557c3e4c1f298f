/*
 * Composable section that draws a titled chunk list. invoke receives a scope, the Composer and a
 * changed-flags integer. If the composer decides to run the body, it draws a section header and
 * then one of two list views. When the track chainage is present, ChainageList is shown with the
 * raw chunks, track chunks, count and footer modifier. Otherwise, each ChunkItem is reduced to its
 * chunk and ChunkList is shown with the list state, palette, actions and modifiers. Each branch
 * has its own replace group, so one branch's state is never reused by the other.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChunkListContent implements Function3 {
    public final LocalizedStrings2 resources;
    public final Supplier modifier;
    public final Chainage track;
    public final ChunkListState listState;
    public final List chunks;
    public final GeoPoint palette;
    public final ActionHandlers actions;
    public final Supplier headerModifier;
    public final Supplier rowModifier;
    public final Function2 footer;
    public final List trackChunks;
    /**
     * Nullable count passed through to ChainageList only.
     */
    public final Integer count;
    public final Supplier footerModifier;

    public ChunkListContent(LocalizedStrings2 localizedStrings, Supplier supplier, Chainage trackInfo, ChunkListState listState, List chunks, GeoPoint palette, ActionHandlers actions, Supplier headerModifier, Supplier rowModifier, Function2 footer, List trackChunks, Integer num, Supplier supplier2) {
        this.resources = localizedStrings;
        this.modifier = supplier;
        this.track = trackInfo;
        this.listState = listState;
        this.chunks = chunks;
        this.palette = palette;
        this.actions = actions;
        this.headerModifier = headerModifier;
        this.rowModifier = rowModifier;
        this.footer = footer;
        this.trackChunks = trackChunks;
        this.count = num;
        this.footerModifier = supplier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue;
        ComposeTag scope = (ComposeTag) obj;
        Composer composer = (Composer) obj2;
        intValue = ((Integer) obj3).intValue();
        // Throws NullPointerException if no scope was supplied; the scope is not otherwise used.
        scope.getClass();
        // Bit 0 and the masked bits 0 and 4 of the changed flags let the composer choose between
        // running the body and skipping the whole group.
        if (composer.shouldExecute(1 & intValue, (intValue & 17) != 16)) {
            String title = this.resources.chunkListTitle();
            Supplier modifier = this.modifier;
            SectionHeaders.SectionHeader(title, modifier, null, null, composer, 0, 12);
            Chainage enclosingApplicator = this.track;
            List trackList = this.chunks;
            if (enclosingApplicator != null) {
                // Each branch opens a replace group under a distinct key, and each is closed by
                // composer.end(false) before the branch exits.
                composer.startReplaceGroup(2086098067);
                ChunkListViews.ChainageList(enclosingApplicator, trackList, this.trackChunks, this.count, this.footerModifier, this.modifier, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2085827654);
                List list = trackList;
                // Sized from the source list, with 10 when no size can be found, so the copy loop
                // does not regrow the list.
                ArrayList arrayList = new ArrayList(CollectionUtil.collectionSizeOrDefault(list, 10));
                for (Iterator it = list.iterator(); it.hasNext();) {
                    arrayList.add(((ChunkItem) it.next()).chunk);
                }
                // Only the extracted chunk objects are passed, not the ChunkItem wrappers; footer
                // and the palette apply to this branch alone.
                ChunkListViews.ChunkList(this.listState, arrayList, this.palette, this.actions, this.headerModifier, this.rowModifier, this.footer, composer, 6);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
