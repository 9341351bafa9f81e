// Stand-in for com.hwangjr.rxbus.Bus of the RxBus library (the served build lacks hasRegistered):
// an event bus that hands each posted event to the @Subscribe methods of the registered objects.
package com.hwangjr.rxbus;

import android.os.Handler;
import android.os.Looper;

import com.hwangjr.rxbus.annotation.Subscribe;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Event bus: post(event) calls, on the main thread, every public @Subscribe method of a
 * registered object whose one parameter accepts the event.
 */
public class Bus {

    private final List<Object> mSubscribers = new CopyOnWriteArrayList<>();

    public void register(Object subscriber) {
        if (!hasRegistered(subscriber)) {
            mSubscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        mSubscribers.remove(subscriber);
    }

    public boolean hasRegistered(Object subscriber) {
        return mSubscribers.contains(subscriber);
    }

    /** Delivers the event now when called on the main thread, else posts the delivery to it. */
    public void post(Object event) {
        // Delivery always goes to the main thread, unlike RxBus, which uses the thread named by
        // each @Subscribe method; this stub's annotation has no such setting and takes no tags.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> deliver(event));
        }
    }

    private void deliver(Object event) {
        for (Object subscriber : mSubscribers) {
            for (Method method : subscriber.getClass().getMethods()) {
                // A receiver may unregister another one while the event is being delivered.
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event) && hasRegistered(subscriber)) {
                    try {
                        method.setAccessible(true);
                        method.invoke(subscriber, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException("Could not deliver " + event + " to " + subscriber, e);
                    }
                }
            }
        }
    }
}
