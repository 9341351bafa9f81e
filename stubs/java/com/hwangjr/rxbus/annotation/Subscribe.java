// Stand-in for com.hwangjr.rxbus.annotation.Subscribe of the RxBus library (the served build lacks
// Bus.hasRegistered, so the bus is replaced as a whole): marks the methods that receive events.
package com.hwangjr.rxbus.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a public method with one parameter as receiver of the posted events of that type; it is
 * called on the main thread.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
}
