/*
 * Builds a category from the name and colour picked in AddColoredItemDialog and inserts it into
 * the database. That dialog runs this on an IO coroutine and starts the sync afterwards.
 */
package com.renvera.galdera.modern.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.domains.ordinary.Category
import com.renvera.galdera.migration.mappers.toCategoryEntity
import java.util.UUID

/**
 * A new category of the user (the server's tag): a name and a colour, placed after the user's
 * categories.
 */
class AddCategoryDialog : AddColoredItemDialog() {

    override val hintId = R.string.new_category

    override suspend fun saveItem(context: Context, name: String, color: String, settings: LTSettings) {
        val dbHelper = DbHelperNew.getInstance(context)
        val category = Category().apply {
            id = UUID.randomUUID()
            usn = 0L
            this.name = name
            // Each usn counter, for the name, the colour and the order alike, is raised by one
            // from the value a new Category starts with.
            usnName = usnName + 1
            this.color = color
            usnColor = usnColor + 1
            creator = settings.userName
            // The order is one past the highest order among the user's categories, or 1 when there
            // are none: orders 1, 4 and 2 give 5.
            order = (dbHelper.getAllMyCategories(settings.userName).maxOfOrNull { it.order } ?: 0) + 1
            usnOrder = usnOrder + 1
        }
        dbHelper.createCategory(category.toCategoryEntity())
    }

    companion object {
        @JvmStatic
        fun newInstance(activity: FragmentActivity): AddCategoryDialog = AddCategoryDialog()
    }
}
