/*
 * Computes a selection position from the offset range around startIndex. Both ends of the range
 * are moved onto the line given by indexProvider, clamped to the last line, and one end is chosen
 * from the handle side and the crossed state. If one end equals endIndex, the other end is
 * returned.
 */
package unnamed;

public final class TrackSpanValue implements Supplier
{
    public final SelectionInfo track;
    public final int startIndex;
    public final int endIndex;
    public final SingleSelectionLayout crossingMode;
    public final ValueSource indexProvider;

    public TrackSpanValue(SelectionInfo track, int startIndex, int endIndex, SingleSelectionLayout crossingMode, ValueSource indexProvider) 
    {
        this.track = track;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.crossingMode = crossingMode;
        this.indexProvider = indexProvider;
    }

    @Override
    public Object get() {
        SelectionInfo selectionInfo = track;
        TextLayout textLayout = (TextLayout)selectionInfo.layout;
        int desiredLine = ((Number) indexProvider.getValue()).intValue();

        SingleSelectionLayout layout = crossingMode;
        boolean isStart = layout.isStartHandle;
        boolean crossed = layout.crossedState() == CrossStatus.CROSSED;

        int currentOffset = startIndex;
        // The high 32 bits hold the range's low offset and the low 32 bits hold its high offset.
        long packedRange = textLayout.offsetRange(currentOffset);
        ParagraphLayout lines = textLayout.layout;
        int linecount = TextConstants.MAX_LINES;
        int newLow = (int)(packedRange >> 32);
        linecount = lines.lineCount;

        // keep each end of the range on the desired line, clamped to the last line
        if (lines.lineForOffset(newLow) != desiredLine) {
            newLow = desiredLine >= linecount ? textLayout.lineStart(linecount - 1) : textLayout.lineStart(desiredLine);
        }

        int newHigh = (int)(packedRange & 0xFFFFFFFFL);
        if (lines.lineForOffset(newHigh) != desiredLine) {
            newHigh = desiredLine >= linecount ? lines.lineEnd(linecount - 1, false) : lines.lineEnd(desiredLine, false);
        }

        int endIdx = endIndex;
        // Returns the end that differs from endIndex, so the result never sits on endIndex when
        // the other end is available.
        if (newLow == endIdx) {
            return selectionInfo.toPosition(newHigh);
        }
        if (newHigh == endIdx) {
            return selectionInfo.toPosition(newLow);
        }

        // Example with offset 10, low 8 and high 12: a start handle that has not crossed gives 10
        // > 12, which is false, so the low end 8 is used. An end handle that has not crossed gives
        // 10 >= 8, so the high end 12 is used.
        boolean useHigh = isStart ^ crossed ? currentOffset > newHigh : currentOffset >= newLow;

        return selectionInfo.toPosition(useHigh ? newHigh : newLow);
    }
}
