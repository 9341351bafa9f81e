// Stand-in for com.smarx.notchlib.INotchScreen of NotchScreenTool (not served here): the types of
// a notch query.
package com.smarx.notchlib;

/**
 * Types of a notch query.
 */
public interface INotchScreen {

    /**
     * Told whether the screen has a notch.
     */
    interface NotchScreenCallback {
        void onResult(NotchScreenInfo notchScreenInfo);
    }

    /**
     * Answer of a notch query.
     */
    class NotchScreenInfo {
        public boolean hasNotch;
    }
}
