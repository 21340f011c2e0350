package com.renvera.galdera.databinding

import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GenderDialogBindingTest {

    @Test
    fun inflatesItsLayoutFromTheBuiltResources() {
        val context = RuntimeEnvironment.getApplication()
        val binding = GenderDialogBinding.inflate(LayoutInflater.from(context))
        val ids = listOf(binding.checkBox1, binding.checkBox2, binding.checkBox3, binding.checkBox4)
            .map { context.resources.getResourceEntryName(it.id) }
        assertEquals(listOf("checkBox1", "checkBox2", "checkBox3", "checkBox4"), ids)
        assertEquals("com.renvera.galdera:layout/gender_dialog", context.resources.getResourceName(com.renvera.galdera.R.layout.gender_dialog))
    }
}
