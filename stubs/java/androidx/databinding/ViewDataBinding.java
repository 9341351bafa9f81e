// Stand-in for androidx.databinding.ViewDataBinding of the AndroidX data-binding runtime (not
// served here): the base of the generated binding classes. It finds the views of an inflated
// layout (mapBindings) and runs the bindings at once when asked to; the app's layouts have no
// binding expressions, so nothing is observed or deferred to a later frame.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/**
 * Base of every generated binding: holds the root view and the link to the binding that
 * includes this one.
 */
public abstract class ViewDataBinding {

    /**
     * Key of the tag that ties a root view to its binding. A key outside the framework's 0x01
     * package is allowed, and aapt never gives out type 0xff, so no resource id of the app is this.
     */
    static final int BINDING_TAG_KEY = 0x7fff0001;

    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;

    /** The binding whose layout includes this one; it runs this one's bindings. */
    private ViewDataBinding mContainingBinding;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // Both bindingComponent and localFieldCount are ignored in this stub; the library keeps
        // the component and makes localFieldCount slots for observing fields.
        mRoot = root;
    }

    /** Marks every binding variable as changed and asks for a rebind. */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    /**
     * The layouts observe no LiveData, so there is nothing to tie to the owner's lifecycle.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    /** Runs the pending bindings now; an included binding leaves this to the one that includes it. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else if (hasPendingBindings()) {
            // This stub has no re-entry guard or rebind callbacks, so a rebind asked for inside
            // executeBindings runs nested at once; the library puts it off until the running pass
            // ends.
            executeBindings();
        }
    }

    /** Runs the bindings right away (there are no expressions whose work could be batched). */
    protected void requestRebind() {
        // Unlike the library, which posts the rebind to the next animation frame and lets repeated
        // requests before then count as one, this never waits and never merges requests.
        executePendingBindings();
    }

    /** Runs an included binding's pending bindings as part of its parent's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    /** Records this binding as the parent of the binding of one of its includes. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Ties the root view to this binding, so binding it again returns this binding. */
    protected void setRootTag(View root) {
        root.setTag(BINDING_TAG_KEY, this);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // This stub uses a plain cast, so a component of another type fails with
        // ClassCastException; the library checks the type first and throws
        // IllegalArgumentException.
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Walks the view tree under root and returns its bindings by index: the root (tag
     * "layout/&lt;name&gt;_0") at 0, views tagged "binding_N" at N, views whose id is in
     * viewsWithIds at the index given there, and the bindings of included layouts at the indexes
     * that includes gives for the view holding them.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        // A view bound already (a fragment's root inside this layout) belongs, with its children,
        // to its own binding.
        if (view.getTag(BINDING_TAG_KEY) != null) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        int index;
        if (isRoot && tag.startsWith("layout")) {
            index = 0;
        } else if (tag.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        } else {
            index = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] layouts = includes != null && index >= 0 ? includes.layouts[index] : null;
        // The same layout may be included several times under one view; they are matched in order.
        boolean[] used = layouts == null ? null : new boolean[layouts.length];
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = findInclude(layouts, used, child.getTag());
            if (include >= 0) {
                used[include] = true;
                bindings[includes.indexes[index][include]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][include]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Returns the first unused include whose root tag is "layout/&lt;name&gt;_0" for tag, or -1. */
    private static int findInclude(String[] layouts, boolean[] used, Object tag) {
        if (layouts != null && tag instanceof String) {
            for (int i = 0; i < layouts.length; i++) {
                if (!used[i] && ((String) tag).endsWith("/" + layouts[i] + "_0")) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Which layouts are included under which view of a layout, and where their bindings go.
     */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * The view at index holds the includes of the given layout names (in document order);
         * their bindings go to bindingIndexes and are made for layoutIds.
         */
        public void setIncludes(int index, String[] layouts, int[] bindingIndexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = bindingIndexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
