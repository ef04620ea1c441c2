/*
 * Presents a bottom-anchored, three-column picker for province, city and area, filled on demand by
 * district requests. Each column is a ListView with an AddressAdapter over one of the shared
 * region lists, and provinceId, cityId and areaId hold the current choice. A tap in one column
 * records its id, clears the columns below it and calls loadAddress for the next level; the
 * request callback then refills that list and its header text. Tapping an area passes all three
 * names and ids to the listener and closes the dialog when a listener is set. The builder seeds
 * the ids, and initViews must run before restoreSelection reloads the columns.
 */
package app.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.DialogFragment;

import com.gardevan.yyg.bean.base.ResponseData;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.util2.DensityUtil;
import app.framework.core.ui.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

public class AddressChoiceDialog extends DialogFragment {
    public View rootView;
    /**
     * Backing lists shared with the adapters; they are cleared and refilled in place, so each
     * adapter keeps the same list reference.
     */
    public List<Region> provinces = new ArrayList<>();
    public List<Region> cities = new ArrayList<>();
    public List<Region> areas = new ArrayList<>();

    public TextView tvProvince, tvCity, tvArea;
    public ListView lvProvince, lvCity, lvArea;

    public AddressAdapter provinceAdapter, cityAdapter, areaAdapter;

    public OnAddressSelectedListener listener;

    /**
     * Current selection; cityId and areaId use -1 for "none", as set by the builder defaults and
     * by the province and city clicks.
     */
    public int provinceId, cityId, areaId;


