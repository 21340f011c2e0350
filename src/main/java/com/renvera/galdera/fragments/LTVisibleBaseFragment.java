package com.renvera.galdera.fragments;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.renvera.galdera.R;
import com.renvera.galdera.application.LTApplication;
import com.renvera.galdera.application.LTSettings;
import com.renvera.galdera.utils.Utils;

/**
 * Base of the sign-in screens: the settings and the application, the activity's title bar shown
 * or hidden as the screen asks, and a blocking progress while a request runs.
 */
public abstract class LTVisibleBaseFragment extends Fragment implements View.OnClickListener {

    public LTSettings mSettings;
    public LTApplication app;

    private Dialog mBlockingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The application has to be an LTApplication, or this cast throws ClassCastException.
        app = (LTApplication) context.getApplicationContext();
        mSettings = app.getSettings();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only an AppCompatActivity has a support action bar; under any other activity the bar is
        // left as it is.
        if (getActivity() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                if (showTitleBar()) {
                    actionBar.show();
                } else {
                    actionBar.hide();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes, so a dialog still showing does not outlive the screen.
        setBlockingProcess(false, null);
        super.onDestroyView();
    }

    /**
     * Whether the activity's title bar shows while this screen does.
     */
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void onClick(View v) {
    }

    public boolean isNetworkAvailable() {
        return Utils.isNetworkAvailable(app);
    }

    /**
     * Shows a progress that blocks the screen (message, or the loading text when null), or hides
     * it.
     */
    public void setBlockingProcess(boolean block, String message) {
        if (!block) {
            if (mBlockingDialog != null) {
                mBlockingDialog.dismiss();
                mBlockingDialog = null;
            }
            return;
        }
        // A second block while one shows keeps the first dialog and its message; with no activity
        // nothing is shown.
        if (mBlockingDialog != null || getActivity() == null) {
            return;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_blocking_progress, null);
        TextView tvLoading = view.findViewById(R.id.tvLoading);
        tvLoading.setText(message != null ? message : getString(R.string.data_loading));
        // Not cancelable: Back does not close it, only setBlockingProcess(false, ...) or
        // onDestroyView.
        mBlockingDialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setCancelable(false)
                .create();
        mBlockingDialog.show();
    }

    public void showError(int resId) {
        Utils.showToast(app, resId, Toast.LENGTH_LONG);
    }
}
