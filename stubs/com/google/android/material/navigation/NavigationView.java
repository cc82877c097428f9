// Stand-in for Material Components' NavigationView (com.google.android.material.navigation):
// a vertical list with an optional header layout (app:headerLayout) and one clickable row per
// item of the menu resource given as app:menu; a click goes to the item-selected listener (a).
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {
    /** The menu the rows were made from. */
    public final Menu menu;
    public a listener;
    public ColorStateList itemIconTintList;

    /** OnNavigationItemSelectedListener; true marks the item as handled. */
    public interface a {
        boolean a(MenuItem item);
    }

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setClickable(true);
        menu = new PopupMenu(context, this).getMenu();
        int headerLayout = appReference(context, attrs, "headerLayout");
        if (headerLayout != 0) {
            LayoutInflater.from(context).inflate(headerLayout, this, true);
        }
        int menuRes = appReference(context, attrs, "menu");
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        addRows(menu);
    }

    /** A reference attribute of the app's own namespace (app:name), or 0. */
    private static int appReference(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || attr == 0) {
            return 0;
        }
        TypedArray values = context.obtainStyledAttributes(attrs, new int[]{attr});
        int res = values.getResourceId(0, 0);
        values.recycle();
        return res;
    }

    private void addRows(Menu items) {
        float density = getResources().getDisplayMetrics().density;
        int padding = Math.round(16 * density);
        for (int i = 0; i < items.size(); i++) {
            final MenuItem item = items.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setPadding(padding, padding * 3 / 4, padding, padding * 3 / 4);
            row.setTag(item);
            if (item.hasSubMenu()) {
                // A submenu shows its title as a header, then its own items.
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                addRows(item.getSubMenu());
                continue;
            }
            Drawable icon = item.getIcon();
            if (icon != null) {
                icon = icon.mutate();
                icon.setTintList(itemIconTintList);
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
                row.setCompoundDrawablePadding(Math.round(32 * density));
            }
            row.setClickable(true);
            row.setEnabled(item.isEnabled());
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && listener.a(item) && item.isCheckable()) {
                        item.setChecked(true);
                    }
                }
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setNavigationItemSelectedListener(a listener) {
        this.listener = listener;
    }

    /** The icon tint of the rows; null shows the icons in their own colours. */
    public void setItemIconTintList(ColorStateList tint) {
        itemIconTintList = tint;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView && getChildAt(i).getTag() instanceof MenuItem) {
                Drawable icon = ((TextView) getChildAt(i)).getCompoundDrawablesRelative()[0];
                if (icon != null) {
                    icon.setTintList(tint);
                }
            }
        }
    }

    public Menu getMenu() {
        return menu;
    }
}
