/*
 * Inflates every layout in the module's layout and layout-v21 source folders, and builds every
 * generated binding class in the compiled output, all on one themed Robolectric context. Layout
 * names come from directory listings and are turned into ids by reflection on R.layout. Binding
 * classes are loaded by the names of their class files. All paths are relative, so the tests
 * depend on running with the module root as the working directory.
 */
package com.renvera.galdera.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.renvera.galdera.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier

/** Every layout of the app inflates, and every binding class in the build finds its views in its layout. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    /**
     * The app theme is applied so that theme attributes referenced by the layouts resolve during
     * inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.galdera_AppTheme_Light)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun everyLayoutInflates() {
        // The set merges names present in both folders, so a layout with a v21 variant is inflated
        // once.
        val names = listOf("layout", "layout-v21").flatMap { File("src/main/res/$it").list()!!.toList() }
            .map { it.removeSuffix(".xml") }.toSet()
        for (name in names) {
            val id = R.layout::class.java.getField(name).getInt(null)
            // A layout whose root is merge can only be inflated into a parent, so attachToRoot is
            // true for it.
            val merge = File("src/main/res/layout/$name.xml").let { it.exists() && it.readText().contains("<merge") }
            assertNotNull(name, inflater.inflate(id, FrameLayout(context), merge))
        }
    }

    @Test
    fun everyBindingClassBindsItsLayout() {
        val dir = File("target/classes/com/renvera/galdera/databinding")
        val classes = dir.list()!!.filter { it.endsWith("Binding.class") }
            .map { Class.forName("com.renvera.galdera.databinding." + it.removeSuffix(".class")) }
        // Guards against a wrong or empty directory, which would let the loop pass without
        // checking anything.
        assertEquals(true, classes.size > 100)
        for (type in classes) {
            val parent = FrameLayout(context)
            val binding: ViewBinding = if (ViewDataBinding::class.java.isAssignableFrom(type)) {
                // the data-binding Impl, as the app's mapper creates it, on its inflated layout
                val layout = type.simpleName.removeSuffix("Binding").replace(Regex("([a-z])([A-Z])"), "$1_$2").lowercase()
                // The layout name comes from the class name. For example, ListItemMasterEmpBinding
                // gives ListItemMasterEmp, then List_Item_Master_Emp, then list_item_master_emp.
                val root = inflater.inflate(R.layout::class.java.getField(layout).getInt(null), parent, false)
                val impl = Class.forName(type.name + "Impl").getConstructor(DataBindingComponent::class.java, View::class.java)
                (impl.newInstance(null, root) as ViewDataBinding).also { it.executePendingBindings() }
            } else {
                // A static three-argument inflate is used when the class has one; otherwise the
                // two-argument form is called, which attaches to the parent.
                val three = type.methods.find { it.name == "inflate" && it.parameterCount == 3 && Modifier.isStatic(it.modifiers) }
                if (three != null) three.invoke(null, inflater, parent, false) as ViewBinding
                else type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent) as ViewBinding
            }
            assertNotNull(type.simpleName, binding.root)
        }
    }
}
