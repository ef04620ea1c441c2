/*
 * Plain view binding for a status card, not a data binding: bind() finds seven child views of a
 * LinearLayout root by id and wraps them with the root in an immutable holder. Lookups run in a
 * fixed order inside a labeled block. The first lookup that comes back null ends the search and
 * becomes a NullPointerException naming that id, so a layout that lacks any of these views fails
 * at bind time rather than when a field is first used.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.obtevo.MyLinearLayout;
import com.hz.purchase.R;

public final class CaStatusBinding {

    /**
     * The root view of the layout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clStatus;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final LinearLayout llCaStatus;

    @NonNull
    public final MyLinearLayout llGoQualification;

    @NonNull
    public final TextView tvShangchuan;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStatusInfo;

    public CaStatusBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clStatus,
                            @NonNull ImageView ivStatus, @NonNull LinearLayout llCaStatus,
                            @NonNull MyLinearLayout llGoQualification,
                            @NonNull TextView tvShangchuan, @NonNull TextView tvStatus,
                            @NonNull TextView tvStatusInfo) {
        this.rootView = rootView;
        this.clStatus = clStatus;
        this.ivStatus = ivStatus;
        this.llCaStatus = llCaStatus;
        this.llGoQualification = llGoQualification;
        this.tvShangchuan = tvShangchuan;
        this.tvStatus = tvStatus;
        this.tvStatusInfo = tvStatusInfo;
    }

    /**
     * Example: if cl_status is found but iv_status is not, id is left at R.id.iv_status, the later
     * lookups never run, and the message carries the resource name of iv_status.
     */
    @NonNull
    public static CaStatusBinding bind(@NonNull View view) {
        // id holds the view being looked up, so a missing one can be reported by name
        int id;
        // Only a break leaves this block without returning, so the code after it runs only when a
        // view is missing.
        missingId: {
            id = R.id.cl_status;
            ConstraintLayout clStatus = view.findViewById(R.id.cl_status);
            if (clStatus == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = view.findViewById(R.id.iv_status);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.llCaStatus;
            LinearLayout llCaStatus = view.findViewById(R.id.llCaStatus);
            if (llCaStatus == null) {
                break missingId;
            }

            id = R.id.ll_go_qualification;
            MyLinearLayout llGoQualification = view.findViewById(R.id.ll_go_qualification);
            if (llGoQualification == null) {
                break missingId;
            }

            id = R.id.tv_shangchuan;
            TextView tvShangchuan = view.findViewById(R.id.tv_shangchuan);
            if (tvShangchuan == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = view.findViewById(R.id.tv_status);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_status_info;
            TextView tvStatusInfo = view.findViewById(R.id.tv_status_info);
            if (tvStatusInfo == null) {
                break missingId;
            }

            // The cast requires the passed view itself to be a LinearLayout; any other root throws
            // ClassCastException here.
            return new CaStatusBinding((LinearLayout) view, clStatus, ivStatus, llCaStatus,
                    llGoQualification, tvShangchuan, tvStatus, tvStatusInfo);
        }
        // getResourceName gives the full package:type/name form, which makes the exception message
        // readable.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
