/*
 * Supports a phone-entry screen. login(phone) requests a code through
 * DispatchLoginModel.otherLogin and posts the result to mLoginResultLiveData, which despite its
 * name carries a CodeResult. Separately, controlKeyboardLayout keeps a chosen view above the soft
 * keyboard by scrolling the root view whenever the layout changes.
 */
package com.zalterix.guoshi.viewmodel.login;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.entity.CodeResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.model.DispatchLoginModel;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.util.GLog;

public class OtherLoginViewModel extends BaseViewModel {

    private static final String TAG = "OtherLoginViewModel";

    public MutableLiveData<ResponseState<CodeResult>> mLoginResultLiveData = new MutableLiveData<>();

    private DispatchLoginModel model;

    public OtherLoginViewModel(Application application) {
        super(application);
        model = new DispatchLoginModel();
    }

    public void login(String phone) {
        model.otherLogin(phone, 1, new INetWorkCallback<CodeResult>() {
            @Override
            public void onCallApiSuccess(CodeResult info) {
                mLoginResultLiveData.setValue(new ResponseState<CodeResult>().success(info));
            }

            @Override
            public void onCallApiFailure(Throwable e) {
                mLoginResultLiveData.setValue(new ResponseState<CodeResult>().failure(e.getMessage()));
                GLog.e(TAG , ""+e);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Each call registers a new global-layout listener on root. The listener treats more than 100
     * px hidden at the bottom of the window as the keyboard being open. It then scrolls root so
     * that scrollToView's bottom plus 4 dp lines up with the visible bottom.
     */
    public void controlKeyboardLayout(final View root, final View scrollToView, Context context) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        // 获取root在窗体的可视区域
                        root.getWindowVisibleDisplayFrame(rect);
                        // 获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                        int rootInvisibleHeight = root.getRootView().getHeight()
                                - rect.bottom;
                        // 若不可视区域高度大于100，则键盘显示
                        if (rootInvisibleHeight > 100) {
                            int[] location = new int[2];
                            // 获取scrollToView在窗体的坐标
                            scrollToView.getLocationInWindow(location);
                            // 计算root滚动高度，使scrollToView在可见区域的可见部分
                            int srollHeight = (location[1] + scrollToView.getHeight() + RangerUtils.dip2px(context, 4))
                                    - rect.bottom;
                            // Example: root is 1920 px tall and the visible bottom is 1100, so 820
                            // px are hidden and the keyboard counts as shown. scrollToView sits at
                            // y 1000, is 120 tall, and 4 dp is 12 px, which gives 1000+120+12-1100
                            // = 32, so root scrolls to 32. Only an exact 0 skips the scroll.
                            if (srollHeight != 0) {
                                root.scrollTo(0, srollHeight);
                            }
                        } else {
                            // 键盘隐藏
                            root.scrollTo(0, 0);
                        }
                    }
                });
    }

}
