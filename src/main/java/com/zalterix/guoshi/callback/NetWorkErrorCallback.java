/*
 * Supplies the layout resource that LoadSir shows as the network-error state page.
 */
package com.zalterix.guoshi.callback;

import com.kingja.loadsir.callback.Callback;
import com.zalterix.guoshi.R;

/**
 * 无网络回调
 */
public class NetWorkErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.ranger_network_error_callback;
    }
}
