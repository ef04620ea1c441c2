/*
 * Shows an image grid backed by ImageGridAdapter in a RecyclerView, passing calls straight to the
 * adapter. Items arrive through setInputValue or addItem, and setTip sets the hint and the
 * adapter's limit. getImgPaths reads back the adapter's uploaded URLs.
 */
package com.gardevan.yyg.module.ca.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.gardevan.yyg.bean.common.ImgItem;

import app.ui.binding.ImageListBinding;
import app.image.grid.ImageGridAdapter;

import java.util.List;

public class CaImgView extends RelativeLayout {

    public ImageListBinding binding;
    public ImageGridAdapter adapter;
    public Context context;

    public CaImgView(Context context) {
        super(context);
        init(context);
    }

    public CaImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CaImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        binding = ImageListBinding.inflate(LayoutInflater.from(context), this, true);
        adapter = new ImageGridAdapter(context,1);
        binding.recyclerView.setAdapter(adapter);
        // Turns off the list's own nested scrolling so an enclosing scroll container moves the
        // whole grid.
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    public void addItem(ImgItem imgItem) {
        adapter.addItem(imgItem);
    }

    public void refresh() {
        // Makes the RecyclerView rebind every cell from the adapter's current data.
        adapter.notifyDataSetChanged();
    }

    public List<String> getImgPaths() {
        return adapter.getUploadedUrls();
    }

    public void setInputValue(List<ImgItem> imgItems, boolean isModify) {
        adapter.setItems(imgItems, isModify);
        // The same isModify flag goes to the adapter and decides whether textFirst is shown.
        binding.textFirst.setVisibility(isModify ? View.VISIBLE : View.GONE);
    }

    public void setOnImgClickListener(ImageGridAdapter.ImageActionListener listener) {
        adapter.setListener(listener);
    }

    /**
     * The text becomes the hint in textSecond, while num is handed to the adapter as its limit.
     */
    public void setTip(String text, int num){
        binding.textSecond.setText(text);
        adapter.setLimit(num);
    }

}
