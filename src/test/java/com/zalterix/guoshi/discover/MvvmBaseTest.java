/*
 * Hosts a subclass of the Course tab fragment in a plain FragmentActivity to check the base
 * class's lifecycle. By the time initData runs, the binding root is the fragment's view and the
 * view model is a CourseViewModel. The setup hooks run in a fixed order when the view is created,
 * and initLazyData runs only the first time the hidden page is shown. The subclass records each
 * hook in calls, and the test compares that list after each transaction.
 */
package com.zalterix.guoshi.discover;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.AppTestBase;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.fragment.CourseFragment;
import com.zalterix.guoshi.viewmodel.training.CourseViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The MVVM base on the Course tab page: binding and view model, template order, lazy loading. */
public class MvvmBaseTest extends AppTestBase {

    /** The Course tab page, noting the template methods the base runs. */
    public static class RecordedCourseFragment extends CourseFragment {
        /**
         * Each overridden hook appends its name, so comparing the list checks both which hooks ran
         * and their order.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void initImmersionBar() {
            super.initImmersionBar();
            calls.add("initImmersionBar");
        }

        @Override
        public void initData() {
            // These checks run before super, so they see only what the base prepared before
            // calling initData.
            assertSame(getView(), binding.getRoot());
            assertTrue(viewModel instanceof CourseViewModel);
            calls.add("initData");
            super.initData();
        }

        @Override
        public void initViewObservable() {
            super.initViewObservable();
            calls.add("initViewObservable");
        }

        @Override
        protected void initLazyData() {
            calls.add("initLazyData");
            super.initLazyData();
        }
    }

    @Test
    public void basePreparesThePageInOrderAndLoadsItsLazyDataOnceWhenFirstShown() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecordedCourseFragment course = new RecordedCourseFragment();
        Fragment other = new Fragment();
        FragmentManager fragments = host.getSupportFragmentManager();
        // The page is added already hidden, so commitNow creates its view and runs the setup hooks
        // without showing it.
        fragments.beginTransaction().add(android.R.id.content, course).hide(course)
                .add(android.R.id.content, other).commitNow();
        assertEquals(List.of("initImmersionBar", "initData", "initViewObservable"), course.calls);
        RecyclerView categories = course.getView().findViewById(R.id.model_recyclerView);
        // Four categories load while the page is still hidden, so this loading does not depend on
        // initLazyData.
        waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 4);

        fragments.beginTransaction().hide(other).show(course).commitNow();
        fragments.beginTransaction().hide(course).show(other).commitNow();
        fragments.beginTransaction().hide(other).show(course).commitNow();
        // The first show adds initLazyData and then initImmersionBar. The hide and the second show
        // add nothing, so the lazy load runs once.
        assertEquals(List.of("initImmersionBar", "initData", "initViewObservable", "initLazyData", "initImmersionBar"),
                course.calls);
    }
}
