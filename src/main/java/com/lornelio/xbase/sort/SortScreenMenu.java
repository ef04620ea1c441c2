/*
 * Builds a drop-down sort and filter bar: a row of equal-width tabs over a thin underline, and
 * below it a dimming mask and a container holding one popup view per view-type tab. Each tab's
 * SpanStyle is stored as its TextView's tag; updateTabStyle reads it to pick colors and compound
 * drawables, and TabClickListener changes it on clicks before notifying the SpanHandler. openedTab
 * tracks the tab whose popup is open, and selectedTab tracks the chosen toggle or arrow tab. The
 * attribute constructors build the header, setTabMenuViewButtom creates the tabs, mask and
 * container, and setMenuOnClickListener must be called before any tab is clicked.
 */
package com.lornelio.xbase.sort;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornelio.xbase.R;

import app.text.span.SpanHandler;
import app.text.span.style.SpanStyle;

import java.util.List;

public class SortScreenMenu extends RelativeLayout {

    /**
     * Horizontal row that receives one weighted cell per tab plus dividers; it stays null with the
     * one-argument constructor, since only the attribute constructors build it.
     */
    public LinearLayout tabLayout;

    /**
     * The chosen toggle or arrow tab; its SpanStyle align is reset to 0 when another such tab is
     * chosen.
     */
    public TextView selectedTab;
    /**
     * View-type tab whose popup is shown or whose click the handler accepted; null while no menu
     * is open, and closeMenu acts only while it is set.
     */
    public TextView openedTab;
    public SpanHandler menuClickListener;
    /**
     * Container below the header holding the popup view of every view-type tab, each kept GONE
     * until its tab opens.
     */
    public FrameLayout popupMenuViews;
    public View mask;

    /**
     * All are colors read from attributes; menuSelectedIcon is the text color of a view-type tab
     * whose popup is open and defaults to textSelectedColor.
     */
    public int underlineColor, dividerColor, textSelectedColor, textUnselectedColor, menuSelectedIcon;
    /**
     * Three generated arrow bitmaps for arrow tabs, and three icons for view-type tabs: open,
     * closed with the underline flag set, and closed otherwise.
     */
    public Drawable arrowUnselectedDrawable, arrowUpSelectedDrawable, arrowDownSelectedDrawable, openedIcon, closeUnLoginIcon, closeUnselectedIcon;
    /**
     * The attribute constructors overwrite menuTextSize with a pixel size, which addTab applies
     * with COMPLEX_UNIT_PX; maskColor tints the dimming mask.
     */
    public int maskColor = Color.parseColor("#60000000"), menuTextSize = 14;

    public SortScreenMenu(Context context) {
        super(context);
    }

