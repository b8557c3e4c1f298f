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
}
