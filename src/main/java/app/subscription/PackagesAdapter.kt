/*
 * Binds subscription package cards, each showing a Glide-loaded image and a text made of the name
 * plus a shortened description. On each bind, focus changes go to a DispatchingFocusListener and
 * key presses to a ThumbKeyListener, and both are handed the adapter itself. Margins are set on
 * every bind because views are recycled between positions.
 */
package app.subscription

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.home2.ThumbKeyListener
import app.league.LeagueCallback
import com.bumptech.glide.Glide
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.subscription.PackagesData
import com.norsato.onsportstv.data.model.subscription.SubscriptionWrapper
import extensions.restoreCardMargins
import profile.DispatchingFocusListener

class PackagesAdapter(
        private val packagesList: List<PackagesData>,
        @JvmField val context: Context,
        @JvmField val listener: LeagueCallback
) : RecyclerView.Adapter<PackagesAdapter.PackageViewHolder>() {

    /**
     * Holds the SubscriptionWrapper INSTANCE, read once when the adapter is built.
     */
    @JvmField val wrapper= SubscriptionWrapper.INSTANCE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        return PackageViewHolder(
                LayoutInflater.from(context).inflate(
                        R.layout.card_view_package,
                        parent,
                        false
                )
        )
    }


    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        val currentItem = packagesList[position]
        Glide.with(context)
                .load(currentItem.image_uri)
                .placeholder(R.drawable.ic_place_holder)
                .into(holder.thumbnail)
        // The description is cut to its first 350 characters and "..." is appended, so a
        // 400-character text shows 350 characters and the ellipsis, while texts of 350 or fewer
        // are shown whole.
        holder.description.text = currentItem.name + "\n" + currentItem.description.substring(0,if(currentItem.description.length>350){350}else{currentItem.description.length})+if(currentItem.description.length>350){"..."}else{""}
        holder.itemView.onFocusChangeListener= DispatchingFocusListener(holder, this, 1)
        // Only the last card gets a 50-pixel right margin, so the row ends with spacing after it;
        // the others keep the card layout's margin.
        if(position==packagesList.size-1){
            val params = holder.itemView.layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                params.setMargins(0, 0, 50, 0)
                holder.itemView.requestLayout()
            }
        } else {
            // Without this reset, a recycled view that was once the last card would keep its
            // 50-pixel right margin.
            holder.itemView.restoreCardMargins()
        }
        // A new listener tied to this position's item is set on each bind, so a recycled view does
        // not keep acting on its previous package.
        holder.itemView.setOnKeyListener(ThumbKeyListener(this,currentItem,5))
    }

    override fun getItemCount(): Int {
        return packagesList.size
    }

    /**
     * Child views are looked up once, when the holder is created; only description and thumbnail
     * are used while binding here.
     */
    inner class PackageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val description: TextView = itemView.findViewById(R.id.tv_description)
        @JvmField val thumbnail: ImageView = itemView.findViewById(R.id.iv_thumbnail)
        @JvmField val selectButton: Button = itemView.findViewById(R.id.btn_select)
        @JvmField val focusView: View = itemView.findViewById(R.id.vFocus)
        @JvmField val parentLayout: ConstraintLayout = itemView.findViewById(R.id.parent)

    }
}
