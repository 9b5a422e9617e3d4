/*
 * Shows one row per DeviceInfo entry, each a device_info_header layout filled with that entry's
 * icon, model and OS text. setItems replaces the whole list and redraws every row, and each bind
 * looks the three views up again.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.DeviceInfo
import com.sysaza.phone.manager.robo.ai.fa.R

/** The device header of the device info page: icon, model and Android version. */
class InfoAdapter(private val context: Context, private var items: List<DeviceInfo>) :
    RecyclerView.Adapter<InfoAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The given list is stored as it is, not merged, and notifyDataSetChanged rebinds every
     * visible row because no per-item change is reported.
     */
    fun setItems(items: List<DeviceInfo>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.device_info_header, parent, false))

    /**
     * Holder caches no views, so the views are found by id on each bind; the !! throws if the
     * inflated layout lacks one of the ids.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<ImageView>(R.id.device_icon)!!.setImageResource(item.iconRes)
        holder.itemView.findViewById<TextView>(R.id.device_model)!!.text = item.model
        holder.itemView.findViewById<TextView>(R.id.device_os)!!.text = item.osVersion
    }
}
