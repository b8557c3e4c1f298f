/*
 * One LayoutParams instance, wrap_content in both directions, created when the class loads and
 * shared by every caller.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * Layout params for content set on an activity: the content view wraps its content.
 */
public final class WrapContentParams {
    public static final ViewGroup.LayoutParams defaultParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
