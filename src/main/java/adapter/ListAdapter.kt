/*
 * Shows one device_info_row per ClientInfo entry, with the entry's label and detail in the row's
 * two TextViews; setItems replaces the list and redraws all rows.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.ClientInfo
import com.sysaza.phone.manager.robo.ai.fa.R

/** The detail rows of the device info page: a label and its value. */
class ListAdapter(private val context: Context, private var items: List<ClientInfo>) :
    RecyclerView.Adapter<ListAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun setItems(items: List<ClientInfo>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Passing the parent with false gives the row the RecyclerView's layout params without
     * attaching it; the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.device_info_row, parent, false))

    /**
     * Holder keeps no views, so both TextViews are looked up on each bind, and a missing id throws
     * at the !!.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<TextView>(R.id.device_row_label)!!.text = item.label
        holder.itemView.findViewById<TextView>(R.id.device_row_detail)!!.text = item.detail
    }
}
