/*
 * Holds one menu entry: the id reported on click, a drawable resource for its icon, and its title
 * text.
 */
package app.aboutmenu.model;

import androidx.annotation.DrawableRes;

public class AboutMenuItem {
    public int id;
    public int iconRes;
    public String title;

    public AboutMenuItem(int id, @DrawableRes int iconRes, String title) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
    }
}
