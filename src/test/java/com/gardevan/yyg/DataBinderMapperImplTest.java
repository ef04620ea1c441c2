/*
 * Inflates layouts through DataBindingUtil, which looks up each layout's binding class in the
 * app's generated mapper. It checks which binding types come back and that their fields hold the
 * very views of the inflated tree. The includes and a layout inflated without data binding are
 * covered too.
 */
package com.gardevan.yyg;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ui.binding.NestedItemBinding;
import app.ui.binding.RecyclerTitleBinding;
import app.ui.binding.ResetDialogBinding;
import app.ui.binding.TitleBarBinding2;
import app.ui.binding.TitleOkBinding;
import app.ui.binding.TitleWhiteBinding;

/** DataBindingUtil finds each layout's binding class through the app's mapper. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DataBinderMapperImplTest {

    /**
     * Uses Robolectric's application context, the default application since no application class
     * is configured.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void inflatesTheMatchLostDialogIntoItsBinding() {
        // Not attached to any parent, so the root is the layout's own root view.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_cart_match_lost, null, false);
        assertTrue(binding instanceof ResetDialogBinding);
        // The cast needs the same binding to be a RecyclerTitleBinding as well, or it throws.
        RecyclerTitleBinding dialog = (RecyclerTitleBinding) binding;
        // assertSame checks that the field holds the same view the id lookup finds.
        assertSame(dialog.getRoot().findViewById(R.id.rvItem), dialog.recyclerView);
        assertSame(dialog.getRoot().findViewById(R.id.ivBtnClose), dialog.imageView);
        assertNotNull(dialog.titleView);
        assertNotNull(dialog.subtitleView);
        assertNotNull(dialog.rightView);
    }

    @Test
    public void bindsTheBindFinishScreenWithItsIncludedTitle() {
        // The declared type and the checked subtypes must all describe the same generated binding.
        NestedItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_bind_finish, null, false);
        assertTrue(binding instanceof TitleOkBinding);
        assertTrue(binding.includeToolbar instanceof TitleBarBinding2);
        // The included title's root sits directly under the outer root.
        assertSame(binding.getRoot(), binding.includeToolbar.getRoot().getParent());
        // A view found from the outer root is the same object as the included binding's field.
        assertSame(binding.getRoot().findViewById(R.id.tv_title_center), binding.includeToolbar.textFirst);
        assertSame(binding.getRoot().findViewById(R.id.tvBtnOk), binding.tvContent);
    }

    @Test
    public void bindsAPlainlyInflatedLayoutByItsRootTag() {
        View title = inflater.inflate(R.layout.layout_title_white, null, false);
        // The plain inflation carries the layout's root tag, which bind uses to pick the binding
        // class.
        TitleWhiteBinding binding = DataBindingUtil.bind(title);
        assertTrue(binding instanceof TitleBarBinding2);
        assertSame(title.findViewById(R.id.iv_btn_back), binding.imageFirst);
    }
}
