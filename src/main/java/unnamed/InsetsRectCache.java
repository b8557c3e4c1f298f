/*
 * Serves as a base for insets builders that collect Insets and rectangles per type. The
 * constructor copies each type's rectangle lists from the supplied builder into sideRects and
 * sideRectsAlt. setInsets records insets for every type bit in a mask, and applyInsets pushes the
 * recorded values into the setters. Subclasses must supply the abstract setters, and the three
 * optional ones do nothing by default.
 */
package unnamed;

import android.graphics.Rect;
import androidx.core.graphics.Insets;

import java.util.List;

public abstract class InsetsRectCache {
    public final InsetsBuilder builder;
    public final Rect[][] sideRects = new Rect[10][];
    public final Rect[][] sideRectsAlt = new Rect[10][];
    public Insets[] insetsByType;

    public InsetsRectCache() {
        this(new InsetsBuilder());
    }

    public final void applyInsets() {
        Insets[] insetsByType = this.insetsByType;
        if (insetsByType != null) {
            Insets first = insetsByType[0];
            Insets second = insetsByType[1];
            InsetsBuilder builder = this.builder;
            // Missing entries fall back to the builder's current values
            Insets secondOrDefault = second == null ? builder.impl.getInsets(2) : second;
            // The system-window insets are the side-by-side maximum of slots 0 and 1.
            setSystemWindowInsets(Insets.max(first == null ? builder.impl.getInsets(1) : first, secondOrDefault));
            Insets insets = this.insetsByType[InsetsTypes.indexOf(16)];
            if (insets != null) {
                setSystemGesturesInsets(insets);
            }
            Insets insets2 = this.insetsByType[InsetsTypes.indexOf(32)];
            if (insets2 != null) {
                setStableInsets(insets2);
            }
            Insets insets3 = this.insetsByType[InsetsTypes.indexOf(64)];
            if (insets3 != null) {
                setTappableElementInsets(insets3);
            }
        }
    }

    public abstract InsetsBuilder getBuilder();

    public abstract void setSystemInsets(Insets insets);

    public abstract void setSystemWindowInsets(Insets insets);

    public void setInsets(int i, Insets insets) {
        // The array is created lazily, so applyInsets does nothing until setInsets has run at
        // least once.
        if (this.insetsByType == null) {
            this.insetsByType = new Insets[10];
        }
        int i2 = 1;
        // Walks the ten single bits from 1 to 512. A mask of 0x11 stores the insets in the slots
        // for types 1 and 16 and leaves every other slot unchanged.
        while (i2 <= 512) {
            if ((i & i2) != 0) {
                this.insetsByType[InsetsTypes.indexOf(i2)] = insets;
            }
            i2 <<= 1;
        }
    }

    public InsetsRectCache(InsetsBuilder insetsBuilder) {
        this.builder = insetsBuilder;
        // cacheRects runs inside the constructor, so a subclass override executes before that
        // subclass's own fields are initialised.
        cacheRects(insetsBuilder);
    }

    public void cacheRects(InsetsBuilder insetsBuilder) {
        for (int i = 1; i <= 512; i <<= 1) {
            InsetsSide insetsSide = insetsBuilder.impl;
            List list = insetsSide.rects(i);
            int g = InsetsTypes.indexOf(i);
            this.sideRects[g] = (Rect[]) list.toArray(new Rect[list.size()]);
            // Type 8 gets no alternate list, so its slot in sideRectsAlt stays null.
            if (i != 8) {
                List list2 = insetsSide.alternateRects(i);
                this.sideRectsAlt[g] = (Rect[]) list2.toArray(new Rect[list2.size()]);
            }
        }
    }

    public void setStableInsets(Insets insets) {
    }

    public void setSystemGesturesInsets(Insets insets) {
    }

    public void setTappableElementInsets(Insets insets) {
    }
}
