/*
 * Builds the generated data-binding Impl directly on a row inflated inside a running activity. It
 * then checks three things: the NewEmpMaster's LiveData values are shown, a later change reaches
 * the view, and typing in the email field writes back to the LiveData.
 */
package com.renvera.galdera.databinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.renvera.galdera.R
import com.renvera.galdera.ui.master_registration.model.NewEmpMaster
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A team member row shows its NewEmpMaster, follows changes of its LiveData and writes edits back. */
@RunWith(RobolectricTestRunner::class)
class ListItemMasterEmpBindingTest {

    @Test
    fun showsTheMemberAndFollowsItsChanges() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = LayoutInflater.from(activity).inflate(R.layout.list_item_master_emp, null)
        activity.setContentView(root)
        val binding = ListItemMasterEmpBindingImpl(null, root)
        // Without a lifecycle owner the binding does not observe the LiveData, so the later name
        // change would not reach the view.
        binding.lifecycleOwner = activity
        val emp = NewEmpMaster(MutableLiveData("Anna"), MutableLiveData("anna@example.com"))

        binding.setVariable(4, emp)
        // Bindings run from work posted to the main looper, so the looper is drained before the
        // views are read.
        ShadowLooper.idleMainLooper()
        assertEquals("Anna", binding.etEmpNameMaster.text.toString())
        assertEquals("anna@example.com", binding.etEmpEmailMaster.text.toString())

        emp.name.value = "Boris"
        ShadowLooper.idleMainLooper()
        assertEquals("Boris", binding.etEmpNameMaster.text.toString())

        // No idling here: the assertion expects the write-back to the LiveData to happen during
        // setText.
        binding.etEmpEmailMaster.setText("boris@example.com")
        assertEquals("boris@example.com", emp.email.value)
    }
}
