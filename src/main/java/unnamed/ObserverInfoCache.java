/*
 * getInfo returns the cached ObserverCallbackInfo for a class, or builds one with createInfo.
 * createInfo copies the superclass's handlers, merges each interface's handlers through
 * verifyAndPutHandler, and then adds the class's own annotated methods once their parameters are
 * checked. The result goes into callbackMap, and whether the class declared any annotated method
 * goes into hasLifecycleMethods. Building a class builds its superclass and interfaces first, so
 * each class in a hierarchy is scanned only once.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Finds, once per class, the methods of a lifecycle observer marked with ScreenRoute, including
 * those inherited from its superclass and interfaces.
 */
public final class ObserverInfoCache {
    public static final ObserverInfoCache INSTANCE = new ObserverInfoCache();
    public final HashMap callbackMap = new HashMap();
    public final HashMap hasLifecycleMethods = new HashMap();

    public final ObserverCallbackInfo getInfo(Class klass) {
        ObserverCallbackInfo existing = (ObserverCallbackInfo) this.callbackMap.get(klass);
        if (existing != null) {
            return existing;
        }
        return createInfo(klass, null);
    }

    public final ObserverCallbackInfo createInfo(Class klass, Method[] declaredMethods) {
        HashMap handlerToEvent = new HashMap();
        Class superclass = klass.getSuperclass();
        if (superclass != null) {
            // The superclass's handlers are copied without checks; an override in this class is
            // then checked against them in verifyAndPutHandler.
            handlerToEvent.putAll(getInfo(superclass).handlerToEvent);
        }
        for (Class interfaceClass : klass.getInterfaces()) {
            for (Object item : getInfo(interfaceClass).handlerToEvent.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                verifyAndPutHandler(handlerToEvent, (ObserverMethodReference) entry.getKey(), (LifecycleEvent) entry.getValue(), klass);
            }
        }
        Method[] methods;
        try {
            // A caller may pass methods it has already read; otherwise reflection reads the
            // class's declared methods.
            methods = declaredMethods != null ? declaredMethods : klass.getDeclaredMethods();
        } catch (NoClassDefFoundError e) {
            throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e);
        }
        boolean hasMethods = false;
        for (Method method : methods) {
            ScreenRoute annotation = method.getAnnotation(ScreenRoute.class);
            if (annotation == null) {
                continue;
            }
            hasMethods = true;
            Class[] params = method.getParameterTypes();
            // callType counts the accepted parameters: 0 for none, 1 for the owner alone, 2 for
            // the owner and the event.
            int callType = 0;
            if (params.length > 0) {
                callType = 1;
                // isAssignableFrom accepts a parameter typed as LifecycleOwner or any supertype of
                // it, such as Object.
                if (!params[0].isAssignableFrom(LifecycleOwner.class)) {
                    throw new IllegalArgumentException("invalid parameter type. Must be one and instanceof LifecycleOwner");
                }
            }
            LifecycleEvent event = annotation.value();
            if (params.length > 1) {
                callType = 2;
                if (!params[1].isAssignableFrom(LifecycleEvent.class)) {
                    throw new IllegalArgumentException("invalid parameter type. second arg must be an event");
                }
                if (event != LifecycleEvent.ON_ANY) {
                    throw new IllegalArgumentException("Second arg is supported only for ON_ANY value");
                }
            }
            // This check comes after the first two, so a method with three parameters still fails
            // on a bad first or second type before it reaches here.
            if (params.length > 2) {
                throw new IllegalArgumentException("cannot have more than 2 params");
            }
            verifyAndPutHandler(handlerToEvent, new ObserverMethodReference(callType, method), event, klass);
        }
        ObserverCallbackInfo info = new ObserverCallbackInfo(handlerToEvent);
        this.callbackMap.put(klass, info);
        // Stays false for a class with no annotated method of its own, even when inherited
        // handlers were found.
        this.hasLifecycleMethods.put(klass, Boolean.valueOf(hasMethods));
        return info;
    }

    /**
     * An overriding method must keep the event of the method it overrides.
     */
    public static void verifyAndPutHandler(HashMap handlers, ObserverMethodReference handler, LifecycleEvent event, Class klass) {
        LifecycleEvent existing = (LifecycleEvent) handlers.get(handler);
        if (existing != null && event != existing) {
            throw new IllegalArgumentException("Method " + handler.method.getName() + " in " + klass.getName() + " already declared with different @OnLifecycleEvent value: previous value " + existing + ", new value " + event);
        }
        // An existing entry with the same event is left in place, so the first registration stays.
        if (existing == null) {
            handlers.put(handler, event);
        }
    }
}
