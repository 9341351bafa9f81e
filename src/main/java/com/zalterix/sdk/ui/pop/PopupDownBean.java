/*
 * Immutable: the constructor fixes both values, and isGravity returns the boolean passed in as
 * gravity.
 */
package com.zalterix.sdk.ui.pop;

/**
 * A row of NavgationDrownPopup: its name and whether it is centred.
 */
public class PopupDownBean {
    private final String name;
    private final boolean gravity;

    public PopupDownBean(String name, boolean gravity) {
        this.name = name;
        this.gravity = gravity;
    }

    public String getName() {
        return name;
    }

    public boolean isGravity() {
        return gravity;
    }
}
