/*
 * Inflates every layout in R.layout that the generated data-binding mapper knows, inside a real
 * activity. It records each layout that fails to inflate and each public, non-static binding field
 * of View or ViewDataBinding type left null. It then asserts that the list of faults is empty and
 * that more than 200 layouts were bound.
 */
package com.zalterix.guoshi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.view.activity.AboutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * Every data-binding layout of the app inflates through DataBindingUtil and hands each field of
 * its binding a view (or included binding) of the field's type.
 */
public class LayoutBindingTest extends AppTestBase {

    @Test
    public void everyBindingLayoutFillsEveryFieldOfItsBinding() throws Exception {
        // An activity's inflater, as the screens use: some layouts hold <fragment>s or players.
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        ViewGroup parent = new FrameLayout(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> faults = new ArrayList<>();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            // The mapper identifies binding layouts by the tag "layout/<name>_0". An id of 0 means
            // a plain layout that DataBindingUtil would not bind.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) {
                continue;
            }
            ViewDataBinding binding;
            try {
                // With attachToParent false, the parent only supplies layout params, so the
                // inflated views are not added to it and do not pile up over the loop.
                binding = DataBindingUtil.inflate(inflater, layout.getInt(null), parent, false);
            } catch (RuntimeException e) {
                faults.add(layout.getName() + ": " + e);
                continue;
            }
            bound++;
            for (Field field : binding.getClass().getFields()) {
                // Only view fields and included-binding fields are checked; variables and other
                // fields are ignored.
                boolean part = View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType());
                if (part && !Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                    faults.add(layout.getName() + "." + field.getName());
                }
            }
        }
        assertTrue(faults.toString(), faults.isEmpty());
        // The floor keeps the test from passing with no faults merely because the mapper check
        // skipped every layout.
        assertTrue(bound > 200);
    }
}
