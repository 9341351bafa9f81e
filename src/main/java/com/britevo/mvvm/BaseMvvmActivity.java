/*
 * Gives data-bound activities a fixed setup order and a few navigation helpers. Subclasses supply
 * the layout and the BR variable id and override the init hooks. binding and viewModel are filled
 * in onCreate before initData runs, so the later hooks can use both. The start and finish helpers
 * pair each navigation call with a transition, so entering slides one way and leaving slides the
 * other.
 */
package com.britevo.mvvm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Base of the data-bound activities. onCreate runs, in order: initParam(), then sets the layout
 * of initContentView through data binding, creates the view model VM and binds it to the layout
 * variable initVariableId() with this activity as lifecycle owner, then initData() and
 * initViewObservable().
 */
public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends AppCompatActivity {

    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the content view is set, so binding and viewModel are still null here and
        // must not be touched.
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // The view model class is read from this subclass's generic arguments. Because it is kept
        // in the activity's view model store, the same instance comes back after a configuration
        // change.
        viewModel = BaseViewModel.create(this, getApplication());
        binding.setVariable(initVariableId(), viewModel);
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        binding.setLifecycleOwner(this);
        initData();
        initViewObservable();
    }

    /**
     * Returns the layout id of the page.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * Returns the BR id of the layout variable that receives the view model.
     */
    public abstract int initVariableId();

    /**
     * Reads the page's parameters; runs before the layout is set.
     */
    public void initParam() {
    }

    /**
     * Sets up the views and starts loading; runs once the binding and view model exist.
     */
    public void initData() {
    }

    /**
     * Subscribes to the view model's observables; runs after initData.
     */
    public void initViewObservable() {
    }

    /**
     * Starts an activity that slides in from the right while this one slides out to the left.
     */
    public void startAnimActivity(Intent intent) {
        startActivity(intent);
        // Called right after startActivity so that the transition applies to this launch.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Hides the soft keyboard, then starts the activity as startAnimActivity does.
     */
    public void startAnimActivityHideKeyboard(Intent intent) {
        hideSoftKeyboard(this);
        startAnimActivity(intent);
    }

    /**
     * Finishes this activity, sliding it out to the right over the one below.
     */
    public void finishAnimActivity() {
        finish();
        // Called right after finish, with the two animations swapped relative to
        // startAnimActivity, so leaving reverses the entry.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the soft keyboard from the focused view of the activity, if any.
     */
    public void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
