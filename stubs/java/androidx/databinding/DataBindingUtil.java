// Stand-in for androidx.databinding.DataBindingUtil of the AndroidX data-binding runtime (not
// served here): inflates or binds a layout and asks the mappers for its binding class. The mappers
// are the app's com.zalterix.guoshi.DataBinderMapperImpl and every mapper it names in
// collectDependencies(), transitively.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry points for making bindings from layouts.
 */
public class DataBindingUtil {

    private static final List<DataBinderMapper> sMappers = new ArrayList<>();

    static {
        addMapper(new com.zalterix.guoshi.DataBinderMapperImpl());
    }

    private DataBindingUtil() {
    }

    /** Adds a mapper and its dependencies, each mapper class once. */
    private static void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper known : sMappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        sMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    /** No default component is ever set: the app's layouts use no binding adapters. */
    public static DataBindingComponent getDefaultComponent() {
        // Always null in this stub; in the library it returns whatever setDefaultComponent last
        // set.
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // When attached, inflate returns the parent, and the new layout is its last child.
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
        // When attaching, only the last child is bound here; the library binds every child the
        // inflate added, through the View[] form of getDataBinder when there are several.
        return bind(bindingComponent, root, layoutId);
    }

    /** Sets the layout as the activity's content and returns its binding. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(getDefaultComponent(), content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /** Returns the binding of a root inflated from layoutId: the one it has, or a new one. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        ViewDataBinding binding = (ViewDataBinding) root.getTag(ViewDataBinding.BINDING_TAG_KEY);
        for (int i = 0; i < sMappers.size() && binding == null; i++) {
            binding = sMappers.get(i).getDataBinder(bindingComponent, root, layoutId);
        }
        return (T) binding;
    }
}
