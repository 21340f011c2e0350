package com.renvera.galdera.modern.loader

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.menu.BaseMenuItem
import com.renvera.galdera.modern.fragment.MenuFragmentViewModel.MenuFragmentViewModel

/**
 * Hands the navigation menu's lists from the menu view model to the menu on screen: the pinned
 * entries (today, inbox, overdue ...) and one list per section, each kept as the last one delivered
 * so a menu shown again starts from it.
 */
class MenuLoader private constructor() {

    private val totalLinks = MutableLiveData<List<BaseMenuItem>>()
    /**
     * Sections are created on first use, whether by an observer or a delivery. An observer that
     * subscribes before a list exists still gets it later.
     */
    private val sections = HashMap<MenuItemType, MutableLiveData<List<BaseMenuItem>>>()
    private val notifiedItems = MutableLiveData<MenuItemType>()
    private val myFoto = MutableLiveData<Long>()

    /**
     * The view model building the lists, while there is one.
     */
    @Volatile
    var menuViewModel: MenuFragmentViewModel? = null

    /**
     * The pinned entries, in the order the menu shows them.
     */
    fun getTotalLinks(): LiveData<List<BaseMenuItem>> = totalLinks

    /**
     * The section whose items report this type (its header first, when it has one).
     */
    @Synchronized
    fun getSection(type: MenuItemType): LiveData<List<BaseMenuItem>> =
        sections.getOrPut(type) { MutableLiveData() }

    /**
     * The section type whose items changed in place, so their rows are bound again.
     */
    fun getNotifiedItems(): LiveData<MenuItemType> = notifiedItems

    /**
     * The time the user's photo last changed.
     */
    fun getMyFoto(): LiveData<Long> = myFoto

    fun deliverResult(items: List<BaseMenuItem>) {
        // A copy is delivered, so later changes to the caller's list do not reach observers.
        totalLinks.deliver(ArrayList(items))
    }

    fun deliverResultFor(items: ArrayList<BaseMenuItem>, type: MenuItemType) {
        (getSection(type) as MutableLiveData).deliver(ArrayList(items))
    }

    /**
     * The items of the section changed in place (names found later): its rows are bound again.
     */
    fun notifyItems(isChanged: Boolean, type: MenuItemType) {
        // An unchanged section delivers nothing, so its rows are not bound again.
        if (isChanged) notifiedItems.deliver(type)
    }

    /**
     * Builds the employees section again.
     */
    fun updateItemsListEmp() {
        menuViewModel?.updateItemsListEmp()
    }

    /**
     * The user's photo changed: the menu header loads it again.
     */
    fun resetMyFoto() {
        // The current time is used only as a value that differs on every call, which makes
        // observers reload.
        myFoto.deliver(System.currentTimeMillis())
    }

    private fun <T> MutableLiveData<T>.deliver(value: T) {
        // On the main thread the value is set at once. From other threads postValue keeps only the
        // last value posted before the main thread runs.
        if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
    }

    companion object {
        @Volatile
        private var instance: MenuLoader? = null

        @JvmStatic
        fun getInstance(): MenuLoader =
            instance ?: synchronized(this) { instance ?: MenuLoader().also { instance = it } }
    }
}
