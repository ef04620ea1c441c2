/*
 * Abstract data-binding holder for a form layout with two image pickers, six input rows, a status
 * image, a submit row, a load view and text labels. A subclass looks the views up and passes them
 * in through the constructor, which only stores them. The toolbar comes in as an included layout
 * binding, so its own views are reached through includeToolbar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyLinearLayout;
import com.gardevan.yyg.module.ca.views.CaImgView;
import com.gardevan.yyg.module.ca.views.CaInputView;

public abstract class CaFormBinding extends ViewDataBinding {

    @NonNull
    public final CaImgView avatarFront;

    @NonNull
    public final CaImgView avatarBack;

    @NonNull
    public final CaInputView inputName;

    @NonNull
    public final CaInputView inputPhone;

    @NonNull
    public final CaInputView inputIdCard;

    @NonNull
    public final CaInputView inputBank;

    @NonNull
    public final CaInputView inputBranch;

    @NonNull
    public final CaInputView inputAddress;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final MyLinearLayout llSubmit;

    @NonNull
    public final LoadView loadView;

    /**
     * An included layout is exposed as its binding, not as a view, and its children are reached
     * through that binding's own fields.
     */
    @NonNull
    public final TitleWhiteBinding includeToolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Several parameters share a type (six CaInputView, three TextView), so arguments passed in
     * the wrong order still compile but bind the wrong view to a field.
     */
    public CaFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            CaImgView avatarFront, CaImgView avatarBack, CaInputView inputName,
                            CaInputView inputPhone, CaInputView inputIdCard,
                            CaInputView inputBank, CaInputView inputBranch, CaInputView inputAddress,
                            ImageView imgStatus, LinearLayout llContainer, MyLinearLayout llSubmit,
                            LoadView loadView, TitleWhiteBinding includeToolbar,
                            TextView tvTitle, TextView tvHint, TextView tvSubmit) {
        // The base constructor runs before any field below is assigned, so nothing it calls can
        // see these views yet.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarFront = avatarFront;
        this.avatarBack = avatarBack;
        this.inputName = inputName;
        this.inputPhone = inputPhone;
        this.inputIdCard = inputIdCard;
        this.inputBank = inputBank;
        this.inputBranch = inputBranch;
        this.inputAddress = inputAddress;
        this.imgStatus = imgStatus;
        this.llContainer = llContainer;
        this.llSubmit = llSubmit;
        this.loadView = loadView;
        this.includeToolbar = includeToolbar;
        this.tvTitle = tvTitle;
        this.tvHint = tvHint;
        this.tvSubmit = tvSubmit;
    }

}
