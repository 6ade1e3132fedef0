/*
 * Binds a list of notification results into rows inflated from notification_item, showing each
 * result's title and body in two text views. The row count follows the list passed to the
 * constructor, which the adapter never replaces.
 */
package com.bralario.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bralario.app.R
import com.bralario.app.data.NotificationViewData

import java.util.ArrayList

class NotificationAdapter (private var notificationList: ArrayList<NotificationViewData.Result>): RecyclerView.Adapter<NotificationAdapter.SectorHolder>() {

    class SectorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvTitle: TextView = itemView.findViewById(R.id.textView36)
        val tvBody: TextView = itemView.findViewById(R.id.textView40)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectorHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.notification_item, parent, false)
        return SectorHolder(view)
    }

    override fun onBindViewHolder(holder: SectorHolder, position: Int) {

        // The no-op listener makes every row clickable but attaches no action to the click.
        holder.itemView.setOnClickListener {  }
        holder.tvTitle.text = notificationList[position].notificationTitle
        holder.tvBody.text = notificationList[position].notificationBody
    }

    override fun getItemCount(): Int {
        return notificationList.size
    }

}
