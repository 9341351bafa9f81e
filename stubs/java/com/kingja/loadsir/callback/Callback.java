// Stand-in for com.kingja.loadsir.callback.Callback of the LoadSir library (not served here): a
// page state (empty, error...) shown in place of the content.
package com.kingja.loadsir.callback;

/**
 * A page state; subclasses give its layout.
 */
public abstract class Callback {

    /** Layout shown for this state. */
    protected abstract int onCreateView();
}
