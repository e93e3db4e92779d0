/*
 * Shows external certificate authorities as a RecyclerView list, one row per entry, with each
 * row's text set from the entry's description. Tapping a row passes that entry to selectCallback.
 * The adapter reads the list it was given and never changes it.
 */
package app.menu.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.resources.LayoutIds
import app.ui.resources.ResourceIds
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.ExternalCertAuthorityDTO

class CertAuthorityAdapter(
    val ecaNames: List<ExternalCertAuthorityDTO>,
    val selectCallback: (ExternalCertAuthorityDTO) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = ecaNames.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast cannot fail here, because onCreateViewHolder returns nothing but EcaViewHolder.
        holder as EcaViewHolder

        val item = ecaNames[position]
        holder.nameView.text = item.description
        // A recycled row gets a new listener on each bind, which replaces the old one, so a tap
        // always reports the item bound most recently.
        holder.itemView.setOnClickListener { selectCallback.invoke(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.eca_list_item, parent, false)
        return EcaViewHolder(view)
    }

    inner class EcaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(ResourceIds.ecaName)
    }
}
