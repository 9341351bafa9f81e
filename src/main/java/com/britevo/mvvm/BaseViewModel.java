/*
 * Base view model for the data-bound pages. create finds the page's concrete view model class by
 * reflecting over the page's generic declaration, then obtains an instance through the owner's
 * view model store.
 */
package com.britevo.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * View model of a data-bound page; it holds the Application for the models it calls.
 */
public class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Gets the view model of a page from the owner's store, creating it with the Application
     * constructor. Its class is the second type argument of the first generic superclass of the
     * page (BaseMvvmActivity&lt;V, VM&gt;, BaseMvvmFragment&lt;V, VM&gt;...); a page that names
     * none gets a plain BaseViewModel.
     */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM create(ViewModelStoreOwner owner, Application application) {
        Class<? extends BaseViewModel> type = BaseViewModel.class;
        // Walks up from the runtime class. For MyActivity extends BaseMvvmActivity<MyBinding,
        // MyVM>, the first step finds MyVM. A non-generic intermediate class is passed over until
        // a parameterized superclass turns up.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                // Needs exactly two arguments with a concrete class in second place. A type
                // variable, from a subclass that is still generic, is not a Class, so the walk
                // goes on. asSubclass throws ClassCastException when the found class is not a
                // BaseViewModel.
                if (args.length == 2 && args[1] instanceof Class) {
                    type = ((Class<?>) args[1]).asSubclass(BaseViewModel.class);
                    break;
                }
            }
        }
        // The Application factory needs a public constructor that takes only the Application, as
        // BaseViewModel has.
        return (VM) new ViewModelProvider(owner,
                ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(type);
    }
}
