/*
 * Keeps the full option list and a filtered view of it in shown. filter replaces shown and
 * redraws, and every bind and count reads shown, so positions always refer to the filtered list. A
 * tap reports its option to the single registered listener.
 */
package com.weldatra.advodroid.userprofile.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldatra.advodroid.userprofile.data.Option

/** A select field's options, filtered by what is typed in the search; a tap picks one. */
class SearchAdapter(private val options: ArrayList<Option>) : RecyclerView.Adapter<SearchAdapter.OptionHolder>() {
    interface OnOptionSelectedListener {
        fun onOptionSelected(selectedOption: Option)
    }

    /**
     * Starts as the full list, so every option shows before any query.
     */
    private var shown: List<Option> = options
    private var listener: OnOptionSelectedListener? = null

    /**
     * Only one listener is kept: registering again replaces the previous one, and taps before any
     * registration do nothing.
     */
    fun registerOnOptionSelectedListener(listener: OnOptionSelectedListener) {
        this.listener = listener
    }

    fun filter(query: String?) {
        // A case-insensitive substring match on the label. A null or blank query brings back every
        // option, and an option with a null label never matches. Example: "an" matches "Annual"
        // and "Plan".
        shown = if (query.isNullOrBlank()) options else options.filter { it.label()?.contains(query, true) == true }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OptionHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        val option = shown[position]
        (holder.itemView as TextView).text = option.label()
        holder.itemView.setOnClickListener { listener?.onOptionSelected(option) }
    }

    override fun getItemCount() = shown.size

    class OptionHolder(view: View) : RecyclerView.ViewHolder(view)
}
