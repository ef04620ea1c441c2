/*
 * Holds final references to a page's views: container layouts, three icons, a list container, five
 * RecyclerViews, and numbered label and value TextViews. A subclass finds the views and passes
 * them to the single constructor. That constructor forwards the binding component, root and local
 * field count to ViewDataBinding and stores each view once. The class declares no binding logic of
 * its own, so pending-binding state and rebinding come from the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentPageBinding extends ViewDataBinding {
    @NonNull
    public final TextView textLabel3;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    /**
     * toolbarLayout is the only RelativeLayout; the other containers are ConstraintLayout or
     * LinearLayout.
     */
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout topLayout;
    /**
     * The five RecyclerViews are named by position, recyclerFirst to recyclerFifth, and are
     * assigned in that order in the constructor.
     */
    @NonNull
    public final RecyclerView recyclerFirst;
    @NonNull
    public final RecyclerView recyclerSecond;
    @NonNull
    public final RecyclerView recyclerThird;
    @NonNull
    public final RecyclerView recyclerFourth;
    @NonNull
    public final RecyclerView recyclerFifth;
    /**
     * Labels run from textLabel1 to textLabel14 and values from textValue1 to textValue11.
     * Declaration order here is mixed, but the constructor takes each series in numeric order.
     */
    @NonNull
    public final TextView textLabel4;
    @NonNull
    public final TextView textValue1;
    @NonNull
    public final TextView textValue5;
    @NonNull
    public final TextView textValue8;
    @NonNull
    public final TextView textLabel6;
    @NonNull
    public final TextView textLabel2;
    @NonNull
    public final TextView textLabel7;
    @NonNull
    public final TextView textLabel5;
    @NonNull
    public final TextView textLabel1;
    @NonNull
    public final TextView textValue2;
    @NonNull
    public final TextView textValue6;
    @NonNull
    public final TextView textValue9;
    @NonNull
    public final TextView textValue7;
    @NonNull
    public final TextView textLabel9;
    @NonNull
    public final TextView textValue10;
    @NonNull
    public final TextView textLabel8;
    @NonNull
    public final TextView textValue3;
    @NonNull
    public final TextView textValue11;
    @NonNull
    public final TextView textValue4;
    @NonNull
    public final TextView textLabel10;
    @NonNull
    public final TextView textLabel11;
    @NonNull
    public final TextView textLabel12;
    @NonNull
    public final TextView textLabel13;
    @NonNull
    public final TextView textLabel14;
    /**
     * The three icons are ImageViews named left, center and right; the constructor takes them just
     * after the containers.
     */
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconCenter;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final LinearLayout listContainer;

    /**
     * Parameter order is containers, icons, listContainer, recyclers, then labels 1 to 14 and
     * values 1 to 11. Many parameters share the TextView type, so passing a view in the wrong
     * place still compiles and silently swaps fields, for example handing textValue1's view to the
     * textLabel14 position.
     */
    public ContentPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout contentLayout,
        ConstraintLayout headerLayout,
        ConstraintLayout footerLayout,
        RelativeLayout toolbarLayout,
        LinearLayout bottomLayout,
        LinearLayout topLayout,
        ImageView iconLeft,
        ImageView iconCenter,
        ImageView iconRight,
        LinearLayout listContainer,
        RecyclerView recyclerFirst,
        RecyclerView recyclerSecond,
        RecyclerView recyclerThird,
        RecyclerView recyclerFourth,
        RecyclerView recyclerFifth,

       TextView textLabel1,
       TextView textLabel2,
       TextView textLabel3,
       TextView textLabel4,
       TextView textLabel5,
       TextView textLabel6,
       TextView textLabel7,
       TextView textLabel8,
       TextView textLabel9,
       TextView textLabel10,
       TextView textLabel11,
       TextView textLabel12,
       TextView textLabel13,
       TextView textLabel14,

       TextView textValue1,
       TextView textValue2,
       TextView textValue3,
       TextView textValue4,
       TextView textValue5,
       TextView textValue6,
       TextView textValue7,
       TextView textValue8,
       TextView textValue9,
       TextView textValue10,
       TextView textValue11)
        {
        // Must come first as a Java rule; ViewDataBinding records the root and sizes its
        // observed-field slots from _localFieldCount before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.toolbarLayout = toolbarLayout;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.iconLeft = iconLeft;
        this.iconCenter = iconCenter;
        this.iconRight = iconRight;
        this.listContainer = listContainer;

        // This constructor sets no adapter or layout manager on the recyclers; it only stores the
        // references.
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.recyclerThird = recyclerThird;
        this.recyclerFourth = recyclerFourth;
        this.recyclerFifth = recyclerFifth;

        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textLabel4 = textLabel4;
        this.textLabel5 = textLabel5;
        this.textLabel6 = textLabel6;
        this.textLabel7 = textLabel7;
        this.textLabel8 = textLabel8;
        this.textLabel9 = textLabel9;
        this.textLabel10 = textLabel10;
        this.textLabel11 = textLabel11;
        this.textLabel12 = textLabel12;
        this.textLabel13 = textLabel13;
        this.textLabel14 = textLabel14;

         // Values are stored after labels, matching the parameter list, so each textValueN field
         // holds exactly the view passed as textValueN.
         this.textValue1 = textValue1;
         this.textValue2 = textValue2;
         this.textValue3 = textValue3;
         this.textValue4 = textValue4;
         this.textValue5 = textValue5;
         this.textValue6 = textValue6;
         this.textValue7 = textValue7;
         this.textValue8 = textValue8;
         this.textValue9 = textValue9;
         this.textValue10 = textValue10;
         this.textValue11 = textValue11;
    }
}
