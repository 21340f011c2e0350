/*
 * Shows a dialog with a checkable list of employees read from the local database and hands the
 * checked performers back to the fragment that opened it. Callers build it with newInstance or
 * newInstanceCustomTitle, which put the preselected performers and the title resource into the
 * arguments and set the target fragment. They then show it with showDialog, because both standard
 * show methods throw. onCreate reads the preselection, onCreateDialog builds the list and buttons,
 * and onSaveInstanceState stores the current checks under the same key so that recreation restores
 * them. Confirming, by the OK button or the IME done action, passes the checked list to a
 * BaseFragment target.
 */
package com.renvera.galdera.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renvera.galdera.R;
import com.renvera.galdera.adapters.MultiEmployeeAdapter;
import com.renvera.galdera.data_providers.DbHelperNew;
import com.galdera.data.entities.EmployeeEntity;
import com.v2soft.AndLib.ui.fragments.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetMultiPerformerDialog extends DialogFragment
		implements DialogInterface.OnClickListener, TextView.OnEditorActionListener
{

	/**
	 * The request code given both to setTargetFragment and to onFragmentResult, so the target can
	 * tell this dialog's result apart.
	 */
	public static final int REQUEST_CODE = R.id.multi_performer_dialog_request_code;

	/**
	 * The message carried by the errors thrown from the two standard show overrides.
	 */
	private static final String DETAIL_MESSAGE = "Call this custom method: showDialog(FragmentManager manager)";
	private static final String CLASS_PATH = "com.renvera.galdera.dialogs.SetMultiPerformerDialog";
	/**
	 * A fixed fragment tag; showDialog and the static setTargetFragment find the running dialog by
	 * it.
	 */
	private static final String DIALOG_TAG = CLASS_PATH + "DIALOG_TAG";
	/**
	 * Key used for the performer list in both the arguments and the saved state; when the key is
	 * absent, performers stays null.
	 */
	private static final String EXTRA_PERFORMERS = CLASS_PATH + "EXTRA_PERFORMERS";
	private static final String EXTRA_TITLE = CLASS_PATH + "EXTRA_TITLE";

	private MultiEmployeeAdapter mAdapter;
	private Thread mThread;
	private List<String> performers;

	/**
	 * An empty performers list is not stored, so onCreate leaves the field null, just as with
	 * newInstanceCustomTitle. A non-empty list is cast to Serializable, so it must be a
	 * serializable List implementation.
	 */
	public static SetMultiPerformerDialog newInstance(Fragment target, List<String> performers, int title)
	{
		Bundle newArgs = new Bundle();
		if(performers.size() > 0)
			newArgs.putSerializable(EXTRA_PERFORMERS, (Serializable)performers);
		newArgs.putInt(EXTRA_TITLE, title);
		SetMultiPerformerDialog dialog = new SetMultiPerformerDialog();
		dialog.setTargetFragment(target, R.id.multi_performer_dialog_request_code);
		dialog.setArguments(newArgs);
		return dialog;
	}

	/**
	 * The same as newInstance, but with no preselected performers.
	 */
	public static SetMultiPerformerDialog newInstanceCustomTitle(Fragment target, int title)
	{
		Bundle newArgs = new Bundle();
		newArgs.putInt(EXTRA_TITLE, title);
		SetMultiPerformerDialog dialog = new SetMultiPerformerDialog();
		dialog.setTargetFragment(target, R.id.multi_performer_dialog_request_code);
		dialog.setArguments(newArgs);
		return dialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Saved state takes precedence over arguments, so after recreation the checks saved in
		// onSaveInstanceState replace the initial preselection.
		Bundle args = (savedInstanceState == null) ? getArguments() : savedInstanceState;
		if(args != null)
		{
			if(args.containsKey(EXTRA_PERFORMERS))
				performers = (List<String>)args.getSerializable(EXTRA_PERFORMERS);
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		View v = LayoutInflater.from(this.getActivity()).inflate(R.layout.set_project_dialog, null);

		Bundle args = (savedInstanceState == null) ? getArguments() : savedInstanceState;
		// Falls back to R.string.task_instruct when the key is absent; this class puts no title
		// into its saved state, so a recreated dialog shows that default.
		int title = args.getInt(EXTRA_TITLE, R.string.task_instruct);

		mAdapter = new MultiEmployeeAdapter(getActivity());
					// Employees are read here, inside onCreateDialog, and performers (possibly
					// null) is handed to the adapter with them.
					DbHelperNew db = DbHelperNew.Companion.getInstance(requireContext());
					List<EmployeeEntity> employees = db.getListEmployeesForNavNew();
		mAdapter.setData(employees, performers);

		// The inflated layout must contain a ListView with the id android.R.id.list.
		ListView list = (ListView)v.findViewById(android.R.id.list);
		list.setCacheColorHint(0);
		list.setAdapter(mAdapter);

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setView(v);
		builder.setTitle(title);
		// Both buttons route to onClick, which checks which button was pressed.
		builder.setPositiveButton(R.string.btn_ok, this);
		builder.setNegativeButton(R.string.btn_cancel, this);

		return builder.show();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		if (mThread != null) {
			mThread.interrupt();
			mThread = null;
		}

		// Saves the current checks under EXTRA_PERFORMERS; onCreate reads them back from this
		// bundle on recreation.
		ArrayList<String> selectedPerformer = mAdapter.getCheckedPerformers();

		outState.putStringArrayList(EXTRA_PERFORMERS, selectedPerformer);
	}

	public void onClick(DialogInterface dialog, int which)
	{
		// The negative button, or a missing target, skips the result; the dialog is dismissed in
		// every case.
		if(getTargetFragment() != null && which == DialogInterface.BUTTON_POSITIVE)
		{
			ArrayList<String> selectedPerformer = mAdapter.getCheckedPerformers();

			// Only BaseFragment targets receive the list; a target of any other type gets nothing.
			if(getTargetFragment() instanceof BaseFragment)
				((BaseFragment)getTargetFragment()).onFragmentResult(selectedPerformer, REQUEST_CODE);
		}

		SetMultiPerformerDialog.this.dismiss();
	}

	public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
	{
		if(actionId == EditorInfo.IME_ACTION_DONE){
			// The IME done action acts as the OK button; onClick never reads the null dialog
			// argument.
			onClick(null, DialogInterface.BUTTON_POSITIVE);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		// Both standard show methods throw, so callers must go through showDialog and its fixed
		// tag.
		throw new NoSuchMethodError(DETAIL_MESSAGE);
	}

	@Override
	public int show(FragmentTransaction transaction, String tag) {
		throw new NoSuchMethodError(DETAIL_MESSAGE);
	}

	public void showDialog(FragmentManager manager)
	{
		// Showing is skipped when a fragment with this tag is already in the manager, so repeated
		// calls do not stack dialogs.
		if(manager.findFragmentByTag(DIALOG_TAG) == null) {
			super.show(manager, DIALOG_TAG);
		}
	}

	/**
	 * Points an already shown dialog, found by DIALOG_TAG, at a new target fragment, for example a
	 * host that was recreated. Nothing happens when no such dialog is found.
	 */
	public static void setTargetFragment(Fragment target, FragmentManager manager)
	{
		Fragment fragment = manager.findFragmentByTag(DIALOG_TAG);
		if(fragment != null && fragment instanceof DialogFragment) {
			DialogFragment dialog = (DialogFragment) fragment;
			dialog.setTargetFragment(target, R.id.multi_performer_dialog_request_code);
		}
	}
}
