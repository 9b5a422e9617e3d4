/*
 * A RecyclerView adapter whose rows inflate the cd layout and look up an app icon view as each
 * holder is created.
 */
package com.sysaza.cleaner.app.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.sysaza.phone.manager.robo.ai.fa.R

class AppIconAdapter : RecyclerView.Adapter<AppIconAdapter.AppIconViewHolder>() {

    inner class AppIconViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The id comes from the mediation library's R class, and the !! makes a layout without
            // that view throw at holder creation.
            val ivAppIcon: ImageView = itemView.findViewById(com.ironsource.sdk.mediation.R.id.iv_app_icon)!!
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AppIconViewHolder {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while still
        // applying the parent's layout params.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cd, parent, false)
        return AppIconViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: AppIconViewHolder,
        position: Int
    ) {
        throw NullPointerException()
    }

    override fun getItemCount(): Int {
        throw NullPointerException()
    }
}
