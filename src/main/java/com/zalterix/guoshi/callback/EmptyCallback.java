/*
 * Supplies the layout resource that LoadSir shows as the empty-content state page.
 */
package com.zalterix.guoshi.callback;

import com.kingja.loadsir.callback.Callback;
import com.zalterix.guoshi.R;

/**
 * 空回调页面
 */
public class EmptyCallback extends Callback{
    @Override
    protected int onCreateView() {
        return R.layout.ranger_empty_callback;
    }
}
