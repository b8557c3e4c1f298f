package unnamed;

import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.coroutines.CoroutineContext;

/**
 * One class implements many interfaces. The int passed in at construction selects behavior where a
 * method switches on it; most string methods ignore it and return the same text for every
 * instance.
 */
public final class UiStrings implements ScreenBoundsHelper, CoroutineContext.Key, DensityProvider, Task, SizeProvider, ResourceStrings, StringResources, StringResources4, StringResources3, StringResources2, StringResources5, StringResources6 {
    public static final Function2 SETTER_2 = new ComposerSetter(2);
    public static final Function2 SETTER_3 = new ComposerSetter(3);
    public static final Function2 SETTER_4 = new ComposerSetter(4);
    public static final Function2 SETTER_5 = new ComposerSetter(5);

    // SETTER_2..SETTER_5 (setter lambdas nothing reads) are kept in src/excluded/java/unnamed/UiStrings.java.
    public static final IntKey KEY_28 = new IntKey(28);

    public static final Mode MODE_0 = new Mode(0);

    public static final Mode MODE_1 = new Mode(1);

    public static final Mode MODE_2 = new Mode(2);

    /**
     * defaultDensity returns this unit scale.
     */
    public static final Scale UNIT_SCALE = new Scale(1.0f, 1.0f);

    /**
     * Required by an implemented interface; it deliberately does nothing for every variant.
     */
    @Override
    public void noOp() {
    }

