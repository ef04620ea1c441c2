/*
 * Holds the single ImageView of one banner page for the adapter to bind.
 */
package app.home.banner

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class BannerImageHolder2(view: ImageView) : RecyclerView.ViewHolder(view) {

    var imageView: ImageView = view
}
