/*
 * Row holder for a questionnaire description. It looks up the tvDesc text view once when created,
 * and setDescription puts the given text into it on each bind.
 */
package app.questionnaire.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hz.purchase.R;

public class DescriptionHolder extends RecyclerView.ViewHolder {
    public TextView descView;

    public DescriptionHolder(View itemView) {
        super(itemView);
        this.descView = itemView.findViewById(R.id.tvDesc);
    }

    public void setDescription(String description) {
        this.descView.setText(description);
    }
}