    /**
     * Fetches the children of pid and fills the level named by type: 0 provinces, 1 cities, 2
     * areas. Only a response code of "000000" fills a list; any other code toasts the server
     * message, and a failed request toasts a retry prompt.
     */
    public final void loadAddress(final int type, final int pid) {
        ApiRequests.fetchDistrict(pid).execute(new HttpCallback<ResponseData<List<District>>>() {
            @Override
            public void onSuccess(ResponseData<List<District>> value) {
                if (value.getCode().equals("000000")){
                    if (type == 0) {
                        provinces.clear();
                        provinces.addAll(value.getContent());
                        provinceAdapter.notifyDataSetChanged();

                        // The header shows the name for the stored id, or the placeholder when the
                        // new list has no such id.
                        tvProvince.setText(findName(provinces, provinceId));
                        lvProvince.setSelection(findScrollPosition(provinces, provinceId));
                    } else if (type == 1) {
                        // Drops a late city answer if another province has been picked since the
                        // request, so the column never shows cities of an earlier province.
                        if (pid != provinceId)
                            return;
                        cities.clear();
                        cities.addAll(value.getContent());
                        cityAdapter.notifyDataSetChanged();

                        tvCity.setText(findName(cities, cityId));
                        lvCity.setSelection(findScrollPosition(cities, cityId));
                    } else if (type == 2) {
                        // Same guard for areas; because a province click resets cityId to -1, an
                        // area answer still pending for the old city is also dropped.
                        if (pid != cityId)
                            return;
                        areas.clear();
                        areas.addAll(value.getContent());
                        areaAdapter.notifyDataSetChanged();

                        tvArea.setText(findName(areas, areaId));
                    }

                }else {
                    ToastUtils2.show(getContext(),value.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastUtils2.show(getContext(), "地址查询失败,请重新选择");
            }
        });
    }

    /**
     * Linear search by id that returns the placeholder text when nothing matches, for example for
     * id -1 or an empty list.
     */
    public String findName(List<Region> regions, int id) {
        for (Region r : regions) {
            if (r.getId() == id) {
                return r.getName();
            }
        }
        return "请选择";
    }

    /**
     * Turns the index of the matching region into a scroll target. Indexes up to 8 give 0, and
     * larger ones are moved back 4 so the item is not at the top edge. Example: a match at index
     * 12 gives 8, while a match at index 8, or no match, gives 0.
     */
    public int findScrollPosition(List<Region> regions, int id) {
        int index = 0;
        for (int i = 0; i < regions.size(); i++) {
            if (regions.get(i).getId() == id) {
                index = i;
                break;
            }
        }
        if (index > 8) {
            index = index - 4;
        } else
            index = 0;
        return index;
    }

    /**
     * Rebuilds the columns from the stored ids. Provinces always load from pid 0, cities only when
     * provinceId is 0 or more, and areas only when cityId is also above -1. The adapters get their
     * selected ids before the requests, so the rows highlight once the answers arrive.
     */
    public final void restoreSelection() {
        provinces.clear();
        provinceAdapter.setSelectedId(provinceId);
        loadAddress(0, 0); // 加载省
        if (provinceId >= 0) {
            cities.clear();
            cityAdapter.setSelectedId(cityId);
            loadAddress(1, provinceId);
            cityAdapter.notifyDataSetChanged();

            areas.clear();
            areaAdapter.setSelectedId(areaId);
            if (cityId > -1) {
                loadAddress(2, cityId);
            }
            areaAdapter.notifyDataSetChanged();
        }
        provinceAdapter.notifyDataSetChanged();

        // scrollListBy exists only from KITKAT on. The offsets come from the lists as they stand
        // when this line runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 滚动到选中项
            lvProvince.scrollListBy(findScrollPosition(provinces, provinceId));
            lvCity.scrollListBy(findScrollPosition(cities, cityId));
        }
    }

    /**
     * Binds the views and connects each adapter to its shared list. It must run before
     * restoreSelection or loadAddress, which both use these views and adapters.
     */
    public final void initViews() {
        tvProvince = rootView.findViewById(R.id.tv_province);
        tvCity = rootView.findViewById(R.id.tv_ctiy);
        tvArea = rootView.findViewById(R.id.tv_area);

        lvProvince = rootView.findViewById(R.id.lv_province);
        lvCity = rootView.findViewById(R.id.lv_ctiy);
        lvArea = rootView.findViewById(R.id.lv_area);

        provinceAdapter = new AddressAdapter(getContext(), provinces);
        cityAdapter = new AddressAdapter(getContext(), cities);
        areaAdapter = new AddressAdapter(getContext(), areas);

        lvProvince.setAdapter(provinceAdapter);
        lvCity.setAdapter(cityAdapter);
        lvArea.setAdapter(areaAdapter);

        lvProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Region region = provinces.get(position);
                provinceId = region.getId();
                // A new province makes the old city invalid. Resetting cityId also makes
                // loadAddress reject area answers for the previous city.
                cityId = -1;
                tvProvince.setText(findName(provinces, provinceId));

                provinceAdapter.setSelectedId(provinceId);
                provinceAdapter.notifyDataSetChanged();

                tvCity.setText("请选择");
                cities.clear();
                cityAdapter.setSelectedId(-1);
                loadAddress(1, provinceId); // 加载指定省份的市

                cityAdapter.notifyDataSetChanged();

                // The area header is left empty rather than set to the placeholder until a city is
                // chosen.
                tvArea.setText("");
                areas.clear();
                areaAdapter.setSelectedId(-1);
                areaAdapter.notifyDataSetChanged();
            }
        });

        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Region region = cities.get(position);
                cityId = region.getId();
                tvCity.setText(findName(cities, cityId));

                cityAdapter.setSelectedId(cityId);
                cityAdapter.notifyDataSetChanged();

                tvArea.setText("请选择");
                areas.clear();
                areaAdapter.setSelectedId(-1);
                loadAddress(2, cityId); // 加载指定城市的区县
                areaAdapter.notifyDataSetChanged();
            }
        });

        lvArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only an area tap completes a choice. The header texts are passed as shown, so a
                // level whose name was never found reports the placeholder.
                Region region = areas.get(position);
                areaId = region.getId();
                tvArea.setText(region.getName());

                if (listener != null) {
                    listener.onAddressSelected(
                            tvProvince.getText().toString(),
                            tvCity.getText().toString(),
                            tvArea.getText().toString(),
                            provinceId, cityId, areaId);
                    // Runs only inside the listener check; without a listener the dialog stays
                    // open.
                    dismiss();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept across view recreation, so views, adapters and the first load are set
        // up once per dialog instance.
        if (rootView == null) {
            // The no-title feature has to be requested before the dialog gets its content, so this
            // happens before inflating.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            rootView = inflater.inflate(R.layout.dialog_address_choice, container);
            initViews();
            setCancelable(true);
            restoreSelection();
        }

        return rootView;

    }

    /**
     * Runs on every start: it clears the window background and pins the dialog to the bottom at
     * full width and content height.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕的一些尺寸信息；
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Renders each region as a fixed 28dp centred TextView, drawing the row whose id equals
     * selectedId in a highlight color and all other rows in a default color.
     */
    public class AddressAdapter extends BaseAdapter {
        public Context context;
        public List<Region> regions;
        public int selectedId = -1;

        public AddressAdapter(Context context, List<Region> regions) {
            this.context = context;
            this.selectedId = -1;
            this.regions = regions;
        }

        public void setSelectedId(int id) {
            selectedId = id;
        }

        @Override
        public int getCount() {
            return regions.size();
        }

        @Override
        public Object getItem(int position) {
            return regions.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so the click handlers read the region from the list index, not
            // from this id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are the plain TextViews created below, so the cast holds.
            TextView textView = (TextView) convertView;
            if (convertView == null) {
                textView = new TextView(context);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtil.dpToPx(context, 28.0F));
                textView.setLayoutParams(params);
                textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                textView.setTextSize(13);
            }
            Region region = regions.get(position);
            textView.setText(region.getName());
            if (region.getId() == selectedId) {
                textView.setTextColor(Color.parseColor("#cc0000"));
            } else {
                textView.setTextColor(Color.parseColor("#454545"));
            }
            return textView;
        }
    }

    /**
     * Holds the initial ids, each -1 by default, and on show creates a fresh dialog, copies the
     * ids and listener into it and shows it.
     */
    public static class AddressDialogBuilder {
        public List<Region> provinces;
        public int provinceId = -1, cityId = -1, areaId = -1;

        public AddressDialogBuilder(List<Region> province) {
            this.provinces = province;
        }

        public AddressDialogBuilder setSelection(int provinceId, int cityId, int areaId) {
            this.provinceId = provinceId;
            this.cityId = cityId;
            this.areaId = areaId;

            return this;
        }

        public void show(FragmentManager fragmentManager, OnAddressSelectedListener listener) {
            AddressChoiceDialog dialog = new AddressChoiceDialog();
            dialog.provinceId = provinceId;
            dialog.cityId = cityId;
            dialog.areaId = areaId;
            dialog.listener = listener;
            dialog.show(fragmentManager, "地址选择对话框");
        }
    }


    /**
     * The contract the lists and adapters rely on: a display name and an int id compared with ==.
     */
    public interface Region {
        public String getName();

        public int getId();
    }

    /** A region as the district request answers it: {id, name}. */
    public static class District implements Region {
        public int id;
        public String name;

        @Override
        public String getName() {
            return name;
        }

        @Override
        public int getId() {
            return id;
        }
    }

    /**
     * Receives the chosen names and ids when an area is tapped.
     */
    public interface OnAddressSelectedListener {
        public void onAddressSelected(String province, String city, String area,
                                      int provinceId, int cityId, int areaId);
    }
}
