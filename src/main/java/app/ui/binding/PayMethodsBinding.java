/*
 * Holds direct references to the views of a layout whose root is a LinearLayout, without data
 * binding, variables or dirty tracking. bind is the entry point. It looks up twenty-five required
 * views by ID in a fixed order. If all are found, it builds the holder from them. At the first
 * view not found, it throws a NullPointerException naming that view's resource. The constructor
 * only stores what it is given, so when an instance comes from bind, every field refers to a view
 * that was found under rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public final class PayMethodsBinding {

    /**
     * The layout root, taken from the View given to bind and cast to LinearLayout. It is the only
     * field not looked up by ID.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivDuigong;

    @NonNull
    public final ImageView ivPingandai;

    @NonNull
    public final ImageView ivZaixian;

    @NonNull
    public final ImageView ivZhangqi;

    /**
     * This and the other MyLinearLayout and MyTextView fields use custom view classes, so the
     * layout must declare those IDs with these classes. If it does not, bind fails with a cast
     * error rather than a missing-view error.
     */
    @NonNull
    public final MyLinearLayout llPingandaiEdu;

    @NonNull
    public final MyLinearLayout llZhangqiEdu;

    @NonNull
    public final RelativeLayout rlDuigongzhifu;

    @NonNull
    public final RelativeLayout rlPinganzhifu;

    @NonNull
    public final RelativeLayout rlZaixianzhifu;

    @NonNull
    public final RelativeLayout rlZhangqizhifu;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDuigong;

    @NonNull
    public final MyTextView tvDuigongzhanghu;

    @NonNull
    public final MyTextView tvErrDescription;

    @NonNull
    public final TextView tvKeyongquan;

    @NonNull
    public final MyTextView tvNotice;

    @NonNull
    public final MyTextView tvPadBalance;

    @NonNull
    public final MyTextView tvPadErrmsg;

    @NonNull
    public final TextView tvPingandai;

    @NonNull
    public final TextView tvShouxinedu;

    @NonNull
    public final TextView tvZaixian;

    @NonNull
    public final TextView tvZhangqi;

    @NonNull
    public final MyTextView tvZqBalance;

    @NonNull
    public final MyTextView tvZqErrmsg;

    @NonNull
    public final MyTextView tvZqError;

    public PayMethodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDuigong,
                              @NonNull ImageView ivPingandai, @NonNull ImageView ivZaixian, @NonNull ImageView ivZhangqi,
                              @NonNull MyLinearLayout llPingandaiEdu, @NonNull MyLinearLayout llZhangqiEdu,
                              @NonNull RelativeLayout rlDuigongzhifu, @NonNull RelativeLayout rlPinganzhifu,
                              @NonNull RelativeLayout rlZaixianzhifu, @NonNull RelativeLayout rlZhangqizhifu,
                              @NonNull TextView tvDescription, @NonNull TextView tvDuigong,
                              @NonNull MyTextView tvDuigongzhanghu, @NonNull MyTextView tvErrDescription,
                              @NonNull TextView tvKeyongquan, @NonNull MyTextView tvNotice,
                              @NonNull MyTextView tvPadBalance, @NonNull MyTextView tvPadErrmsg,
                              @NonNull TextView tvPingandai, @NonNull TextView tvShouxinedu,
                              @NonNull TextView tvZaixian, @NonNull TextView tvZhangqi,
                              @NonNull MyTextView tvZqBalance, @NonNull MyTextView tvZqErrmsg,
                              @NonNull MyTextView tvZqError) {
        this.rootView = rootView;
        this.ivDuigong = ivDuigong;
        this.ivPingandai = ivPingandai;
        this.ivZaixian = ivZaixian;
        this.ivZhangqi = ivZhangqi;
        this.llPingandaiEdu = llPingandaiEdu;
        this.llZhangqiEdu = llZhangqiEdu;
        this.rlDuigongzhifu = rlDuigongzhifu;
        this.rlPinganzhifu = rlPinganzhifu;
        this.rlZaixianzhifu = rlZaixianzhifu;
        this.rlZhangqizhifu = rlZhangqizhifu;
        this.tvDescription = tvDescription;
        this.tvDuigong = tvDuigong;
        this.tvDuigongzhanghu = tvDuigongzhanghu;
        this.tvErrDescription = tvErrDescription;
        this.tvKeyongquan = tvKeyongquan;
        this.tvNotice = tvNotice;
        this.tvPadBalance = tvPadBalance;
        this.tvPadErrmsg = tvPadErrmsg;
        this.tvPingandai = tvPingandai;
        this.tvShouxinedu = tvShouxinedu;
        this.tvZaixian = tvZaixian;
        this.tvZhangqi = tvZhangqi;
        this.tvZqBalance = tvZqBalance;
        this.tvZqErrmsg = tvZqErrmsg;
        this.tvZqError = tvZqError;
    }

    @NonNull
    public static PayMethodsBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a break, it is the ID of the view that was
        // missing.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code after it. The
        // return at its end is the only normal way out.
        missingId:
        {
            // Each step records the ID before searching, so the value left in id always matches
            // the lookup that failed.
            id = R.id.iv_duigong;
            // findViewById searches rootView and its descendants and returns null when nothing has
            // that ID. The result is cast to the variable's type, so a view of another type throws
            // ClassCastException instead of reaching the break.
            ImageView ivDuigong = rootView.findViewById(R.id.iv_duigong);
            if (ivDuigong == null) {
                // Example: if iv_duigong is absent, id still equals R.id.iv_duigong here, and none
                // of the remaining lookups run.
                break missingId;
            }

            id = R.id.iv_pingandai;
            ImageView ivPingandai = rootView.findViewById(R.id.iv_pingandai);
            if (ivPingandai == null) {
                break missingId;
            }

            id = R.id.iv_zaixian;
            ImageView ivZaixian = rootView.findViewById(R.id.iv_zaixian);
            if (ivZaixian == null) {
                break missingId;
            }

            id = R.id.iv_zhangqi;
            ImageView ivZhangqi = rootView.findViewById(R.id.iv_zhangqi);
            if (ivZhangqi == null) {
                break missingId;
            }

            // The two MyLinearLayout lookups come next. Any of them missing stops the search at
            // this point in the same way.
            id = R.id.ll_pingandai_edu;
            MyLinearLayout llPingandaiEdu = rootView.findViewById(R.id.ll_pingandai_edu);
            if (llPingandaiEdu == null) {
                break missingId;
            }

            id = R.id.ll_zhangqi_edu;
            MyLinearLayout llZhangqiEdu = rootView.findViewById(R.id.ll_zhangqi_edu);
            if (llZhangqiEdu == null) {
                break missingId;
            }

            // The four RelativeLayout lookups follow in a fixed order. The order only matters for
            // which missing view is reported first when several are absent.
            id = R.id.rl_duigongzhifu;
            RelativeLayout rlDuigongzhifu = rootView.findViewById(R.id.rl_duigongzhifu);
            if (rlDuigongzhifu == null) {
                break missingId;
            }

            id = R.id.rl_pinganzhifu;
            RelativeLayout rlPinganzhifu = rootView.findViewById(R.id.rl_pinganzhifu);
            if (rlPinganzhifu == null) {
                break missingId;
            }

            id = R.id.rl_zaixianzhifu;
            RelativeLayout rlZaixianzhifu = rootView.findViewById(R.id.rl_zaixianzhifu);
            if (rlZaixianzhifu == null) {
                break missingId;
            }

            id = R.id.rl_zhangqizhifu;
            RelativeLayout rlZhangqizhifu = rootView.findViewById(R.id.rl_zhangqizhifu);
            if (rlZhangqizhifu == null) {
                break missingId;
            }

            // From here on, the lookups are text views, some typed as TextView and some as
            // MyTextView, each following the same record-then-check pattern.
            id = R.id.tv_description;
            TextView tvDescription = rootView.findViewById(R.id.tv_description);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_duigong;
            TextView tvDuigong = rootView.findViewById(R.id.tv_duigong);
            if (tvDuigong == null) {
                break missingId;
            }

            id = R.id.tv_duigongzhanghu;
            MyTextView tvDuigongzhanghu = rootView.findViewById(R.id.tv_duigongzhanghu);
            if (tvDuigongzhanghu == null) {
                break missingId;
            }

            id = R.id.tv_err_description;
            MyTextView tvErrDescription = rootView.findViewById(R.id.tv_err_description);
            if (tvErrDescription == null) {
                break missingId;
            }

            id = R.id.tv_keyongquan;
            TextView tvKeyongquan = rootView.findViewById(R.id.tv_keyongquan);
            if (tvKeyongquan == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            MyTextView tvNotice = rootView.findViewById(R.id.tv_notice);
            if (tvNotice == null) {
                break missingId;
            }

            // Example: if both tv_pad_balance and tv_zq_balance were missing, only tv_pad_balance
            // would be reported, because it is checked earlier.
            id = R.id.tv_pad_balance;
            MyTextView tvPadBalance = rootView.findViewById(R.id.tv_pad_balance);
            if (tvPadBalance == null) {
                break missingId;
            }

            id = R.id.tv_pad_errmsg;
            MyTextView tvPadErrmsg = rootView.findViewById(R.id.tv_pad_errmsg);
            if (tvPadErrmsg == null) {
                break missingId;
            }

            id = R.id.tv_pingandai;
            TextView tvPingandai = rootView.findViewById(R.id.tv_pingandai);
            if (tvPingandai == null) {
                break missingId;
            }

            id = R.id.tv_shouxinedu;
            TextView tvShouxinedu = rootView.findViewById(R.id.tv_shouxinedu);
            if (tvShouxinedu == null) {
                break missingId;
            }

            id = R.id.tv_zaixian;
            TextView tvZaixian = rootView.findViewById(R.id.tv_zaixian);
            if (tvZaixian == null) {
                break missingId;
            }

            id = R.id.tv_zhangqi;
            TextView tvZhangqi = rootView.findViewById(R.id.tv_zhangqi);
            if (tvZhangqi == null) {
                break missingId;
            }

            id = R.id.tv_zq_balance;
            MyTextView tvZqBalance = rootView.findViewById(R.id.tv_zq_balance);
            if (tvZqBalance == null) {
                break missingId;
            }

            id = R.id.tv_zq_errmsg;
            MyTextView tvZqErrmsg = rootView.findViewById(R.id.tv_zq_errmsg);
            if (tvZqErrmsg == null) {
                break missingId;
            }

            // Last required view. Passing this check means all twenty-five lookups succeeded.
            id = R.id.tv_zq_error;
            MyTextView tvZqError = rootView.findViewById(R.id.tv_zq_error);
            if (tvZqError == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. The cast of rootView to LinearLayout
            // throws ClassCastException if the root has another type.
            return new PayMethodsBinding((LinearLayout) rootView, ivDuigong, ivPingandai, ivZaixian,
                    ivZhangqi, llPingandaiEdu, llZhangqiEdu, rlDuigongzhifu, rlPinganzhifu, rlZaixianzhifu,
                    rlZhangqizhifu, tvDescription, tvDuigong, tvDuigongzhanghu, tvErrDescription,
                    tvKeyongquan, tvNotice, tvPadBalance, tvPadErrmsg, tvPingandai, tvShouxinedu, tvZaixian,
                    tvZhangqi, tvZqBalance, tvZqErrmsg, tvZqError);
        }
        // Turns the recorded numeric ID into its full resource name. getResourceName throws
        // Resources.NotFoundException if the ID is not in the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a holder with some views
        // unset. Example: with tv_notice absent, the message ends with the resource name of
        // tv_notice.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
