/*
 * Shows a slider of premium feature cards in a RecyclerView. Each item inflates
 * premium_feature_item and fills its image, title and description from three parallel lists at the
 * same position.
 */
package com.renvera.galdera.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.renvera.galdera.R

class BuyActivitySliderAdaper: RecyclerView.Adapter<BuyActivitySliderAdaper.ViewHolder>() {

    /**
     * All three lists must be assigned before the adapter is first queried, or reading them
     * throws.
     */
    lateinit var images: List<Drawable>
    lateinit var titles: List<String>
    lateinit var descriptions: List<String>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.premium_feature_item,parent,false)
        return  ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // The item count follows titles alone, so images and descriptions need at least as many
        // entries or binding throws.
        return titles.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var image: AppCompatImageView = holder.itemView.findViewById<AppCompatImageView>(R.id.ivPremiumFeature)!!
        image.setImageDrawable(images[position])
        holder.itemView.findViewById<TextView>(R.id.tvTitlePremiumFeature)!!.setText(titles[position])
        holder.itemView.findViewById<TextView>(R.id.tvDescriptionPremiumFeature)!!.setText(descriptions[position])
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    }
}
