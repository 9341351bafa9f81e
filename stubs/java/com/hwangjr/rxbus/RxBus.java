// Stand-in for com.hwangjr.rxbus.RxBus of the RxBus library (the served build lacks
// Bus.hasRegistered): gives the app's one event bus.
package com.hwangjr.rxbus;

/**
 * Holder of the app-wide bus.
 */
public final class RxBus {

    private static final Bus BUS = new Bus();

    private RxBus() {
    }

    public static Bus get() {
        return BUS;
    }
}