    public SortScreenMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributesBase(context, attrs);
    }

    public SortScreenMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributesBase(context, attrs);
    }

    /**
     * Reads the SortMenu styleable, falls back to packaged drawables for missing icons, builds the
     * arrow bitmaps, then adds the header: a vertical container tabHeight tall holding the tab row
     * and a one-pixel underline.
     */
    public final void initAttributesBase(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SortMenu);
        // The fallback is 60 pixels, not dp, because getDimensionPixelSize returns its default
        // unchanged.
        int tabHeight = a.getDimensionPixelSize(R.styleable.SortMenu_tabHeight, 60);
        underlineColor = a.getColor(R.styleable.SortMenu_underlineColor, Color.parseColor("#e0e0e0"));
        dividerColor = a.getColor(R.styleable.SortMenu_dividerColor, Color.parseColor("#e0e0e0"));
        textSelectedColor = a.getColor(R.styleable.SortMenu_tab_active_color, Color.parseColor("#03ce97"));
        textUnselectedColor = a.getColor(R.styleable.SortMenu_tab_un_active_color, Color.parseColor("#454545"));
        menuSelectedIcon = a.getColor(R.styleable.SortMenu_tab_open_color, textSelectedColor);
        openedIcon = a.getDrawable(R.styleable.SortMenu_tab_icon_open);
        closeUnLoginIcon = a.getDrawable(R.styleable.SortMenu_tab_icon_close);
        closeUnselectedIcon = a.getDrawable(R.styleable.SortMenu_tab_icon_close_un);
        // Missing icon attributes fall back to the packaged up and down drawables, so setBounds
        // below is not called on a null icon.
        if(openedIcon==null){
            openedIcon = getResources().getDrawable(R.drawable.ic_screen_up);
        }
        if(closeUnLoginIcon==null){
            closeUnLoginIcon = getResources().getDrawable(R.drawable.ic_screen_down);
        }
        if(closeUnselectedIcon==null){
            closeUnselectedIcon = getResources().getDrawable(R.drawable.ic_screen_down);
        }
        menuTextSize = a.getDimensionPixelSize(R.styleable.SortMenu_tabTextSize,14);
        // Icon edge is 80% of the text size passed through spToPx: size 14 at scaledDensity 2
        // gives (int)(28 + 0.5) = 28, then (int)(22.4) = 22.
        int size =(int)(spToPx(menuTextSize)*0.8);
        openedIcon.setBounds(1,1,size,size);
        closeUnLoginIcon.setBounds(1,1,size,size);
        closeUnselectedIcon.setBounds(1,1,size,size);

        // Arrow bitmaps are 15 by 20 dp; at density 2 this is 30 by 40 pixels.
        int cornerw = dpToPxCompat(15);
        int cornerh = dpToPxCompat(20);
        arrowUnselectedDrawable = createArrowDrawable(cornerw, cornerh, 0);
        arrowUpSelectedDrawable = createArrowDrawable(cornerw, cornerh, 1);
        arrowDownSelectedDrawable = createArrowDrawable(cornerw, cornerh, 2);
        LinearLayout linearLayout = new LinearLayout(context);
        LayoutParams par = new LayoutParams(LayoutParams.MATCH_PARENT, tabHeight);
        linearLayout.setLayoutParams(par);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The id lets setTabMenuViewButtom lay the mask and popup container out BELOW this header.
        linearLayout.setId(R.id.dropDownMenu_underLine);
        // Index 0 puts the header first in drawing order, under the views added later.
        addView(linearLayout, 0);
        tabLayout = new LinearLayout(context);
        // Zero height with weight 1 lets the tab row take all the header height left after the
        // one-pixel underline.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
        param.weight = 1;
        tabLayout.setLayoutParams(param);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.addView(tabLayout);
        View line = new View(getContext());
        line.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));
        line.setBackgroundColor(underlineColor);
        linearLayout.addView(line);
    }


    /**
     * Replaces the open tab's label and stores isProgress as its underline flag; closeMenu then
     * restyles that tab, so true shows the selected text color with closeUnLoginIcon and false
     * shows the unselected color with closeUnselectedIcon.
     */
    public void updateTabText(String text, boolean isProgress) {
        if (openedTab != null) {
            openedTab.setText(text);
            SpanStyle newTab = ((SpanStyle) openedTab.getTag());
            if (newTab != null) {
                newTab.setUnderlined(isProgress);
            }
        }
        closeMenu();
    }

    /**
     * Restyles a tab only from its tagged SpanStyle, so the tag must be set and non-null; a type
     * outside 0 to 3 leaves the view unchanged.
     */
    public final void updateTabStyle(TextView view){
        SpanStyle newTab = ((SpanStyle) view.getTag());
        switch (newTab.getType()){
            case 0://连接类Tab
                view.setTextColor(textUnselectedColor);
                // A positive spacing is used as a drawable resource id, and offset 1 to 4 places
                // it left, top, right or bottom; any other offset adds no drawable.
                if(newTab.getSpacing()>0){
                    switch (newTab.getOffset()){
                        case 1:
                            view.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(newTab.getSpacing()),null,null,null);
                            break;
                        case 2:
                            view.setCompoundDrawablesWithIntrinsicBounds(null,getContext().getResources().getDrawable(newTab.getSpacing()),null,null);
                            break;
                        case 3:
                            view.setCompoundDrawablesWithIntrinsicBounds(null,null,getContext().getResources().getDrawable(newTab.getSpacing()),null);
                            break;
                        case 4:
                            view.setCompoundDrawablesWithIntrinsicBounds(null,null,null,getContext().getResources().getDrawable(newTab.getSpacing()));
                            break;
                    }

                }

                break;
            case 1://切换状态Tab
                // Align 0 means not selected; any other value shows the selected color.
                if (newTab.getAlign() == 0) {
                    view.setTextColor(textUnselectedColor);
                } else {
                    view.setTextColor(textSelectedColor);
                }
                break;
            case 2://角标Tab
                // Align 1 shows the arrow with its up half highlighted and 2 with its down half;
                // any other value shows both halves unselected.
                switch (newTab.getAlign()) {
                    case 1:
                        view.setTextColor(textSelectedColor);
                        view.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowUpSelectedDrawable, null);
                        break;
                    case 2:
                        view.setTextColor(textSelectedColor);
                        view.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDownSelectedDrawable, null);
                        break;
                    default:
                        view.setTextColor(textUnselectedColor);
                        view.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowUnselectedDrawable, null);
                        break;
                }
                break;
            case 3://View类Tab
                // Bold marks an open popup; while closed, the underline flag chooses between the
                // two closed icons and text colors.
                if (newTab.isBold()) {
                    view.setTextColor(menuSelectedIcon);
                    view.setCompoundDrawablePadding(dpToPx(1));
                    view.setCompoundDrawablesWithIntrinsicBounds(null, null, openedIcon, null);
                } else {
                    view.setCompoundDrawablePadding(dpToPx(1));
                    if(newTab.isUnderlined()){
                        view.setTextColor(textSelectedColor);
                        view.setCompoundDrawablesWithIntrinsicBounds(null, null, closeUnLoginIcon, null);
                    }else {
                        view.setTextColor(textUnselectedColor);
                        view.setCompoundDrawablesWithIntrinsicBounds(null, null, closeUnselectedIcon, null);
                    }
                }
                break;
        }
    }


    public void setMenuOnClickListener(SpanHandler menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    /**
     * Adds the mask and popup container beneath the header, then one tab per list entry in list
     * order; calling it again would add a second mask, container and set of tabs.
     */
    public void setTabMenuViewButtom(List<SpanStyle> tabs) {
        // One params object is shared by the mask and the container, so both fill the space below
        // the header.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, R.id.dropDownMenu_underLine);
        mask = new View(getContext());
        mask.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mask.setBackgroundColor(maskColor);
        // Tapping the dimmed area closes any open menu.
        mask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                closeMenu();
            }
        });
        mask.setVisibility(GONE);
        mask.setLayoutParams(params);
        addView(mask);
        // Added after the mask so popups draw above it.
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        popupMenuViews.setLayoutParams(params);
        addView(popupMenuViews);

        for (int i = 0; i < tabs.size(); i++) {
            addTab(tabs.get(i), i, tabs.size());
            // A view-type tab's view moves into the popup container at full width and wrap height,
            // hidden until its tab is clicked; view-type tabs without a view get no popup.
            if (tabs.get(i).getType() == 3 && tabs.get(i).getView() != null) {
                FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                tabs.get(i).getView().setLayoutParams(params2);
                popupMenuViews.addView(tabs.get(i).getView());
                tabs.get(i).getView().setVisibility(GONE);
            }
        }
    }

    /**
     * Wraps a single TextView in a weight-1 cell so all tabs share the row width equally; the
     * click listener relies on that TextView being child 0 and on the SpanStyle tag set here.
     */
    public final void addTab(SpanStyle tab, int index, int tabNumber) {
        LinearLayout layout = new LinearLayout(getContext());
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        param.weight = 1;
        layout.setLayoutParams(param);
        layout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        TextView tv = new TextView(getContext());
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize);
        tv.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        tv.setText(tab.getText());
        tv.setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8));
        tv.setTag(tab);
        updateTabStyle(tv);
        layout.addView(tv, 0);
        layout.setOnClickListener(new TabClickListener(index));
        tabLayout.addView(layout);
        // Dividers go only between tabs: with 3 tabs they follow indexes 0 and 1, but not 2.
        if (index < tabNumber - 1) {
            View view = new View(getContext());
            // Half a dp is rounded by dpToPxCompat; at density 1 it is (int)(0.5 + 0.5) = 1 pixel.
            param = new LinearLayout.LayoutParams(dpToPx(0.50f), LayoutParams.MATCH_PARENT);
            param.topMargin = dpToPx(4);
            param.bottomMargin = dpToPx(4);
            view.setLayoutParams(param);
            view.setBackgroundColor(dividerColor);
            tabLayout.addView(view);
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 15 dp at density 2.75 gives
     * (int)(41.25 + 0.5) = 41.
     */
    public int dpToPxCompat(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public final int dpToPx(float dp) {
        return dpToPxCompat(dp);
    }

    /**
     * Same rounding, but with scaledDensity, which also carries the user's font scale.
     */
    public int spToPx(float sp) {
        return (int) (sp * getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }


    /**
     * Undoes the open state: clears bold, restyles the tab with its closed icon, hides its popup
     * with the out animation, hides the mask, then clears openedTab so the next click on that tab
     * opens it again.
     */
    public void closeMenu() {
        if (openedTab != null) {
            SpanStyle newTab = ((SpanStyle) openedTab.getTag());
            newTab.setBold(false);
            updateTabStyle(openedTab);
            if (newTab.getView() != null) {
                newTab.getView().setVisibility(GONE);
                newTab.getView().setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
            }
            // The mask is animated out only if it is showing, which is not the case when the
            // handler accepted the click and no popup was shown.
            if (mask.getVisibility() == VISIBLE) {
                mask.setVisibility(GONE);
                mask.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
            }
            openedTab = null;
        }
    }

    /**
     * Each cell gets its own listener holding that cell's list position, which is passed to the
     * handler.
     */
    public class TabClickListener implements OnClickListener {
        public int tabIndex;

        public TabClickListener(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        @Override
        public void onClick(View v) {
            LinearLayout layout = (LinearLayout) v;
            final TextView tab = (TextView) layout.getChildAt(0);
            final SpanStyle newTab = (SpanStyle) tab.getTag();
            // A tab without a SpanStyle tag is ignored.
            if (newTab == null) return;
            switch (newTab.getType()) {
                case 0://连接类Tab
                    // Link tabs close any open popup and only notify the handler; they never
                    // become openedTab or selectedTab.
                    if (openedTab != null) {
                        closeMenu();
                    }
                    menuClickListener.onSpanApplied(tab, tabIndex, newTab);
                    break;
                case 3://View类Tab
                    // Clicking the tab that is already open closes it.
                    if (tab.equals(openedTab)) {
                        closeMenu();
                    } else {
                        // The previous popup is hidden directly, without the out animations
                        // closeMenu would play, so the switch to the new popup is immediate.
                        if (openedTab != null) {
                            SpanStyle trTab = ((SpanStyle) openedTab.getTag());
                            if (trTab != null) {
                                trTab.setBold(false);
                                updateTabStyle(openedTab);
                                if (trTab.getView() != null) {
                                    trTab.getView().setVisibility(GONE);
                                }
                            }
                            popupMenuViews.setVisibility(GONE);
                            mask.setVisibility(GONE);
                        }
                        // When the handler returns false, the popup is shown with its in
                        // animations and the tab is marked open; when it returns true, the tab is
                        // recorded as opened but its popup stays hidden and its style is
                        // unchanged. A view-type tab that reaches the false branch must have a
                        // view.
                        if(!menuClickListener.onSpanApplied(tab, tabIndex, newTab)){
                            popupMenuViews.setVisibility(VISIBLE);
                            newTab.getView().setVisibility(VISIBLE);
                            newTab.getView().setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
                            mask.setVisibility(VISIBLE);
                            mask.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
                            newTab.setBold(true);
                            updateTabStyle(tab);
                            openedTab = tab;
                        }else {
                            openedTab = tab ;
                        }

                    }
                    break;
                case 1://切换状态Tab
                case 2://角标Tab
                    // Toggle and arrow tabs close any open popup first.
                    if (openedTab != null) {
                        closeMenu();
                    }
                    if (tab.equals(selectedTab)) {
                        // only the arrow tab flips between ascending and descending on a repeated click
                        if (newTab.getType() == 2) {
                            // Align 2 becomes 1, and any other value becomes 2; the handler gets
                            // true only for align 1.
                            newTab.setAlign(newTab.getAlign() == 2 ? 1 : 2);
                            updateTabStyle(tab);
                            menuClickListener.onSpanStateChanged(tab, tabIndex, newTab.getAlign() == 1);
                        }
                    } else {
                        // Choosing a new tab resets the previous one to align 0 and starts this
                        // one at its mode: for an arrow tab with mode 1, the first click shows the
                        // up arrow and reports true, the second flips to 2 and reports false, and
                        // the third returns to 1.
                        if (selectedTab != null) {
                            ((SpanStyle) selectedTab.getTag()).setAlign(0);
                            updateTabStyle(selectedTab);
                        }
                        newTab.setAlign(newTab.getMode());
                        updateTabStyle(tab);
                        selectedTab = tab;
                        menuClickListener.onSpanStateChanged(tab, tabIndex, newTab.getAlign() == 1);
                    }
                    break;

            }
        }
    }

    /**
     * Draws both triangles of a sort arrow into a new bitmap: the up one is colored selected only
     * for direction 1, the down one only for direction 2, and 0 leaves both unselected. At 30 by
     * 40 pixels the up triangle has its tip at (15, 10) and its base from (6, 18) to (24, 18); the
     * down one mirrors it with its tip at (15, 30) and its base at y 22, leaving a gap between the
     * halves.
     */
    public final Drawable createArrowDrawable(int width, int height, int direction) {
        Bitmap arrowBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(arrowBitmap);
        Paint paint = new Paint();
        paint.setColor(direction == 1 ? textSelectedColor : textUnselectedColor);
        paint.setAntiAlias(true);
        paint.setDither(true);
        Path upArrowPath = new Path();
        upArrowPath.moveTo(width * 0.5f, height * 0.25f);
        upArrowPath.lineTo(width * 0.2f, height * 0.45f);
        upArrowPath.lineTo(width * 0.8f, height * 0.45f);
        upArrowPath.close();
        canvas.drawPath(upArrowPath, paint);

        paint.setColor(direction == 2 ? textSelectedColor : textUnselectedColor);
        Path downArrowPath = new Path();
        downArrowPath.moveTo(width * 0.5f, height * 0.75f);
        downArrowPath.lineTo(width * 0.2f, height * 0.55f);
        downArrowPath.lineTo(width * 0.8f, height * 0.55f);
        downArrowPath.close();
        canvas.drawPath(downArrowPath, paint);

        return new BitmapDrawable(getResources(), arrowBitmap);
    }

}
