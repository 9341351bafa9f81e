/*
 * Backs an order confirmation flow: it loads course information, lists the coupons for a product,
 * creates an order and pays for it. It also offers two helpers for the screen: one marks a single
 * coupon as selected, the other shrinks the text after a decimal point. The four network calls
 * share one pattern: a connectivity check, then either a toast with no state update when offline,
 * or a ResponseState with the result or the failure's message and code posted to that call's own
 * LiveData. Nothing here enforces an order between the calls, and the class keeps no state besides
 * its LiveData fields.
 */
package com.zalterix.guoshi.viewmodel.order;

import android.app.Application;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.coupon.CouponListResult;
import com.zalterix.guoshi.entity.course.CourseInfoResult;
import com.zalterix.guoshi.entity.pay.OrderCreateResult;
import com.zalterix.guoshi.entity.pay.PayOrderResult;
import com.zalterix.guoshi.model.ContentModel;
import com.zalterix.guoshi.model.CouponModel;
import com.zalterix.guoshi.model.OrderModel;
import com.zalterix.guoshi.model.WXBindModel;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

public class QueryOrderViewModel extends BaseViewModel {
    public MutableLiveData<ResponseState<CourseInfoResult>> mCourseInfoState = new MutableLiveData<>();
    public MutableLiveData<ResponseState<CouponListResult>> mCouponListState = new MutableLiveData<>();
    public MutableLiveData<ResponseState<OrderCreateResult>> mOrderCreateState= new MutableLiveData<>();
    public MutableLiveData<ResponseState<PayOrderResult>> mPayOrderState= new MutableLiveData<>();
    private ContentModel contentModel = new ContentModel();
    private CouponModel couponModel = new CouponModel();
    private WXBindModel wxBindModel = new WXBindModel();
    private OrderModel orderModel= new OrderModel();
    public QueryOrderViewModel(Application application) {
        super(application);
    }

    public void getCourseInfo(String courseId) {
        if (RangerUtils.isNetworkAvailable(getApplication())) {
            contentModel.getCourseInfo(courseId, new INetCallback<CourseInfoResult>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onCallApiFailure(String code, Throwable t) {

                    mCourseInfoState.setValue(new ResponseState().failure(t.getMessage(), code));
                }

                @Override
                public void onCallApiSuccess(CourseInfoResult bean) {

                    mCourseInfoState.setValue(new ResponseState().success(bean));
                }
            });
        } else {
            Toast.makeText(getApplication(), "网络请求失败，请检查您的网络设置后重试。", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * A repeated call posts a fresh state each time, replacing the previous value of
     * mPayOrderState.
     */
    public void payOrderById(int orderId,String payType){
        if (RangerUtils.isNetworkAvailable(getApplication())) {
            orderModel.payOrderById(orderId, payType, new INetCallback<PayOrderResult>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onCallApiFailure(String code, Throwable t) {

                    mPayOrderState.setValue(new ResponseState().failure(t.getMessage(), code));
                }

                @Override
                public void onCallApiSuccess(PayOrderResult bean) {

                    mPayOrderState.setValue(new ResponseState().success(bean));
                }
            });
        } else {
            Toast.makeText(getApplication(), "网络请求失败，请检查您的网络设置后重试。", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * couponNo and the certification code are passed as given, with no checks here, and the
     * outcome goes to mOrderCreateState. Payment is a separate call, so creating an order does not
     * start payment.
     */
    public void createOrder(int productId, String couponNo, String enterpriseEmployeesCertificationCode){
        if (RangerUtils.isNetworkAvailable(getApplication())) {
            orderModel.createOrder(productId, couponNo, enterpriseEmployeesCertificationCode, new INetCallback<OrderCreateResult>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onCallApiFailure(String code, Throwable t) {

                    mOrderCreateState.setValue(new ResponseState().failure(t.getMessage(), code));
                }

                @Override
                public void onCallApiSuccess(OrderCreateResult bean) {

                    mOrderCreateState.setValue(new ResponseState().success(bean));
                }
            });
        } else {
            Toast.makeText(getApplication(), "网络请求失败，请检查您的网络设置后重试。", Toast.LENGTH_SHORT).show();
        }
    }
    // Marks only the coupon at the given position as selected
    public List<CouponListResult.DataBean> getCouponList(List<CouponListResult.DataBean> datas,int position){
        // Updates the select flag on the passed items in place and returns the same list, not a
        // copy. A null list comes back as null and an empty list comes back unchanged. A position
        // outside 0 to size-1, such as -1, clears every flag. For example, with three coupons and
        // position 1 the flags become false, true, false.
        if (datas!=null){
            if (datas.size()>0){
               for (int i =0;i<datas.size();i++){
                   datas.get(i).select = position==i;
               }
            }
        }
        return datas;
    }
    /**
     * Results go to mCouponListState. Which coupon is selected is tracked separately, through
     * getCouponList.
     */
    public void getCouponsList(String productId) {
        if (RangerUtils.isNetworkAvailable(getApplication())) {
            couponModel.getCouponsList(productId, new INetCallback<CouponListResult>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onCallApiFailure(String code, Throwable t) {

                    mCouponListState.setValue(new ResponseState().failure(t.getMessage(), code));
                }

                @Override
                public void onCallApiSuccess(CouponListResult bean) {

                    mCouponListState.setValue(new ResponseState().success(bean));
                }
            });
        } else {
            Toast.makeText(getApplication(), "网络请求失败，请检查您的网络设置后重试。", Toast.LENGTH_SHORT).show();
        }
    }
    // Shrinks the text from the decimal point onwards
    public SpannableString changSize(String string){
        // Only the first '.' counts, since it is found with indexOf, and the span runs from there
        // to the end at 60 percent of the normal size. For "99.50" the dot is at index 2, so ".50"
        // shrinks while "99" stays full size. Text without a dot is returned with no span.
        SpannableString spannableString = new SpannableString(string);
        if (string.contains(".")){
            spannableString.setSpan(new RelativeSizeSpan(0.6f), string.indexOf("."), string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

      return spannableString;
    }
}
