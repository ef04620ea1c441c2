/*
 * Shows a member-level card: on construction it inflates its layout, binds the child views and
 * hides itself until data arrives. setUserData reads the level condition from an AboutBean and
 * either hides the whole card or fills two units. The left unit shows progress toward the next
 * level and the right unit shows progress toward keeping the current level. Each unit has a hint
 * text and a 0–100 progress bar, and up to three VIP icons are loaded by index. Icon taps go to an
 * optional listener with the icon's index, and the member-center button opens
 * NewSuperMemberCenterActivity.
 */
package com.gardevan.yyg.main.about.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.api.request.ImageLoadUtils
import app.util.TimeUtils
import com.github.obtevo.MyTextView
import com.gardevan.yyg.bean.common.AboutBean
import com.gardevan.yyg.module.supermember.NewSuperMemberCenterActivity
import com.gardevan.yyg.module.supermember.view.CustomProgressBar
import com.hz.purchase.R

/**
 * Both constructors inflate and then call initView, so every lateinit view field is assigned
 * before setUserData or any click can run.
 */
class MemberRankView : RelativeLayout {
    lateinit var tvHint1: TextView
    lateinit var tvHint2: TextView

    lateinit var llUnitLeft: LinearLayout
    lateinit var llUnitRight: LinearLayout

    lateinit var progressBar1: CustomProgressBar
    lateinit var progressBar2: CustomProgressBar

    lateinit var ivVipLogo1: ImageView
    lateinit var ivVipLogo2: ImageView
    lateinit var ivVipLogo3: ImageView

    lateinit var goMemberCenter: MyTextView

    constructor(context: Context) : super(context) {
        // The layout must be inflated into this view first, because initView finds the children by
        // id and would get null otherwise.
        RelativeLayout.inflate(this.context, R.layout.layout_about_member_rank, this)
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        RelativeLayout.inflate(this.context, R.layout.layout_about_member_rank, this)
        initView()
    }

    private fun initView() {
        tvHint1 = findViewById(R.id.tv_hint_1)
        tvHint2 = findViewById(R.id.tv_hint_2)
        progressBar1 = findViewById(R.id.progressBar_1)
        progressBar2 = findViewById(R.id.progressBar_2)
        llUnitLeft = findViewById(R.id.ll_unit_left)
        llUnitRight = findViewById(R.id.ll_unit_right)

        ivVipLogo1 = findViewById(R.id.iv_vip_logo_1)
        // The listener field is read when the icon is tapped, not when the click handler is
        // attached, so a listener set later still receives taps; with no listener the tap does
        // nothing.
        ivVipLogo1.setOnClickListener {
            vipLogoClickListener?.onVipLogoClick(0)
        }
        ivVipLogo2 = findViewById(R.id.iv_vip_logo_2)
        ivVipLogo2.setOnClickListener {
            vipLogoClickListener?.onVipLogoClick(1)
        }
        ivVipLogo3 = findViewById(R.id.iv_vip_logo_3)
        ivVipLogo3.setOnClickListener {
            vipLogoClickListener?.onVipLogoClick(2)
        }

        goMemberCenter = findViewById(R.id.go_member_center)
        // Ignores repeated taps within one second
        goMemberCenter.setOnClickListener(object : View.OnClickListener {
            // This timestamp lives inside the anonymous listener, one per view. Starting at 0
            // means the first tap always passes the interval check.
            private var lastClickTime: Long = 0
            private val intervalMs: Long = 1000
            override fun onClick(v: View) {
                if (TimeUtils.currentTimeMillis() - lastClickTime > intervalMs) {
                    lastClickTime = TimeUtils.currentTimeMillis()
                    NewSuperMemberCenterActivity.start(this@MemberRankView.context)
                }
            }
        })

        // The card stays hidden until setUserData gets a non-null level condition.
        visibility = GONE
    }

