package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.view.round.RoundedImageView;
import com.github.obtevo.MyTextView;

/**
 * Binding for a user summary block: an avatar, a nickname and four plain text views.
 */
public abstract class AvatarInfoBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivAvatar;
    @NonNull
    public final MyTextView tvNickname;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvFans;
    @NonNull
    public final TextView tvFollow;

    /**
     * @param component   The DataBindingComponent.
     * @param root        The root View.
     * @param localFields The estimated number of fields that should be bound by this Binding.
     */
    public AvatarInfoBinding(Object component, View root, int localFields, RoundedImageView ivAvatar, MyTextView tvNickname, TextView tvId, TextView tvLevel, TextView tvFans, TextView tvFollow) {
        // tvId, tvLevel, tvFans and tvFollow share one type. Only their argument order keeps each
        // one on the right view.
        super(component, root, localFields);
        this.ivAvatar = ivAvatar;
        this.tvNickname = tvNickname;
        this.tvId = tvId;
        this.tvLevel = tvLevel;
        this.tvFans = tvFans;
        this.tvFollow = tvFollow;
    }
}
