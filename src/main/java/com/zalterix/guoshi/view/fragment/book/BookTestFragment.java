/*
 * A plain androidx Fragment, not built on the MVVM base classes, that inflates the item_detail
 * layout and fills its item_detail TextView with one fixed long string. It holds no fields, takes
 * no arguments and listens to no events, so every instance shows the same text.
 */
package com.zalterix.guoshi.view.fragment.book;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalterix.guoshi.R;

/**
 * 图书详情测试页
 */
public class BookTestFragment extends Fragment {


    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay; any input would have to travel in an arguments Bundle instead.
     */
    public BookTestFragment(){
        // Required empty public constructor
    }

    /**
     * Only the superclass runs here; this fragment keeps no state to restore from
     * savedInstanceState.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The layout is inflated with attachToRoot set to false because the fragment manager adds the
     * returned view to the container itself. Passing the container still lets the parent's layout
     * parameters apply to the root view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(
                R.layout.item_detail, container, false);
        // The cast assumes the view with this id in item_detail is a TextView. If the id is not
        // found, findViewById returns null and the next line throws.
        TextView tv = (TextView) rootView.findViewById(R.id.item_detail);
        // The text is a single literal made of one phrase repeated many times; it is set directly
        // in code rather than loaded from string resources.
        tv.setText("rootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewByIdrootView.findViewById");
        // The returned view becomes this fragment's view for the rest of its lifecycle.
        return rootView;
    }

}
