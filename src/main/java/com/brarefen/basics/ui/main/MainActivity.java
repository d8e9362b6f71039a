/*
 * Shows the tab-three fragment as the whole content view, starting location updates through the
 * activity-scoped MainViewModel first.
 */
package com.brarefen.basics.ui.main;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.brarefen.basics.ui.main.fragment.MainViewModel;
import com.brarefen.basics.ui.main.fragment.TabThreeFragment;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, since the fragment manager restores the added fragment and adding
        // it again would stack a second one.
        if (savedInstanceState == null) {
            new ViewModelProvider(this).get(MainViewModel.class).locationClientStart();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, TabThreeFragment.newInstance()).commit();
        }
    }
}
