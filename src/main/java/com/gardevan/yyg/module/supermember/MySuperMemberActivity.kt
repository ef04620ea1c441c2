/*
 * Shows the user's membership cards as a swipeable banner and fills the surrounding views with
 * details of the card in view. The MemberCenterBean arrives as a serializable extra in
 * handleIntent, and initView passes its card list to setupBanner. setupBanner binds the first card
 * at once and rebinds the details on every page change. bindCard writes the card's name, expiry
 * and privilege count, fills a horizontal privilege list, and hands a non-empty description to
 * setDescription. setDescription renders that description as HTML into tvDate, where each embedded
 * image starts as a placeholder and is swapped for the bitmap that Glide loads.
 */
package com.gardevan.yyg.module.supermember

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gardevan.yyg.base.BaseV2Activity
import com.gardevan.yyg.bean.supermember.MemberCenterBean
import com.gardevan.yyg.bean.supermember.MembershipCard
import com.hz.purchase.R
import com.youth.banner.listener.OnPageChangeListener
import app.home.banner.BannerImageAdapter2
import app.member.center.MemberCenterViewModel
import app.member.privilege.PrivilegeModuleAdapter
import app.ui.binding.HomeToolbarBinding
import app.util.TimeUtils
import app.util.ViewUtils

class MySuperMemberActivity : BaseV2Activity<HomeToolbarBinding, MemberCenterViewModel>() {

    /**
     * Filled from the intent extra; when it is null, initView builds no banner.
     */
    private var memberCenter: MemberCenterBean? = null

    /**
     * Index of the last page reported by the banner's onPageSelected.
     */
    private var selectedPosition = 0

    override fun handleIntent(intent: Intent?) {
        memberCenter =
            intent?.getSerializableExtra("memberCenterBean") as MemberCenterBean
    }

    override fun initData() {
        // Ignores clicks that come within one second of the last handled one
        var lastClickTime = 0L
        mBinding.ivIcon.setOnClickListener {
            if (TimeUtils.currentTimeMillis() - lastClickTime > 1000L) {
                lastClickTime = TimeUtils.currentTimeMillis()
                onBackPressed()
            }
        }
    }

    override fun initView() {
        memberCenter?.let {
            // A null card list leaves the banner untouched, unlike an empty list, which
            // setupBanner hides together with rootLayout.
            if (it.membershipCards != null) {
                setupBanner(it.membershipCards!!)
            }
        }

    }

