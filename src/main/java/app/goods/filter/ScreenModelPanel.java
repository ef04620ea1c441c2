/*
 * Builds a self-contained filter panel: a two-column grid of text options plus reset and confirm
 * buttons, inflated once in the constructor and handed to the host through getRootView. The panel
 * owns two lists, allItems and selectedItems, and the adapter and every holder read them directly,
 * so setData, row taps and the reset button all act on the same state. A row tap toggles that
 * row's text in selectedItems, reset empties the list and redraws, and confirm hands the list to
 * the registered ConfirmListener.
 */
package app.goods.filter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hz.purchase.R;

import java.util.ArrayList;
import java.util.List;

public class ScreenModelPanel {

    public Context context;

    public View rootView;
    public RecyclerView recyclerView;

    public ScreenModelAdapter adapter;

    /**
     * Options in display order; the adapter counts and binds from this list, so replace it through
     * setData, which notifies the adapter afterwards.
     */
    public List<String> allItems = new ArrayList<>();
    /**
     * Selection is kept by string value, not position, so equal strings in allItems show and
     * toggle as one.
     */
    public List<String> selectedItems = new ArrayList<>();

    public ConfirmListener confirmListener;

    public ScreenModelPanel(Context context) {
        this.context = context;

        // Runs from the constructor so rootView, recyclerView and adapter exist before setData or
        // getRootView can be called.
        initView();

    }


    public final void initView() {
        // Inflated without a parent, so the root gets its layout parameters from whatever
        // container the host adds it to.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_goods_list_screen_model, null, false);

        recyclerView = rootView.findViewById(R.id.rv_model);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new ScreenModelAdapter();

        recyclerView.setAdapter(adapter);

        rootView.findViewById(R.id.tv_btn_1).setOnClickListener(ScreenModelPanel.this::onResetClick);
        rootView.findViewById(R.id.tv_btn_2).setOnClickListener(ScreenModelPanel.this::onConfirmClick);

    }


    private void onResetClick(View view) {
        this.selectedItems.clear();
        // A full refresh is needed because holders show selection only when bound; clearing the
        // list alone would leave highlighted rows on screen.
        this.adapter.notifyDataSetChanged();

    }

    private void onConfirmClick(View view) {
        if (this.confirmListener != null) {
            // The panel's own selectedItems list is passed, not a copy, so a listener that keeps
            // the reference sees later toggles and resets.
            this.confirmListener.onConfirm(selectedItems);
        }
    }

    public void setData(List<String> allItems, List<String> selectedItems) {
        // Copies are taken before the fields are cleared: if a caller passes the panel's own lists
        // back in, clearing first would empty the source and lose every item. A null argument
        // leaves that list empty.
        allItems = allItems == null ? null : new ArrayList<>(allItems);
        selectedItems = selectedItems == null ? null : new ArrayList<>(selectedItems);
        this.allItems.clear();
        this.selectedItems.clear();

        if (allItems != null) {
            this.allItems.addAll(allItems);
        }

        if (selectedItems != null) {
            this.selectedItems.addAll(selectedItems);
        }


        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public View getRootView() {
        return rootView;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }


    public class ScreenModelAdapter extends RecyclerView.Adapter<ScreenModelHolder> {


        @Override
        public void onBindViewHolder(@NonNull ScreenModelHolder holder, int position) {
            String text = allItems.get(position);
            holder.bind(text);

        }

        @NonNull
        @Override
        public ScreenModelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_screen_model, parent, false);
            return new ScreenModelHolder(view);
        }

        @Override
        public int getItemCount() {
            return allItems.size();
        }


    }


    public class ScreenModelHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public ImageView statusView;
        public String text;

        public ScreenModelHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_name);
            statusView = itemView.findViewById(R.id.iv_status);
            nameView.setOnClickListener(this);

        }


        public void bind(String text) {
            this.text = text;

            nameView.setText(this.text);
            // Rebinding recomputes the look from selectedItems, so a recycled holder never keeps a
            // previous row's highlight.
            if (selectedItems.contains(this.text)) {
                nameView.setTextColor(Color.parseColor("#3DBB2B"));
                statusView.setVisibility(View.VISIBLE);
            } else {
                nameView.setTextColor(Color.parseColor("#666666"));
                statusView.setVisibility(View.GONE);
            }

        }

        @Override
        public void onClick(View view) {
            // Updates the list and this row's views in place without notifying the adapter; remove
            // drops only the first equal string.
            if (selectedItems.contains(text)) {
                selectedItems.remove(text);
                nameView.setTextColor(Color.parseColor("#666666"));
                statusView.setVisibility(View.GONE);
            } else {
                selectedItems.add(text);
                nameView.setTextColor(Color.parseColor("#3DBB2B"));
                statusView.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Receives the selection when the confirm button is tapped; with nothing selected it gets an
     * empty list.
     */
    public interface ConfirmListener {
        void onConfirm(List<String> selectedItems);

    }

}
