package com.renvera.galdera.ui_new.dialogs;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.renvera.galdera.application.LTApplication;
import com.renvera.galdera.application.LTSettings;
import com.renvera.galdera.interfaces.ObjectsReceiver;
import com.renvera.galdera.restapi.ActionService;
import com.renvera.galdera.restapi.ServiceGenerator;
import com.renvera.galdera.ui_new.viewmodelaction.ServiceViewModel;
import com.renvera.galdera.ui_new.viewmodelaction.ViewModelFactory;

/**
 * Base of the app's dialogs: the settings and the application, results handed to the fragment that
 * opened the dialog, the user's actions reported to the action service, and one copy shown at a
 * time.
 */
public abstract class BaseDialog extends DialogFragment {

    public LTSettings getSettings() {
        // requireContext throws when the dialog is not attached.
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
        // A target fragment takes precedence over the activity. The activity gets the result only
        // when there is no target, and a target that is not a receiver gets nothing.
        Fragment target = getTargetFragment();
        if (target instanceof ObjectsReceiver) {
            ((ObjectsReceiver) target).onReceivingObjects(code, objects);
        } else if (target == null && getActivity() instanceof ObjectsReceiver) {
            ((ObjectsReceiver) getActivity()).onReceivingObjects(code, objects);
        }
    }

    /**
     * Reports a user action to the action service, as the screens do.
     */
    public void sendAction(String platform, String multi, String action) {
        ActionService service = new ServiceGenerator().createService(ActionService.class, requireContext());
        // The view model is scoped to the dialog: repeated calls get the same one, and the
        // factory, with its service, is used only when it is first made.
        new ViewModelProvider(this, new ViewModelFactory(service))
                .get(ServiceViewModel.class)
                .sendAction(platform, multi, action);
    }

    /**
     * Shows the dialog unless one of its class is shown already.
     */
    public void showDialog(FragmentManager manager) {
        // The class name is the tag, so a manager shows at most one dialog of each class.
        String tag = getClass().getName();
        if (manager.findFragmentByTag(tag) == null) {
            show(manager, tag);
        }
    }
}
