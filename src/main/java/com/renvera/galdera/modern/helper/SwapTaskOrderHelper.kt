/*
 * Persists a drag-and-drop reorder by writing a new orderNew value for the dragged task to the
 * database. updateDatabase sorts the tasks by orderNew and picks a value that places the dragged
 * task next to its new neighbours owned by the current user. It stores that value through putTask,
 * which reads the shared ContentValues filled just before the call and clears it afterwards. When
 * the two neighbours share a value, the whole moved list is renumbered on a background thread
 * instead.
 */
package com.renvera.galdera.modern.helper

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.content_providers.GaldeRaProviderMetaData
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.modern.activity.SlidingActivity
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.fragment.TasksFragment
import com.renvera.galdera.utils.Utils

class SwapTaskOrderHelper(val context: Context) {
	/**
	 * The context must be a SlidingActivity, or this cast throws.
	 */
	private val activity: SlidingActivity = context as SlidingActivity
	private val cv = ContentValues()
	private lateinit var currentTask: LTask
	private lateinit var upperTask: LTask
	private lateinit var lowerTask: LTask
	/**
	 * Set by updateDatabase and read later by movedList.
	 */
	private var endPosition: Int = 0

	fun updateDatabase(tasks: List<LTask>,
					   startPosition: Int, endPosition: Int) {
		this.endPosition = endPosition
		// Positions index this sorted list as it was before the move, so the task at endPosition
		// is the one the dragged task lands beside.
		val tasksList: List<LTask> = tasks.sortedBy { it.orderNew }
		currentTask = tasksList[startPosition]

		// Tasks owned by anyone else are left unchanged, and the changed flag is not set.
		if (currentTask.emailCustomer != LTSettings.getInstance().userName) {
			return
		}

		if (endPosition == 0) {
			//First 
			var i = 0
			lowerTask = tasksList[i]
			// Skips leading tasks the user does not own; the dragged task itself is owned, so the
			// scan stops at or before startPosition.
			while (lowerTask.emailCustomer != LTSettings.getInstance().userName) {
				lowerTask = tasksList[++i]
			}

			cv.put("ordernew", lowerTask.orderNew - 1)
			putTask(currentTask)
		} else if (endPosition == tasksList.size - 1) {
			//Last
			var i = tasksList.size - 1
			upperTask = tasksList[i]
			while (upperTask.emailCustomer != LTSettings.getInstance().userName) {
				upperTask = tasksList[--i]
			}

			cv.put("ordernew", upperTask.orderNew + 1)
			putTask(currentTask)
		} else if (startPosition > endPosition) {
			//Up
			lowerTask = tasksList[endPosition]
			// Moving up puts the task between upperTask and lowerTask; for example, orders 3.0 and
			// 4.0 give 3.5 at the midpoint branch.
			upperTask = tasksList[endPosition - 1]
			if (upperTask.emailCustomer != LTSettings.getInstance().userName) {
				var i = endPosition
				while (lowerTask.emailCustomer != LTSettings.getInstance().userName) {
					lowerTask = tasksList[++i]
				}

				cv.put("ordernew", lowerTask.orderNew - 1)
				putTask(currentTask)
			} else if (upperTask.orderNew == lowerTask.orderNew) {
				activity.showLoading(true)
				Utils.showToast(context, context.getString(R.string.list_optimization), 0)
				Thread(Runnable { optimizeList(cv, movedList(tasksList, startPosition)) }).start()
			} else {
				cv.put("ordernew", (lowerTask.orderNew + upperTask.orderNew) / 2)
				putTask(currentTask)
			}
		} else if (startPosition < endPosition) {
			//Down 
			upperTask = tasksList[endPosition]
			lowerTask = tasksList[endPosition + 1]
			// Mirrors the upward case: when the task below belongs to someone else, the task goes
			// one step after the nearest owned task at or above endPosition.
			if (lowerTask.emailCustomer != LTSettings.getInstance().userName) {
				var i =
						endPosition
				while (upperTask.emailCustomer != LTSettings.getInstance().userName) {
					upperTask = tasksList[--i]
				}

				cv.put("ordernew", upperTask.orderNew + 1)
				putTask(currentTask)
			} else if (upperTask.orderNew == lowerTask.orderNew) {
				activity.showLoading(true)
				Utils.showToast(context, context.getString(R.string.list_optimization), 0)
				Thread(Runnable { optimizeList(cv, movedList(tasksList, startPosition)) }).start()
			} else {
				cv.put("ordernew", (lowerTask.orderNew + upperTask.orderNew) / 2)
				putTask(currentTask)
			}
		}
		// This also runs while a background renumbering is still in progress.
		TasksFragment.setListOrderChanged(true)
	}

	/**
	 * The same for the rows of a task cursor (the cursor adapters' lists).
	 */
	fun updateDatabase(cursor: Cursor, startPosition: Int, endPosition: Int) {
		val tasks = ArrayList<LTask>(cursor.count)
		// moveToFirst returns false for an empty cursor, which leaves the list empty.
		if (cursor.moveToFirst()) {
			do {
				tasks.add(LTask(cursor))
			} while (cursor.moveToNext())
		}
		updateDatabase(tasks, startPosition, endPosition)
	}

	/**
	 * Renumbers every task in sorted order to 0, 1, 2, ... on a background thread, so neighbours
	 * that shared an orderNew get distinct values again; the caller passes the list with the
	 * dropped task already moved to its target slot.
	 */
	private fun optimizeList(cv: ContentValues, tasksList: List<LTask>) {
		// Counting from 0.0 spaces the orders by whole steps, which leaves room for later
		// midpoints.
		var i = 0.0
		for (ptask in tasksList) {
			ptask.orderNew = i++
			cv.put("ordernew", ptask.orderNew)
			putTask(ptask)
		}

		// Toasts and the loading indicator must be updated on the UI thread, not on this worker
		// thread.
		activity.runOnUiThread {
			Utils.showToast(context,
							context.getString(R.string.list_optimization_finished), 0)
			activity.showLoading(false)
		}
	}

	private fun movedList(tasksList: List<LTask>, startPosition: Int): List<LTask> {
		val moved = tasksList.toMutableList()
		// Example: start 4 and end 1 turn [a,b,c,d,e] into [a,e,b,c,d].
		moved.add(endPosition, moved.removeAt(startPosition))
		return moved
	}

	private fun putTask(task: LTask) {
		// Each update raises the task's order sync counter by one from its loaded value.
		cv.put("__usn_field_order_new", task.usnOrderNew + 1)
		cv.put("__usn_entity", 0)
		cv.put("uid", task.uid)

		val selectionBase = "uid"
		val selectionValue = cv.get("uid")
		val selection = GaldeRaProviderMetaData.SelectionKeeper.equals(null, selectionBase, selectionValue)
		DbHelperNew.getInstance(context).updateRawTaskSelection(selection, cv)

		// Clearing leaves cv empty for the next caller to put its ordernew value in.
		cv.clear()
	}
}
