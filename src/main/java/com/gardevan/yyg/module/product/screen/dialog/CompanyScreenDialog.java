/*
 * Lets the user pick manufacturers grouped under first letters, with a search box and a letter
 * index. The constructor copies the incoming groups and selected names. refreshList filters the
 * groups by the search key, orders matches A to Z and appends groups with any other first letter.
 * It then refills displayUnits in place, which the group adapter reads, and gives VerticalTextView
 * an index of Zm entries whose positions point into that list. Each group row holds a nested list
 * of names whose taps toggle selectCompanies. The reset button clears the selection, and the
 * confirm button dismisses the dialog and hands the selection to the listener. refreshList uses
 * letterAdapter and sideBar, so initData must have run before initView calls it.
 */
package com.gardevan.yyg.module.product.screen.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.dialog.BaseDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.bean.common.Zm;
import com.gardevan.yyg.bean.goods.ComUnit;
import com.hz.purchase.R;

import java.util.ArrayList;
import java.util.List;

public class CompanyScreenDialog extends BaseDialog {
    @BindView(R.id.et_key)
    public EditText etKey;
    @BindView(R.id.rv_item)
    public RecyclerView rvItem;
    @BindView(R.id.side_bar)
    public VerticalTextView sideBar;
    @BindView(R.id.tv_btn_hunt)
    public TextView tvBtnHunt;
    /**
     * Copy of the caller's groups; filterUnits builds new ComUnit objects, so this list is never
     * altered after construction.
     */
    public List<ComUnit> allUnits = new ArrayList<>();
    /**
     * Selection shared by every name row: rows read it when bound, toggle it on tap, and onConfirm
     * receives this same list object.
     */
    public List<String> selectCompanies = new ArrayList<>();
    /**
     * The same list instance is handed to LetterGroupAdapter, so refreshList must clear and refill
     * it rather than assign a new list.
     */
    public List<ComUnit> displayUnits = new ArrayList<>();
    public LetterGroupAdapter letterAdapter;
    public Context context;
    public OnConfirmListener confirmListener;

    public interface OnConfirmListener {
        void onConfirm(List<String> selectCompanies);
    }

    /**
     * A null list for either argument is treated as empty; copying means toggling selections never
     * changes the caller's list.
     */
    public CompanyScreenDialog(@NonNull Activity activity, List<ComUnit> allUnits, List<String> selectCompanies) {
        super(activity);
        this.allUnits.clear();
        this.selectCompanies.clear();
        if (allUnits != null) {
            this.allUnits.addAll(allUnits);
        }
        if (selectCompanies != null) {
            this.selectCompanies.addAll(selectCompanies);
        }
        this.context = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_list_screen_company;
    }

    @Override
    public void initView() {
        // An empty key keeps every name, so the first display shows all groups.
        refreshList("");
    }

