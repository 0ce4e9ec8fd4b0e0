/*
 * Shows the dashboard layout and binds its drawer in onCreate. A fragment's menu tap reaches
 * slidemenuclicked through SliderInterface, and that method toggles the drawer on the start side.
 * drawerLayout stays null until the bind runs, so a toggle can only work after onCreate.
 */
package com.elsaTro.www;

import allinterface.SliderInterface;

import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The dashboard: the recent images fragment, with the slide menu in a drawer beside it.
 */
public class DeshBoard_Activity extends AppCompatActivity implements SliderInterface {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deshboard);
        // This must follow setContentView, because binding looks up drawer_layout in the view that
        // was just inflated.
        ButterKnife.bind(this);
    }

    /**
     * Opens the slide menu when it is closed, and closes it when it is open.
     */
    @Override
    public void slidemenuclicked() {
        // The check and both actions use the same START gravity, so they always act on one and the
        // same drawer.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
