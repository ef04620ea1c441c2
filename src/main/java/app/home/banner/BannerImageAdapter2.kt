package app.home.banner

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import app.api.request.ImageLoadUtils
import com.gardevan.yyg.bean.goods.Goods
import com.youth.banner.adapter.BannerAdapter

/**
 * radius is read on every bind, so changing it only affects pages bound afterwards. The pages are
 * image urls, or goods and adverts (Goods), whose img is shown.
 */
open class BannerImageAdapter2(var radius:Int =10) : BannerAdapter<Any, BannerImageHolder2>(null) {
    constructor(context: Context, radius: Int) : this(radius)

    override fun onBindView(holder: BannerImageHolder2, data: Any?, position: Int, size: Int) {
        val url = if (data is Goods) data.img else data as String?
        ImageLoadUtils.loadRoundedImage(holder.imageView,url,radius)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder2 {
        val imageView = ImageView(parent.context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // CENTER_CROP fills the full-size page without distortion, cropping whatever overflows.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerImageHolder2(imageView)
    }

}
