package com.renvera.galdera.ui_new.dialogs;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.renvera.galdera.application.LTApplication;
import com.renvera.galdera.application.LTSettings;
import com.renvera.galdera.interfaces.ObjectsReceiver;

/**
 * Base of the app's dialogs: the settings and the application, results handed to the fragment that
 * opened the dialog, and one copy shown at a time.
 */
public abstract class BaseDialog extends DialogFragment {

    public LTSettings getSettings() {
        return LTSettings.getInstance(requireContext());
    }

    public LTApplication getApp() {
        return (LTApplication) requireContext().getApplicationContext();
    }

    /**
     * Hands the dialog's result to its target fragment, or else to its activity, when that is an
     * ObjectsReceiver.
     */
    protected void receiveObjects(int code, Object... objects) {
        Fragment target = getTargetFragment();
        if (target instanceof ObjectsReceiver) {
            ((ObjectsReceiver) target).onReceivingObjects(code, objects);
        } else if (target == null && getActivity() instanceof ObjectsReceiver) {
            ((ObjectsReceiver) getActivity()).onReceivingObjects(code, objects);
        }
    }

    /**
     * Shows the dialog unless one of its class is shown already.
     */
    public void showDialog(FragmentManager manager) {
        String tag = getClass().getName();
        if (manager.findFragmentByTag(tag) == null) {
            show(manager, tag);
        }
    }
}
