/*
 * Base for the app's activities that adds Dagger injection, two blocking loading dialogs,
 * navigation drawer handling and a whole-process restart helper. The plain dialog is built in
 * onCreate and used by showProgress, so showProgress must only run after onCreate; the full-screen
 * progress dialog is built on the first showLoading call. Subclasses name their drawer item
 * through getSelfNavDrawerItem and navigate in goToNavDrawerItem.
 */
package com.solletor.inka.socios.activity.base;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.R;
import com.google.android.material.navigation.NavigationView;

import dagger.android.support.DaggerAppCompatActivity;

public abstract class BaseActivity extends DaggerAppCompatActivity {

    public static final String CHANNEL_ID = "exampleServiceChannel";
    /**
     * Returned by getSelfNavDrawerItem when a subclass does not override it, meaning the activity
     * names no drawer item of its own.
     */
    protected static final int NAV_DRAWER_ITEM_INVALID = -1;
    String fechaDevice;
    Dialog dialog;
    private BroadcastReceiver br;
    private ProgressDialog goProgressDialog;
    private Toolbar actionBarToolbar;
    private DrawerLayout drawerLayout;

    /**
     * Builds the progress dialog only on first use and then reuses that instance; it fills the
     * whole window and cannot be cancelled by the user.
     */
    public void showLoading() {

        if (goProgressDialog == null) {
            goProgressDialog = new ProgressDialog(this, R.style.Widget_AppCompat_ProgressBar) {
                @Override
                protected void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    setContentView(com.solletor.inka.socios.R.layout.view_progress);

                    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            };

            goProgressDialog.setCancelable(false);
        }

        if (!goProgressDialog.isShowing()) {
            goProgressDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps a single dialog per activity instance; the transparent window
        // background lets the custom layout draw its own shape.
        if (dialog == null) {
            dialog = new Dialog(this);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setTitle(null);
            dialog.setContentView(com.solletor.inka.socios.R.layout.custom_dialog);
            dialog.setCancelable(false);
        }
    }
    /**
     * Restarts the app: starts the package's launch activity as the root of a fresh task, then
     * ends the current process with System.exit, so nothing after this call runs.
     */
    public static void reOpenApp(Context poContext){

        PackageManager loPackageManager = poContext.getPackageManager();
        Intent loIntent = loPackageManager.getLaunchIntentForPackage(poContext.getPackageName());
        ComponentName loComponentName  = loIntent.getComponent();
        Intent loMainIntent = Intent.makeRestartActivityTask(loComponentName);
        poContext.startActivity(loMainIntent);
        System.exit(0);
    }
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    private void setSelectedItem(NavigationView navigationView) {

        int selectedItem = getSelfNavDrawerItem();
        navigationView.setCheckedItem(selectedItem);
    }

    private void setupCardSelectListener() {
    }

    /**
     * Choosing the item this activity already represents only closes the drawer instead of
     * navigating to itself.
     */
    private void onNavigationItemClicked(final int itemId) {

        if (itemId == getSelfNavDrawerItem()) {
            closeDrawer();
            return;
        }

        goToNavDrawerItem(itemId);
    }

    protected void goToNavDrawerItem(int item) {
    }

    public abstract boolean providesActivityToolbar();

    protected int getSelfNavDrawerItem() {
        return NAV_DRAWER_ITEM_INVALID;
    }

    protected void openDrawer() {
        if(drawerLayout == null) return ;

            // Spins the toolbar to a rotation of 360 degrees before the drawer slides in from the
            // start edge.
            ObjectAnimator.ofFloat( actionBarToolbar, View.ROTATION.getName(), 360)
                    .start();

        drawerLayout.openDrawer(GravityCompat.START);
    }

    protected void closeDrawer() {
        if(drawerLayout == null) return ;
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    public void setToolbar(Toolbar toolbar){
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar is present here to
        // show the up arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    public void showProgress(boolean band){
        if(band){
            // The isFinishing checks avoid showing or dismissing the dialog on an activity being
            // torn down; the isShowing checks make repeated calls harmless.
            if(!isFinishing() && !dialog.isShowing()){
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }
        else {
            if(dialog.isShowing() && !isFinishing()){
                dialog.dismiss();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Drops the fragment state saved by the support library, so fragments are not restored
        // automatically when the activity is recreated.
        outState.remove("android:support:fragments");
    }
}