    fun setUserData(userData: AboutBean) {
        val levelCondition = userData.levelCondition
        if (levelCondition != null) {
            this.visibility = VISIBLE
            // The upgrade unit is shown only for levelId below 6; at 6 and above it is hidden.
            if (levelCondition.levelId < 6) {
                llUnitLeft.visibility = VISIBLE
                // The bar shows partial progress only while the condition is unmet and points are
                // still below meetAmount; otherwise the hint shows a gap of 0 and the bar is full.
                if (levelCondition.meetStatus == 0
                    && levelCondition.privilegePoints < levelCondition.meetAmount
                ) {
                    tvHint1.text = "差${levelCondition.meetDifferenceValue}可升Lv${levelCondition.nextLevelId}"
                    val startAmount = 0
                    val meetAmount = levelCondition.meetAmount

                    // This guards against division by zero. Example: privilegePoints 30 and
                    // meetAmount 120 give 30 * 100 / 120 = 25.
                    if (meetAmount <= 0)
                        progressBar1.progress = 0
                    else
                        progressBar1.progress =
                            ((levelCondition.privilegePoints - startAmount) * 100 / (meetAmount - startAmount)).toInt()
                } else {
                    tvHint1.text = "差0可升Lv${levelCondition.nextLevelId}"
                    progressBar1.progress = 100
                }
            } else {
                llUnitLeft.visibility = GONE
            }
            // The keep unit is shown only for levelId above 0.
            if (levelCondition.levelId > 0) {
                llUnitRight.visibility = VISIBLE
                // Points exactly equal to keepAmount fail this strict check and fall to the else
                // branch, where they compute a full bar of 100.
                if (levelCondition.keepStatus == 1
                    || levelCondition.privilegePoints > levelCondition.keepAmount
                ) {
                    tvHint2.text = "已保级到次月底"
                    progressBar2.progress = 100
                } else {
                    tvHint2.text = "差${levelCondition.keepDifferenceValue}可保Lv${levelCondition.levelId}"
                    val startDate = 0
                    val keepAmount = levelCondition.keepAmount

                    // Example: privilegePoints 50 and keepAmount 200 give progress 25; a
                    // keepAmount of 0 or less shows 0.
                    if (keepAmount <= 0)
                        progressBar2.progress = 0
                    else
                        progressBar2.progress =
                            ((levelCondition.privilegePoints - startDate) * 100 / (keepAmount - startDate)).toInt()
                }
            } else {
                llUnitRight.visibility = GONE
            }

            // Icon slot n is shown only when the list has more than n entries. Missing slots are
            // set to GONE explicitly, so icons left from an earlier call with a longer list are
            // not kept.
            if (null != levelCondition.vipIcons && levelCondition.vipIcons!!.size > 0) {
                ivVipLogo1.visibility = VISIBLE
                ImageLoadUtils.loadImage(
                    ivVipLogo1,
                    levelCondition.vipIcons!![0].vipCardIcon
                )
            } else {
                ivVipLogo1.visibility = GONE
            }
            if (null != levelCondition.vipIcons && levelCondition.vipIcons!!.size > 1) {
                ivVipLogo2.visibility = VISIBLE
                ImageLoadUtils.loadImage(
                    ivVipLogo2,
                    levelCondition.vipIcons!![1].vipCardIcon
                )
            } else {
                ivVipLogo2.visibility = GONE
            }
            if (null != levelCondition.vipIcons && levelCondition.vipIcons!!.size > 2) {
                ivVipLogo3.visibility = VISIBLE
                ImageLoadUtils.loadImage(
                    ivVipLogo3,
                    levelCondition.vipIcons!![2].vipCardIcon
                )
            } else {
                ivVipLogo3.visibility = GONE
            }
        } else {
            this.visibility = GONE
        }
    }


    /**
     * Only one listener is held; each call to setVipLogoClickListener replaces the previous one.
     */
    private var vipLogoClickListener: VipLogoClickListener? = null
    fun setVipLogoClickListener(listener: VipLogoClickListener) {
        vipLogoClickListener = listener
    }

    /**
     * The position is the index into vipIcons of the tapped ImageView: 0, 1 or 2.
     */
    interface VipLogoClickListener {

        /**
         * @param position 0,1,2
         */
        fun onVipLogoClick(position: Int)
    }
}
