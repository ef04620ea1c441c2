/*
 * Holds final references to the twelve views of one card item layout, assigned once in the
 * constructor after ViewDataBinding receives the root view and local field count. Four text fields
 * are MyTextView and five are plain TextView; the rest are a ConstraintLayout, an ImageView and a
 * RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;

public abstract class CardItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clComment;

    /**
     * layoutBankCard is an ImageView despite its name, so container methods such as addView are
     * not available on it.
     */
    @NonNull
    public final ImageView layoutBankCard;

    @NonNull
    public final RelativeLayout mRlLocalBankCard;

    @NonNull
    public final MyTextView mTitleLocalBankCard;

    @NonNull
    public final TextView mBankCardNum;

    @NonNull
    public final TextView mTvCardLeftBankName;

    /**
     * mTvCardLevel, mTvCardName and mTvCardState each have a TextView counterpart with the same
     * stem plus a Name suffix; each of these is a separate view and must be set on its own.
     */
    @NonNull
    public final MyTextView mTvCardLevel;

    @NonNull
    public final TextView mTvCardLevelName;

    @NonNull
    public final MyTextView mTvCardName;

    @NonNull
    public final TextView mTvCardNameName;

    @NonNull
    public final MyTextView mTvCardState;

    @NonNull
    public final TextView mTvCardStateName;

    public CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clComment, ImageView layoutBankCard, RelativeLayout mRlLocalBankCard, MyTextView mTitleLocalBankCard, TextView mBankCardNum, TextView mTvCardLeftBankName, MyTextView mTvCardLevel, TextView mTvCardLevelName, MyTextView mTvCardName, TextView mTvCardNameName, MyTextView mTvCardState, TextView mTvCardStateName) {
        // The super call must come first; it passes the root view and the count of observed local
        // fields to ViewDataBinding before the twelve assignments below.
        super(_bindingComponent, _root, _localFieldCount);
        this.clComment = clComment;
        this.layoutBankCard = layoutBankCard;
        this.mRlLocalBankCard = mRlLocalBankCard;
        this.mTitleLocalBankCard = mTitleLocalBankCard;
        this.mBankCardNum = mBankCardNum;
        this.mTvCardLeftBankName = mTvCardLeftBankName;
        this.mTvCardLevel = mTvCardLevel;
        this.mTvCardLevelName = mTvCardLevelName;
        this.mTvCardName = mTvCardName;
        this.mTvCardNameName = mTvCardNameName;
        this.mTvCardState = mTvCardState;
        this.mTvCardStateName = mTvCardStateName;
    }
}
