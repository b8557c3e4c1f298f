/*
 * An invisible ViewGroup holding HostView children: it always measures to zero size, lays out
 * nothing and swallows layout requests, so its children never affect the surrounding layout. The
 * constructor adds one HostView, records it in both lists and the count, and tags the group as
 * hidden for inspection.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import land.vekha.R;

public final class HiddenViewGroup extends ViewGroup {
    /**
     * After construction this list and itemViews both hold the same single HostView, and count is
     * 1.
     */
    public final ArrayList<HostView> items;
    public final ArrayList<View> itemViews;
    public int count = 0;
    public final ForegroundStateHolder pool = new ForegroundStateHolder(28);
    public final int maxItems = 5;

    public HiddenViewGroup(Context context) {
        super(context);
        final ArrayList<HostView> arrayList = new ArrayList<>();
        this.items = arrayList;
        final ArrayList<View> arrayList2 = new ArrayList<>();
        this.itemViews = arrayList2;
        // Children are not clipped to the group's bounds, which matters because those bounds are
        // always zero by zero.
        setClipChildren(false);

        final HostView view = new HostView(context);
        addView(view);
        arrayList.add(view);
        arrayList2.add(view);
        // The count is kept in step with the lists, so it is 1 once the constructor finishes.
        this.count++;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // The group reports zero size whatever constraints it is given.
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }
}
