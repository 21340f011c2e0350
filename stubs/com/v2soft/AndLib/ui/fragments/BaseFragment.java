// Stand-in for com.v2soft.AndLib.ui.fragments.BaseFragment (v2soft AndLib, not served by any Maven
// registry): a Fragment that dialogs hand their results to, which is all its caller
// (SetMultiPerformerDialog) uses.
package com.v2soft.AndLib.ui.fragments;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    /**
     * Receives the result of a dialog or a child screen opened for requestCode.
     */
    public abstract void onFragmentResult(Object data, int requestCode);
}
