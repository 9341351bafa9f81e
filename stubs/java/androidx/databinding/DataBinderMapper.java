// Stand-in for androidx.databinding.DataBinderMapper of the AndroidX data-binding runtime (not
// served here): the base of the per-module mappers that turn a layout id into its binding class.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps layout ids and root tags of one module to its binding classes.
 */
public abstract class DataBinderMapper {

    /** Returns the binding for a view inflated from layoutId, or null if the layout is not this module's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** Same for a layout with several roots. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** Returns the layout id for a root tag such as "layout/main_activity_0", or 0 if unknown. */
    public abstract int getLayoutId(String tag);

    /** Returns the name of a binding variable id, or null if unknown. */
    public abstract String convertBrIdToString(int localId);

    /** Mappers of the modules this one depends on; they are asked when this one knows a layout not. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
