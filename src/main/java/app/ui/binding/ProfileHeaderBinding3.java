/*
 * Holds final references to twenty-three views of one header layout. These are two
 * ConstraintLayouts, a RoundedImageView, four LinearLayouts, a MyLinearLayout, three MyTextViews,
 * nine TextViews and three plain Views. The constructor gives ViewDataBinding the root view and
 * local field count, then writes each final field exactly once. Several names do not match their
 * types, so the declared type, not the prefix, tells which methods a field offers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.view.round.RoundedImageView;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cLayoutArcArea;

    @NonNull
    public final ConstraintLayout layoutInfo;

    /**
     * rivAvatar is a RoundedImageView, the only image-type field in this class.
     */
    @NonNull
    public final RoundedImageView rivAvatar;

    @NonNull
    public final LinearLayout mLayoutSearchBar;

    @NonNull
    public final LinearLayout mLayoutTagBar;

    @NonNull
    public final LinearLayout mLayoutActionTop;

    @NonNull
    public final LinearLayout layoutTitleBarContainer;

    /**
     * mTvActionTop is a MyLinearLayout despite its mTv prefix, so TextView methods such as setText
     * are not available on it.
     */
    @NonNull
    public final MyLinearLayout mTvActionTop;

    /**
     * mTvLevel, mTvId and mTvFollow are MyTextView; all other text fields here are plain TextView.
     */
    @NonNull
    public final MyTextView mTvLevel;

    @NonNull
    public final TextView mTvTagWealth;

    @NonNull
    public final TextView mTvTagCharm;

    @NonNull
    public final TextView mTvVip;

    @NonNull
    public final TextView mTvWarn;

    @NonNull
    public final MyTextView mTvId;

    @NonNull
    public final MyTextView mTvFollow;

    @NonNull
    public final TextView mTvWealthLv;

    @NonNull
    public final TextView mTvInstruction;

    @NonNull
    public final TextView mTvCharmLv;

    @NonNull
    public final TextView mTvUserLv;

    @NonNull
    public final TextView mTvInService;

    @NonNull
    public final View mViewDividerTop;

    /**
     * mivLv is typed as plain View, like the two divider fields around it, so image methods need a
     * cast.
     */
    @NonNull
    public final View mivLv;

    @NonNull
    public final View mViewDividerBottom;

    public ProfileHeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cLayoutArcArea, ConstraintLayout layoutInfo, RoundedImageView rivAvatar, LinearLayout mLayoutSearchBar, LinearLayout mLayoutTagBar, LinearLayout mLayoutActionTop, LinearLayout layoutTitleBarContainer, MyLinearLayout mTvActionTop, MyTextView mTvLevel, TextView mTvTagWealth, TextView mTvTagCharm, TextView mTvVip, TextView mTvWarn, MyTextView mTvId, MyTextView mTvFollow, TextView mTvWealthLv, TextView mTvInstruction, TextView mTvCharmLv, TextView mTvUserLv, TextView mTvInService, View mViewDividerTop, View mivLv, View mViewDividerBottom) {
        // The super call must precede the assignments; it passes the root view and the size of the
        // observed-field table to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are written in parameter order, one each; being final, they keep these views for
        // the object's lifetime.
        this.cLayoutArcArea = cLayoutArcArea;
        this.layoutInfo = layoutInfo;
        this.rivAvatar = rivAvatar;
        this.mLayoutSearchBar = mLayoutSearchBar;
        this.mLayoutTagBar = mLayoutTagBar;
        this.mLayoutActionTop = mLayoutActionTop;
        this.layoutTitleBarContainer = layoutTitleBarContainer;
        this.mTvActionTop = mTvActionTop;
        this.mTvLevel = mTvLevel;
        this.mTvTagWealth = mTvTagWealth;
        this.mTvTagCharm = mTvTagCharm;
        this.mTvVip = mTvVip;
        this.mTvWarn = mTvWarn;
        this.mTvId = mTvId;
        this.mTvFollow = mTvFollow;
        this.mTvWealthLv = mTvWealthLv;
        this.mTvInstruction = mTvInstruction;
        this.mTvCharmLv = mTvCharmLv;
        this.mTvUserLv = mTvUserLv;
        this.mTvInService = mTvInService;
        this.mViewDividerTop = mViewDividerTop;
        this.mivLv = mivLv;
        this.mViewDividerBottom = mViewDividerBottom;
    }
}
