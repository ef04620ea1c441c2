/*
 * Keeps one shared PopupWindow in a lazily created singleton and shows it relative to an anchor
 * view. init must run before any show method: it creates the window, sizes it to the anchor's
 * width, sets the content view and makes it focusable. Each show method places the window, then
 * installs a dismiss listener that resets the host Activity's window alpha to 1 and calls the
 * optional DismissListener. Since all state lives in the singleton, a later init replaces the
 * window and content that earlier callers use.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupHelper {

    public static PopupHelper instance;

    /**
     * Creates the instance on the first call and hands back the same object afterwards.
     */
    public static PopupHelper getInstance() {
        if (instance == null) {
            synchronized (PopupHelper.class) {
                if (instance == null) {
                    instance = new PopupHelper();
                }
            }
        }
        return instance;
    }

    public View contentView;//加载要显示的视图
    public PopupWindow popupWindow;

    public PopupHelper init(Context context, View parentView, View contentView, int screenHeightScale) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        popupWindow = new PopupWindow(context);
        this.contentView = contentView;

        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 设置弹出窗体的宽和高
        contentView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Width comes from the anchor's current width, so the anchor must already be laid out;
        // before layout this is 0.
        popupWindow.setWidth(parentView.getWidth());
        // 设置当前内容显示的布局
        popupWindow.setContentView(contentView);

        //是否具有获取焦点的能力
        popupWindow.setFocusable(true);
        //是否具有触摸的能力
        popupWindow.setTouchable(true);
        //是否具有外部点击拦截能力
        popupWindow.setOutsideTouchable(false);
        return instance;
    }

    public void dismiss(){
        if (popupWindow!=null){
            popupWindow.dismiss();
        }
    }

    public PopupWindow showAbove(Context context, View parentView, View contentView) {
        // measure(0, 0) passes unspecified specs and yields the content's natural height; this
        // measures the contentView argument, not the one stored by init.
        contentView.measure(0, 0);
        // Example: content 200 px high and an anchor 50 px high give a y offset of -250 from the
        // anchor's bottom, so the popup's bottom edge meets the anchor's top.
        int height = contentView.getMeasuredHeight();
        // Moves the popup up by its own height plus the anchor's height from the anchor's bottom edge.
        popupWindow.showAsDropDown(parentView, 0, -height - parentView.getHeight());
        // 监听关闭弹窗消失事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The cast requires context to be an Activity; alpha is set back to 1 here, which
                // undoes any dimming applied to the window before showing.
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1.0f;
                ((Activity) context).getWindow().setAttributes(lp);
                // listener is read when the dismiss happens, so setting it after show still takes
                // effect.
                if (listener != null) listener.onDismiss2();
            }
        });
        return popupWindow;
    }

    public PopupWindow showBelow(Context context, View parentView, int screenHeightScale) {
        contentView.measure(0, 0);
        int[] viewLocation = new int[2];
        parentView.getLocationOnScreen(viewLocation);

        popupWindow.showAsDropDown(parentView, 0, 0, Gravity.BOTTOM);

        // 监听关闭弹窗消失事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1.0f;
                ((Activity) context).getWindow().setAttributes(lp);
                if (listener != null) listener.onDismiss2();
            }
        });
        return popupWindow;
    }

    public PopupWindow showAtLocation(Context context, View parentView, int screenHeightScale) {
        contentView.measure(0, 0);
        int selfHeight = contentView.getMeasuredHeight();
        int[] viewLocation = new int[2];
        parentView.getLocationOnScreen(viewLocation);

        // Screen coordinates put the window's left at the anchor's left and its top one window
        // height above the anchor's top, so its bottom touches the anchor. Example: anchor at y
        // 800 and content 200 high give y 600.
        popupWindow.showAtLocation(parentView, Gravity.START | Gravity.TOP, viewLocation[0], viewLocation[1] - selfHeight);

        // 监听关闭弹窗消失事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1.0f;
                ((Activity) context).getWindow().setAttributes(lp);
                if (listener != null) listener.onDismiss2();
            }
        });
        return popupWindow;
    }

    /**
     * Optional callback run after a shown window is dismissed; may be null.
     */
    public DismissListener listener;

    public interface DismissListener {
        void onDismiss2();
    }
}
