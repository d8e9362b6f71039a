/*
 * Binds the tab-three layout by hand: the constructor finds the compass, two containers and the
 * address text, setMainViewModel schedules a rebind, and each rebind watches the model's location
 * field and shows its address.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.CompassView;
import com.brarefen.basics.R;
import com.brarefen.basics.ui.main.fragment.MainViewModel;

// Hand-written; no binding compiler.
public class FragmentTabThreeBinding extends ViewDataBinding {

    public final CompassView compassView;
    public final ViewGroup container, container5;
    private final TextView address;
    private MainViewModel mainViewModel;

    public FragmentTabThreeBinding(Object component, View root) {
        // The 1 reserves one observable slot, which executeBindings fills as slot 0.
        super(component, root, 1);
        compassView = root.findViewById(R.id.compassView);
        container = root.findViewById(R.id.container);
        container5 = root.findViewById(R.id.container5);
        address = root.findViewById(R.id.address);
        setRootTag(root);
    }

    public void setMainViewModel(MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        updateRegistration(0, mainViewModel.bdLocationObservableField);
        // Reads the model without a null check, so setMainViewModel must run before any rebind
        // executes.
        address.setText(mainViewModel.getAddrStrAndLocationDescribe(mainViewModel.bdLocationObservableField.get()));
    }

    @Override
    public boolean setVariable(int variableId, Object value) { return false; }

    /**
     * Returning true for every change marks the binding dirty, so any set on the location field
     * schedules another rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return true; }

    @Override
    public void invalidateAll() { requestRebind(); }

    /**
     * Reports pending work whenever a model is set, even after a rebind has already run.
     */
    @Override
    public boolean hasPendingBindings() { return mainViewModel != null; }
}
