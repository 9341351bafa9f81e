/*
 * Lets the user pick a province and then a city from the city.data.json asset and reports the
 * choice as text. The constructor parses the asset into CityResult entries and fills the province
 * list. Tapping a province stores its index, resets the city index to 0 and fills the second list
 * with that province's cities; tapping a city stores that index. The query view then joins the two
 * labels and passes them to the OnSelectCityListener.
 */
package com.zalterix.guoshi.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.adapter.SelectCityListAdapter;
import com.zalterix.guoshi.adapter.SelectProvinceListAdapter;
import com.zalterix.guoshi.entity.area.CityResult;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class CitySelectorDialog extends Dialog implements SelectProvinceListAdapter.OnListClickListener, SelectCityListAdapter.OnListClickListener1 {
    /**
     * Only this constructor inflates the layout, loads the data and sets the query listener; the
     * other two leave every view field null.
     */
    public CitySelectorDialog(Context context) {
        super(context, R.style.MaskDialog);
        setContentView(R.layout.widget_city_select_dialog);
        titleTextView = (TextView) findViewById(R.id.title_tv);
        queryTextView = findViewById(R.id.query_tv);
        mProvinceRecyclerView = findViewById(R.id.province_recyclerView);
        mCityRecyclerView = findViewById(R.id.city_recyclerView);
        queryTextView.setOnClickListener(v -> {
            // A listener must be set through setSelectCityListener before this tap. Because both
            // indexes start at 0, the first province and its first city are sent even if nothing
            // was tapped; for example, province "A" with first city "B" gives "A B". An empty list
            // sends an empty string.
            if (isShowing()) {
                String area = "";
                if (cityResultList != null && cityResultList.size() > 0) {
                    area = cityResultList.get(mProvincePosition).label;
                    if (cityResultList.get(mProvincePosition).children != null) {
                        // mCityPosition is reset to 0 on a province change, so it stays within
                        // the chosen province's cities.
                        area = area + " " + cityResultList.get(mProvincePosition).children.get(mCityPosition).label;
                    }
                }
                mOnListClickListener.onSelectCityClick(area);
            }
        });
        initData();
    }

    TextView titleTextView;
    TextView queryTextView;
    RecyclerView mProvinceRecyclerView;
    RecyclerView mCityRecyclerView;

    List<CityResult> cityResultList;
    SelectProvinceListAdapter mProvinceAdapter;
    SelectCityListAdapter mCityAdapter;

    /**
     * These index cityResultList and the chosen province's children list, and both start at 0.
     */
    int mProvincePosition;
    int mCityPosition;

    public CitySelectorDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CitySelectorDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A down press that no view consumed, including one outside the content, closes the dialog
        // and is reported as unhandled.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dismiss();
            return false;
        }
        return super.onTouchEvent(event);
    }


    private void initData() {
        cityResultList = new ArrayList<>();
        String JsonData = RangerUtils.getJson(getContext(), "city.data.json");//获取assets目录下的json文件数据
        parseJson(JsonData);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mProvinceRecyclerView.setLayoutManager(mLinearLayoutManager);
        mProvinceAdapter = new SelectProvinceListAdapter(getContext(), cityResultList);
        mProvinceRecyclerView.setAdapter(mProvinceAdapter);
        mProvinceAdapter.setOnListClickListener(this);
    }

    /**
     * Expects a JSON array of objects, each with a "label" string and a "children" array of
     * objects that have their own "label". A JSONException ends the loop, keeping the provinces
     * added before the failing entry and dropping the rest.
     */
    private void parseJson(String json) {
        Gson gson = new Gson();

        try {
            JSONArray mJsonArray = new JSONArray(json);

            for (int i = 0; i < mJsonArray.length(); i++) {
                CityResult cityResult = new CityResult();
                cityResult.children = new ArrayList<>();
                cityResult.label = mJsonArray.getJSONObject(i).getString("label");
                JSONArray childrenArray = mJsonArray.getJSONObject(i).getJSONArray("children");
                for (int j = 0; j < childrenArray.length(); j++) {
                    CityResult.ChildrenBean childrenBean = new CityResult.ChildrenBean();
                    childrenBean.label = childrenArray.getJSONObject(j).getString("label");
                    childrenBean.click = false;
                    cityResult.children.add(childrenBean);
                }
                cityResultList.add(cityResult);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    List<CityResult.ChildrenBean> children;

    @Override
    public void onButtonClick(View view, int position) {
        mProvincePosition = position;
        mCityPosition = 0;
        mProvinceAdapter.updateData(position);
        mCityRecyclerView.setVisibility(View.VISIBLE);
        // Each province tap creates a new layout manager and adapter, bound to that province's
        // children list.
        LinearLayoutManager mLinearLayoutManager1 = new LinearLayoutManager(getContext());
        mLinearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        mCityRecyclerView.setLayoutManager(mLinearLayoutManager1);
        children = cityResultList.get(position).children;
        mCityAdapter = new SelectCityListAdapter(getContext(), children);
        mCityRecyclerView.setAdapter(mCityAdapter);
        mCityAdapter.setOnListClickListener(this);
    }

    @Override
    public void onCityClick(View view, int position) {
        // Only the index is stored; the query view reads the label when it is tapped.
        mCityPosition = position;
        mCityAdapter.updateData(position);
    }

    public TextView getQueryTextView() {
        return queryTextView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    private OnSelectCityListener mOnListClickListener;

    public interface OnSelectCityListener {
        void onSelectCityClick(String cityInfo);
    }

    public void setSelectCityListener(OnSelectCityListener selectCityListener) {
        this.mOnListClickListener = selectCityListener;
    }
}
