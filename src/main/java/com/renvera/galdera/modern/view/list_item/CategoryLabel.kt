/*
 * Builds one category chip for a task row: it inflates a label, tints the label drawable with the
 * category colour (grey if none is set), picks a readable text colour and appends the chip to the
 * row's flow layout.
 */
package com.renvera.galdera.modern.view.list_item

import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renvera.galdera.R
import com.renvera.galdera.domains.ordinary.Category
import com.renvera.galdera.utils.Utils
import com.renvera.galdera.views.FlowLayout

internal fun LTaskItemView.addCategoryLabel(category: Category) {
    val flowLabel = View.inflate(context, R.layout.view_flow_item_label, null) as TextView
    flowLabel.text = category.name
    val res = ContextCompat.getDrawable(context, R.drawable.label)
    // A null, empty or "-1" colour counts as unset and takes the grey branch below.
    if (category.color != null && category.color!!.isNotEmpty() && category.color != "-1") {
        try {
            val color = parseColor(category.color)
            res!!.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            flowLabel.setTextColor(Utils.whatColorToUse(color))
        } catch (ex: Exception) {
            // If parsing or tinting throws, the function returns before the chip is added, so that
            // category shows no label.
            return
        }

        flowLabel.background = res
        findViewById<FlowLayout>(R.id.flCategories)!!.addView(flowLabel)
    } else {
        try {
            val color = parseColor("#808080")
            res!!.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            flowLabel.setTextColor(Utils.whatColorToUse(color))
        } catch (ex: Exception) {
            return
        }

        flowLabel.background = res
        findViewById<FlowLayout>(R.id.flCategories)!!.addView(flowLabel)
    }
}
