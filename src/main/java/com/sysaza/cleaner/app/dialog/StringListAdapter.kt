/*
 * Binds a nullable list of strings to text rows and reports the tapped row's adapter position to
 * an optional listener; a null list gives zero rows.
 */
package com.sysaza.cleaner.app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sysaza.phone.manager.robo.ai.fa.R

import java.util.ArrayList

class StringListAdapter(val context: Context?, val items: ArrayList<String>?) :
    RecyclerView.Adapter<StringListAdapter.TextViewHolder>() {
    var positionListener: PositionClickListener? = null
    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        val item = items!![holder.bindingAdapterPosition]
        holder.textView.text = item
        // The position is read at click time, so it follows later moves and may be
        // RecyclerView.NO_POSITION if the row was removed.
        holder.textView.setOnClickListener { positionListener?.onPositionClick(holder.bindingAdapterPosition) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.co, parent, false)
        return TextViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Returning 0 for a null list keeps onBindViewHolder, and its items!!, from ever running.
        return items?.size ?: 0
    }

    inner class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        val textView: TextView

        init {
            textView = itemView.findViewById<View>(R.id.id) as TextView
        }
    }

    interface PositionClickListener {
        fun onPositionClick(position: Int)
    }
}
