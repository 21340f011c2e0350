/*
 * Lists NewEmpMaster entries as editable rows backed by a mutable list the caller owns; the
 * adapter removes entries from it when a row's delete icon is tapped. Listeners are attached once
 * per view holder at creation, so they read the holder's current adapter position instead of a
 * position captured at bind time. Binding assigns the entry to the data-bound layout and hides the
 * delete icon on the first row, so row 0 cannot be removed from the list.
 */
package com.renvera.galdera.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.renvera.galdera.R
import com.renvera.galdera.databinding.ListItemMasterEmpBinding
import com.renvera.galdera.ui.master_registration.model.NewEmpMaster

class MasterTeamAdapter(private val data: MutableList<NewEmpMaster>) : androidx.recyclerview.widget.RecyclerView.Adapter<MasterTeamAdapter.ViewHolder>() {
    private var inflater: LayoutInflater? = null

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater is created from the first parent's context and reused for every later
        // holder.
        val inflater = if (inflater == null) {
            val inflat = LayoutInflater.from(parent.context)
            inflater = inflat
            inflat
        } else inflater!!
        val binding: ListItemMasterEmpBinding = ListItemMasterEmpBinding.inflate(inflater, parent, false)
        val view = binding.root
        val viewHolder = ViewHolder(view)
        setOnClickListeners(viewHolder)
        return viewHolder
    }

    private fun setOnClickListeners(vh: ViewHolder){
        vh.binding?.let { binding ->
            binding.ivDelEmpMaster.setOnClickListener {
                val pos = vh.adapterPosition
                // NO_POSITION means the holder is not tied to an item at this moment, so the tap
                // is ignored rather than removing a wrong index.
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                data.removeAt(pos)
                // The position read before removeAt is the one reported as removed.
                notifyItemRemoved(pos)
            }
        }
        vh.binding!!.etEmpNameMaster.setOnTouchListener { view, event ->
            view.onTouchEvent(event)
            // The view handles the touch itself, focus is requested half a second later, and
            // returning true consumes the event.
            view.postDelayed({ view.requestFocus() }, 500)
            return@setOnTouchListener true
        }
        vh.binding!!.etEmpEmailMaster.setOnTouchListener { view, event ->
            view.onTouchEvent(event)
            view.postDelayed({ view.requestFocus() }, 500)
            return@setOnTouchListener true
        }
    }

    inner class ViewHolder(itemView: View): androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView){
        val binding: ListItemMasterEmpBinding?

        init {
            binding = DataBindingUtil.bind<ListItemMasterEmpBinding>(itemView)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val emp = data[position]
        holder.binding!!.emp = emp
        // For example, with three entries, rows 1 and 2 show the delete icon and row 0 hides it.
        if (position > 0) {
            holder.binding!!.ivDelEmpMaster.visibility = View.VISIBLE
            holder.binding!!.ivDelEmpMaster.setImageResource(R.drawable.status8_white)
        } else holder.binding!!.ivDelEmpMaster.visibility = View.GONE
    }

}