    // Window bounds: variant 1 from the display size, variant 2 from the window configuration and the display
    // cutout, the rest from the configuration's bounds with variant 2 as the fallback.
    @Override
    public Rect computeWindowBounds(Activity activity) {
        // Every path through the switch returns or throws; the outer catch only turns any
        // Throwable into an unchecked throw, so callers see reflective and runtime failures alike
        // without a throws clause.
        try {
            int navigationBarHeight = 0;
            ScreenBoundsCompanion companion = ScreenBoundsHelper.COMPANION;
            DisplayCutout displayCutout = null;
            // The variant passed to the constructor picks the strategy. Only 1 and 2 have their
            // own branch; every other value, including the string-only variants, takes the default
            // branch.
            switch (this.context) {
                case 1: {
                    // Starts from the size the display reports for the app area, which leaves out
                    // the navigation bar.
                    Rect rect = new Rect();
                    Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                    defaultDisplay.getRectSize(rect);
                    // In multi-window mode the reported rect is returned as is, because the bar
                    // does not border the app window there.
                    if (!activity.isInMultiWindowMode()) {
                        Point point = new Point();
                        defaultDisplay.getRealSize(point);
                        Resources resources = activity.getResources();
                        // Looks up the platform's navigation bar height by resource name. A zero
                        // or negative identifier means the dimension is absent, and the height
                        // stays 0, so neither edge grows.
                        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                        if (identifier > 0) {
                            navigationBarHeight = resources.getDimensionPixelSize(identifier);
                        }
                        // Adds the bar back only where it exactly closes the gap to the real
                        // screen size. For example, a rect bottom of 2220 plus a 120 px bar equals
                        // a real height of 2340, so the bottom becomes 2340.
                        int extendedBottom = rect.bottom + navigationBarHeight;
                        if (extendedBottom == point.y) {
                            rect.bottom = extendedBottom;
                        } else {
                            int extendedRight = rect.right + navigationBarHeight;
                            if (extendedRight == point.x) {
                                rect.right = extendedRight;
                            }
                        }
                    }
                    return rect;
                }
                case 2: {
                    Rect rect2 = new Rect();
                    Configuration configuration = activity.getResources().getConfiguration();
                    try {
                        // Reads the hidden window configuration by reflection. Any of the four
                        // listed reflective failures falls back to the display rect below; any
                        // other exception is rethrown.
                        Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                        declaredField.setAccessible(true);
                        Object windowConfiguration = declaredField.get(configuration);
                        // In multi-window mode the whole window bounds are used; otherwise the app
                        // bounds are used, which exclude system decorations.
                        if (activity.isInMultiWindowMode()) {
                            Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", null).invoke(windowConfiguration, null);
                            // Fails fast with a NullPointerException if the reflective call
                            // returned null, before the cast and copy.
                            bounds.getClass();
                            rect2.set((Rect) bounds);
                        } else {
                            Object appBounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds", null).invoke(windowConfiguration, null);
                            appBounds.getClass();
                            rect2.set((Rect) appBounds);
                        }
                    } catch (Exception e) {
                        // Only the reflective lookup and access failures are treated as
                        // recoverable. Anything else, such as a NullPointerException from a null
                        // bounds object, propagates.
                        if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                                && !(e instanceof IllegalAccessException)
                                && !(e instanceof InvocationTargetException)) {
                            throw e;
                        }
                        companion.getClass();
                        Log.w(ScreenBoundsCompanion.TAG, e);
                        // Fallback: the same display rect that variant 1 starts from.
                        activity.getWindowManager().getDefaultDisplay().getRectSize(rect2);
                    }
                    Display defaultDisplay2 = activity.getWindowManager().getDefaultDisplay();
                    Point point2 = new Point();
                    defaultDisplay2.getRealSize(point2);
                    // Same navigation bar adjustment as variant 1, with one extra case below.
                    if (!activity.isInMultiWindowMode()) {
                        Resources resources2 = activity.getResources();
                        int identifier2 = resources2.getIdentifier("navigation_bar_height", "dimen", "android");
                        int dimensionPixelSize = identifier2 > 0 ? resources2.getDimensionPixelSize(identifier2) : 0;
                        int i4 = rect2.bottom + dimensionPixelSize;
                        if (i4 == point2.y) {
                            rect2.bottom = i4;
                        } else {
                            int i5 = rect2.right + dimensionPixelSize;
                            if (i5 == point2.x) {
                                rect2.right = i5;
                            } else if (rect2.left == dimensionPixelSize) {
                                rect2.left = 0;
                            }
                        }
                    }
                    // The cutout pass runs only when the rect is still smaller than the real
                    // screen in some dimension, and never in multi-window mode.
                    if ((rect2.width() < point2.x || rect2.height() < point2.y) && !activity.isInMultiWindowMode()) {
                        try {
                            Object[] objArr = new Object[1];
                            Class[] clsArr = new Class[1];
                            // Builds an empty DisplayInfo and has the display fill it by
                            // reflection, so that its cutout field can be read.
                            Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor(null);
                            constructor.setAccessible(true);
                            Object displayInfo = constructor.newInstance(null);
                            Class displayClass = defaultDisplay2.getClass();
                            clsArr[0] = displayInfo.getClass();
                            objArr[0] = displayInfo;
                            Method declaredMethod = displayClass.getDeclaredMethod("getDisplayInfo", clsArr);
                            declaredMethod.setAccessible(true);
                            declaredMethod.invoke(defaultDisplay2, objArr);
                            Field declaredField2 = displayInfo.getClass().getDeclaredField("displayCutout");
                            declaredField2.setAccessible(true);
                            Object obj2 = declaredField2.get(displayInfo);
                            // Any value that is not a DisplayCutout, including null, leaves the
                            // cutout null, and the edges are then left untouched.
                            if (obj2 instanceof DisplayCutout) {
                                displayCutout = (DisplayCutout) obj2;
                            }
                        } catch (Exception e2) {
                            // As above, only reflective failures are logged and swallowed; the
                            // rect then keeps its bar-adjusted value.
                            if (!(e2 instanceof ClassNotFoundException) && !(e2 instanceof NoSuchMethodException)
                                    && !(e2 instanceof NoSuchFieldException)
                                    && !(e2 instanceof IllegalAccessException)
                                    && !(e2 instanceof InvocationTargetException)
                                    && !(e2 instanceof InstantiationException)) {
                                throw e2;
                            }
                            companion.getClass();
                            Log.w(ScreenBoundsCompanion.TAG, e2);
                        }
                        if (displayCutout != null) {
                            // Each edge is widened only when its gap to the screen edge exactly
                            // equals that side's safe inset. For example, a top of 80 with a top
                            // inset of 80 becomes 0, while a top of 80 with a top inset of 60
                            // stays 80.
                            if (rect2.left == displayCutout.getSafeInsetLeft()) {
                                rect2.left = 0;
                            }
                            // The right and bottom gaps are measured from the real size, so a
                            // 2340-tall screen with a bottom of 2300 and a bottom inset of 40 gets
                            // a bottom of 2340.
                            if (point2.x - rect2.right == displayCutout.getSafeInsetRight()) {
                                rect2.right += displayCutout.getSafeInsetRight();
                            }
                            if (rect2.top == displayCutout.getSafeInsetTop()) {
                                rect2.top = 0;
                            }
                            if (point2.y - rect2.bottom == displayCutout.getSafeInsetBottom()) {
                                rect2.bottom += displayCutout.getSafeInsetBottom();
                            }
                        }
                    }
                    return rect2;
                }
                default: {
                    Configuration configuration2 = activity.getResources().getConfiguration();
                    Rect result;
                    // Copies the window configuration bounds into a new Rect, so the returned
                    // object is never the configuration's own instance.
                    try {
                        Field declaredField3 = Configuration.class.getDeclaredField("windowConfiguration");
                        declaredField3.setAccessible(true);
                        Object obj3 = declaredField3.get(configuration2);
                        Object invoke3 = obj3.getClass().getDeclaredMethod("getBounds", null).invoke(obj3, null);
                        invoke3.getClass();
                        result = new Rect((Rect) invoke3);
                    } catch (Exception e3) {
                        if (!(e3 instanceof NoSuchFieldException) && !(e3 instanceof NoSuchMethodException)
                                && !(e3 instanceof IllegalAccessException)
                                && !(e3 instanceof InvocationTargetException)) {
                            throw e3;
                        }
                        companion.getClass();
                        Log.w(ScreenBoundsCompanion.TAG, e3);
                        // On a reflective failure this delegates to the variant 2 strategy,
                        // whatever variant this instance is.
                        result = VARIANT_2.computeWindowBounds(activity);
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // The declared return type only satisfies the compiler; sneakyThrow always throws, so
            // this return never completes.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public float getDensity(Context context) {
        // Reads the density from the given Context's resources, not from any stored value, so the
        // result follows that context's configuration.
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Required by an interface; there is nothing to cancel.
     */
    @Override
    public void cancel() {
    }

    @Override
    public Density defaultDensity() {
        // The unit scale is returned as the default density, so it scales by 1.
        return UNIT_SCALE;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return DEFAULT_DIRECTION;
    }

    // Two NaN floats packed into one long: an unspecified size.
    @Override
    public long packedSize() {
        return 9205357640488583168L;
    }
}
