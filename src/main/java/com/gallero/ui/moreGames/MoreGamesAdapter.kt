/*
 * Binds entries by position, so the order of the list passed in is the on-screen order. The
 * adapter never adds or removes items and keeps one optional listener, which the activity sets
 * after construction.
 */
package com.gallero.ui.moreGames

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gallero.databinding.ActivityMoreGamesItemBinding
import com.gallero.models.MoreGamesModel
import com.gallero.utils.loadImage

/**
 * Shows each game with its image, its name and an install button. A tap on the button hands that
 * game to the click listener.
 */
class MoreGamesAdapter(private val list: ArrayList<MoreGamesModel>) :
    RecyclerView.Adapter<MoreGamesAdapter.ViewHolder>() {

    /**
     * Null until setClickListener runs, so taps before then do nothing.
     */
    private var clickListener: ((MoreGamesModel) -> Unit)? = null

    class ViewHolder(val binding: ActivityMoreGamesItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setClickListener(listener: (MoreGamesModel) -> Unit) {
        clickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ActivityMoreGamesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.binding.appName.text = model.appName
        holder.binding.appImage.loadImage(model.appImage)
        // The listener is read when the tap happens, not when the row is bound, so one set after
        // binding still gets taps. The model is captured per bind, so a recycled holder reports
        // its new entry.
        holder.binding.installBtn.setOnClickListener { clickListener?.invoke(model) }
    }

    override fun getItemCount(): Int = list.size
}