    override fun initListeners() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_member
    }

    private fun setDescription(s: String?) {
        // Null or empty text leaves tvDate showing whatever it held before.
        if (s == null || s.isEmpty()) {
            return
        }
        // Html calls the getter once per img tag, passing its src value.
        val imageGetter = Html.ImageGetter { imageUrl ->
            createHtmlImageDrawable(imageUrl)
        }

        // FROM_HTML_MODE_COMPACT exists only from API 24 (N), so older releases use the deprecated
        // overload with the same image getter.
        val htmlText: Spanned = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                Html.fromHtml(s, Html.FROM_HTML_MODE_COMPACT, imageGetter, null)
            }

            else -> {
                @Suppress("DEPRECATION")
                Html.fromHtml(s, imageGetter, null)
            }
        }
        mBinding.tvDate.text = htmlText
        // LinkMovementMethod makes links in the rendered HTML respond to taps.
        mBinding.tvDate.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Html.fromHtml needs a drawable right away, so this returns a container showing the placeholder at once. The
     * Glide load completes later, and on success or failure the current text is reassigned on
     * tvDate to redraw it.
     */
    private fun createHtmlImageDrawable(imageUrl: String?): Drawable? {
        val placeholder = ContextCompat.getDrawable(this, R.drawable.icon_default_adv)
        // Image spans are drawn using the drawable's bounds, so the placeholder is sized to its
        // intrinsic dimensions before use.
        placeholder?.setBounds(
            0, 0,
            placeholder.intrinsicWidth,
            placeholder.intrinsicHeight
        )
        // Level 0 holds the placeholder and level 1 the loaded bitmap. Switching the level swaps
        // the image without replacing the drawable that Html already embedded.
        val container = LevelListDrawable()
        if (placeholder != null) {
            container.addLevel(0, 0, placeholder)
            container.setBounds(0, 0, placeholder.intrinsicWidth, placeholder.intrinsicHeight)
        }

        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val screenWidth = mBinding.tvDate.width
                    // Before tvDate has been laid out its width is 0, and the load result is then
                    // dropped so the placeholder stays.
                    if (screenWidth <= 0) return

                    // Scales the bitmap to tvDate's width while keeping its aspect ratio. An
                    // 800x400 bitmap in a 1000-pixel-wide view gives 400 * 1.25 = 500.
                    val scaledHeight = (resource.height * (screenWidth.toFloat() / resource.width)).toInt()

                    val finalDrawable = BitmapDrawable(resources, resource).apply {
                        setBounds(0, 0, screenWidth, scaledHeight)
                    }
                    container.addLevel(1, 1, finalDrawable)
                    container.level = 1
                    // The container's bounds must grow too, because the span measures the
                    // container rather than the level drawable.
                    container.setBounds(0, 0, screenWidth, scaledHeight)

                    // 关键刷新操作
                    mBinding.tvDate.post {
                        mBinding.tvDate.text = mBinding.tvDate.text
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // On failure the placeholder remains, and the text is reassigned the same way
                    // so that it redraws.
                    mBinding.tvDate.post {
                        mBinding.tvDate.text = mBinding.tvDate.text
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        return container
    }


    private fun setupBanner(b: List<MembershipCard>) {
        // An empty list hides both rootLayout and the banner and binds no card.
        if (b.isEmpty()) {
            ViewUtils.hide(mBinding.rootLayout)
            ViewUtils.hide(mBinding.banner)
            return
        }
        // Binds the first card before the banner is configured, so the details show without
        // waiting for a page event.
        bindCard(b[0])
        val rows = b.map { i -> i.pictureUrl }


        if (!rows.isEmpty()) {
            mBinding.banner.adapter = bannerAdapter
            mBinding.banner.visibility = View.VISIBLE
            mBinding.banner.setBannerGalleryEffect(10, 10, 1f)
            bannerAdapter.setDatas(rows)
            // Auto looping is turned off, so the banner does not advance by itself.
            mBinding.banner.isAutoLoop(false)
            mBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // The reported position indexes b directly, so it has to lie in 0 until
                    // b.size.
                    bindCard(b[position])
                    setCurrentPosition(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            }
            )
            // With more than one card the banner is moved to item 1, and the first card is bound
            // again so the details still show b[0] after that move.
            if (b.size > 1) {
                mBinding.banner.setCurrentItem(1)
                bindCard(b[0])
            }
        } else {
            mBinding.banner.visibility = View.GONE
        }
    }

    fun setCurrentPosition(position: Int) {
        selectedPosition = position
    }

    /**
     * Created on first access, which happens inside setupBanner.
     */
    val bannerAdapter: BannerImageAdapter2 by lazy {
        BannerImageAdapter2()
    }

    fun bindCard(card: MembershipCard) {
        mBinding.tvTitle.text = "${card.vipCardName}"
        mBinding.tvSubtitle.text = "${card.expirationDate}"
        // The count is the size of privilegeModules including null entries, while the list below
        // shows only the non-null ones.
        mBinding.tvNote.text = "${card.vipCardName}尊享${card.privilegeModules?.size}大权益"
        // The list and its horizontal layout manager are only replaced when the card has modules.
        if (card.privilegeModules != null) {
            mBinding.rvList.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
            mBinding.rvList.setAdapter(PrivilegeModuleAdapter(this, card.privilegeModules.filterNotNull(), false))
        }
        mBinding.tvDate.movementMethod = LinkMovementMethod.getInstance()
        // Empty descriptions are skipped here, and setDescription skips them again.
        card.description?.let {
            if (it.isNotEmpty()) {
                setDescription(card.description)
            }
        }
    }

}
