/*
 * Adds a card's lines to a lazy list. transform asks the builder for one item per line and gives
 * every item the same Line, which wraps an ItemListContent built over the lines and the selection.
 * Line drops the scope the list passes and hands the content one shared EdgePair instead, keeping
 * index, composer and changed as they come.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A card's lines as a lazy list's content, by kind. 15: the NMEA lines, one per item, each the
 * first commit's ItemListContent (the talker, the fields and the checksum in their colours, cut to
 * one line but the one tapped, which shows whole).
 */
public final class ItemsLambda implements Transform {
    public final int kind;
    public final List lines;
    public final MutableValue selected;

    public ItemsLambda(int kind, List lines, MutableValue selected) {
        this.kind = kind;
        this.lines = lines;
        this.selected = selected;
    }

    @Override
    public Object transform(Object builder) {
        ((LazyListContent) builder).items(this.lines.size(), null, null, new Line(new ItemListContent(this.lines, this.selected)));
        return Unit.INSTANCE;
    }

    /** One line (scope, index, composer, changed), handed to the item in the item scope it reads (EdgePair). */
    public static final class Line implements Function4 {
        /**
         * One instance serves every line of every list, created once with the class.
         */
        private static final EdgePair SCOPE = new EdgePair();

        public final ItemListContent content;

        public Line(ItemListContent content) {
            this.content = content;
        }

        @Override
        public Object invoke(Object scope, Object index, Object composer, Object changed) {
            return this.content.invoke(SCOPE, index, composer, changed);
        }
    }
}
