/*
 * Maps a layout id to its binding by hand: only the tab-three fragment layout gets a
 * FragmentTabThreeBinding over the given view, and every other id yields null.
 */
package androidx.databinding;

import android.view.View;

import com.brarefen.basics.R;
import com.brarefen.basics.databinding.FragmentTabThreeBinding;

// Hand-written; no binding compiler.
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return layoutId == R.layout.fragment_tab_three ? new FragmentTabThreeBinding(component, view) : null;
    }
}