    @Override
    public void initData() {
        // Binding must happen before rvItem, etKey and sideBar are touched below.
        ButterKnife.bind(this);
        LinearLayoutManager layoutManagerLetter = new LinearLayoutManager(context);
        layoutManagerLetter.setOrientation(RecyclerView.VERTICAL);
        rvItem.setLayoutManager(layoutManagerLetter);
        letterAdapter = new LetterGroupAdapter(displayUnits);
        rvItem.setAdapter(letterAdapter);
        rvItem.setNestedScrollingEnabled(true);

        etKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit refilters using the trimmed text, so typing only spaces shows the
                // full list again.
                refreshList(s.toString().trim());
            }
        });

        // Positions coming from the side bar are indices into displayUnits, set by refreshList.
        sideBar.setOnTouchBack((position, isByTouch) -> {
            scrollToLetter(position, isByTouch);
        });
    }

    /**
     * Out-of-range positions are ignored, and isByTouch does not change the scroll.
     */
    private void scrollToLetter(int index, boolean isByTouch) {
        if (index >= 0 && index < displayUnits.size()) {
            rvItem.scrollToPosition(index);
        }
    }

    /**
     * 获取过滤后的数据
     */
    public List<ComUnit> filterUnits(String key) {
        // Each source group yields a new group with the same letter and only the matching names.
        // An empty key keeps every name, null ones included. A non-empty key drops null names and
        // keeps a name only if it contains the key, matching case-sensitively: key "Ph" keeps
        // "Pharma A" but not "pharma b". Groups left with no names are dropped.
        List<ComUnit> result = new ArrayList<>();
        for (ComUnit comUnit : allUnits) {
            ComUnit filter = new ComUnit();
            filter.manufacturers = new ArrayList<>();
            filter.firstLetter = comUnit.firstLetter;
            for (String name : comUnit.manufacturers) {
                if (TextUtils.isEmpty(key)) {
                    filter.manufacturers.add(name);
                } else {
                    if (name == null) {
                        continue;
                    } else {
                        if (name.contains(key)) {
                            filter.manufacturers.add(name);
                        }
                    }
                }
            }
            if (filter.manufacturers.size() > 0) {
                result.add(filter);
            }
        }
        return result;
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Takes out and returns the first group whose letter equals zm ignoring case, so "a" matches
     * "A". It removes that group from pools so that only unmatched groups remain there. A second
     * group with the same letter stays in pools and is later appended at the end.
     */
    public final ComUnit extraLetter(List<ComUnit> pools, String zm) {
        for (int i = 0; i < pools.size(); i++) {
            ComUnit item = pools.get(i);
            if (zm.equalsIgnoreCase(item.firstLetter)) {
                pools.remove(i);
                return item;
            }
        }
        return null;
    }

    public void refreshList(String key) {
        List<ComUnit> pools = filterUnits(key);
        List<ComUnit> items = new ArrayList<>();
        List<Zm> zms = new ArrayList<>();
        // All 26 letters always get an index entry. Only letters that have a group get a position;
        // others keep Zm's default position, and VerticalTextView greys and ignores entries whose
        // position is negative.
        for (int i = 0; i < 26; i++) {
            Zm zm = new Zm();
            zm.zm = (char) ('A' + i) + "";
            zms.add(zm);
            ComUnit unit = extraLetter(pools, zm.zm);
            if (unit != null) {
                // The position is the index the group is about to take: if only B and D have
                // groups, B gets 0 and D gets 1.
                zm.position = items.size();
                items.add(unit);
            }
        }

        // 不属于A-Z的分组追加在末尾
        for (int i = 0; i < pools.size(); i++) {
            // Each leftover group gets its own index entry, labelled with its firstLetter, and
            // positions continue counting after the A to Z groups.
            Zm zm = new Zm();
            zm.zm = pools.get(i).firstLetter;
            zm.position = items.size();
            zms.add(zm);
            items.add(pools.get(i));
        }
        // Refilled in place because the adapter holds a reference to this exact list.
        displayUnits.clear();
        displayUnits.addAll(items);
        letterAdapter.notifyDataSetChanged();
        // The index is rebuilt on every refresh so positions always match the current filtered
        // list.
        sideBar.setData(zms);
    }

    @OnClick({R.id.tv_btn_hunt, R.id.tv_btn_1, R.id.tv_btn_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_hunt:
                // This button only closes the dialog; the listener is not called.
                dismiss();
                break;
            case R.id.tv_btn_1:
                // Clearing the selection and notifying the outer adapter rebinds each group, which
                // rebinds its nested name rows with the cleared state.
                selectCompanies.clear();
                letterAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_btn_2:
                // Without a listener the confirm tap does nothing and the dialog stays open. When
                // a listener exists the dialog is dismissed first, then the listener gets the live
                // selection list.
                if (confirmListener != null) {
                    dismiss();
                    confirmListener.onConfirm(selectCompanies);
                }
                break;
        }
    }

    /**
     * A group row with a letter header and a nested list of names. companies belongs to this
     * holder and is the list its nested adapter reads.
     */
    public class LetterGroupHolder extends RecyclerView.ViewHolder {
        public TextView letterView;
        public RecyclerView companyList;
        public List<String> companies = new ArrayList<>();
        public CompanyNameAdapter companyAdapter;

        public LetterGroupHolder(@NonNull View itemView) {
            super(itemView);
            letterView = itemView.findViewById(R.id.tv_zm);
            companyList = itemView.findViewById(R.id.rv_company);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            companyList.setLayoutManager(layoutManager);
            companyAdapter = new CompanyNameAdapter(companies);
            companyList.setAdapter(companyAdapter);
            companyList.setNestedScrollingEnabled(true);
        }

        /**
         * Copies the group's names into the holder's own list so a recycled holder shows the new
         * group; null names list gives an empty nested list.
         */
        public void bindUnit(ComUnit unit) {
            letterView.setText(unit.firstLetter);
            companies.clear();
            if (unit.manufacturers != null) {
                companies.addAll(unit.manufacturers);
            }
            companyAdapter.notifyDataSetChanged();
        }
    }

    public class CompanyItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public ImageView statusView;
        public String companyName;

        public CompanyItemHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            statusView = itemView.findViewById(R.id.iv_status);
            itemView.setOnClickListener(this);
        }

        /**
         * Colour and check icon follow whether this exact string is in the shared selection.
         */
        public void bindName(String name) {
            this.companyName = name;
            nameView.setText(name);
            if (selectCompanies.contains(name)) {
                statusView.setVisibility(View.VISIBLE);
                nameView.setTextColor(Color.parseColor("#3DBB2B"));
            } else {
                statusView.setVisibility(View.GONE);
                nameView.setTextColor(Color.parseColor("#666666"));
            }
        }

        @Override
        public void onClick(View v) {
            // The toggle updates this row's views directly instead of notifying an adapter.
            // Selection is keyed by name, so the same name in two groups shares one state, but
            // only the tapped row redraws until the next rebind.
            if (selectCompanies.contains(companyName)) {
                selectCompanies.remove(companyName);
                statusView.setVisibility(View.GONE);
                nameView.setTextColor(Color.parseColor("#666666"));
            } else {
                selectCompanies.add(companyName);
                statusView.setVisibility(View.VISIBLE);
                nameView.setTextColor(Color.parseColor("#3DBB2B"));
            }
        }
    }

    /**
     * Holds a reference to a holder's companies list rather than a copy, so bindUnit's refill is
     * what changes its contents.
     */
    public class CompanyNameAdapter extends RecyclerView.Adapter<CompanyItemHolder> {
        public List<String> names;

        public CompanyNameAdapter(List<String> names) {
            this.names = names;
        }

        @NonNull
        @Override
        public CompanyItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CompanyItemHolder(LayoutInflater.from(context).inflate(R.layout.item_screen_company_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CompanyItemHolder holder, int position) {
            holder.bindName(names.get(position));
        }

        @Override
        public int getItemCount() {
            return names.size();
        }
    }

    /**
     * Reads displayUnits directly; refreshList changes it and then calls notifyDataSetChanged.
     */
    public class LetterGroupAdapter extends RecyclerView.Adapter<LetterGroupHolder> {
        public List<ComUnit> units;

        public LetterGroupAdapter(List<ComUnit> units) {
            this.units = units;
        }

        @NonNull
        @Override
        public LetterGroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LetterGroupHolder(LayoutInflater.from(context).inflate(R.layout.item_screen_company_zm, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LetterGroupHolder holder, int position) {
            holder.bindUnit(units.get(position));
        }

        @Override
        public int getItemCount() {
            return units.size();
        }
    }
}
