/*
 * Holds final references to the views of a profile card: a RoundedImageView avatar, two MyTextView
 * name texts and three TextView texts for level, follow and description. A subclass finds the
 * views and passes them to the constructor, which stores each one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.view.round.RoundedImageView;
import com.github.obtevo.MyTextView;

public abstract  class ProfileCardBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivAvatar;
    
    @NonNull
    public final MyTextView tvName;
    
    @NonNull
    public final MyTextView tvNickname;
    
    @NonNull
    public final TextView tvLevel;
    
    @NonNull
    public final TextView tvFollow;
    
    @NonNull
    public final TextView tvDesc;
    

    /**
     * Arguments are matched by position. tvName and tvNickname share a type, as do tvLevel,
     * tvFollow and tvDesc, so a swap within either group still compiles.
     */
    public ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView ivAvatar
        , MyTextView tvName
        , MyTextView tvNickname
        , TextView tvLevel
        , TextView tvFollow
        , TextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvNickname = tvNickname;
        this.tvLevel = tvLevel;
        this.tvFollow = tvFollow;
        this.tvDesc = tvDesc;
    }
}
