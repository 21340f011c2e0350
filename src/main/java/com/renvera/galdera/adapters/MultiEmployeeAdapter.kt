package com.renvera.galdera.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.galdera.data.entities.EmployeeEntity
import com.renvera.galdera.views.EmployeeListItemView

/**
 * The employees of a multi-choice performer list, with those given as performers ticked.
 */
class MultiEmployeeAdapter(private val context: Context) : BaseAdapter(),
    EmployeeListItemView.OnEmployeeListItemViewListener {

    private var employees: List<EmployeeEntity> = emptyList()
    /**
     * A set, so a performer given twice is ticked once.
     */
    private val checked = LinkedHashSet<String>()

    /**
     * The employees to list (those without an email are left out) and the emails to tick.
     */
    fun setData(employees: List<EmployeeEntity>, performers: List<String>?) {
        // Only employees with an email are kept; the email!! in getView relies on this.
        this.employees = employees.filter { !it.email.isNullOrEmpty() }
        checked.clear()
        // Emails that are not in the list stay here but never come out of getCheckedPerformers,
        // which walks the list.
        performers?.let { checked.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * The ticked emails, in the order of the list.
     */
    fun getCheckedPerformers(): ArrayList<String> =
        ArrayList(employees.mapNotNull { it.email }.filter { checked.contains(it) })

    override fun getCount(): Int = employees.size

    override fun getItem(position: Int): EmployeeEntity = employees[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A row is reused only if it is an EmployeeListItemView; any other view is replaced.
        val view = convertView as? EmployeeListItemView ?: EmployeeListItemView(context, this)
        val employee = getItem(position)
        view.setData(employee.name, employee.email!!, checked.contains(employee.email), position, true)
        return view
    }

    override fun onEmployeeCheckedChange(isChecked: Boolean, position: Int) {
        val email = getItem(position).email ?: return
        if (isChecked) checked.add(email) else checked.remove(email)
    }
}
