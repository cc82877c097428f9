// Stand-in for Material Components' NavigationView (com.google.android.material.navigation):
// a vertical list with one clickable row per item of the menu resource given as app:menu; a
// click goes to the item-selected listener (a).
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {
    public a listener;
    public ColorStateList itemIconTintList;

    /** OnNavigationItemSelectedListener; true marks the item as handled. */
    public interface a {
        boolean a(MenuItem item);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClickable(true);
        Menu menu = new PopupMenu(context, this).getMenu();
        // app:menu, an attribute of the app's own namespace
        TypedArray values = context.obtainStyledAttributes(attrs,
                new int[]{context.getResources().getIdentifier("menu", "attr", context.getPackageName())});
        new MenuInflater(context).inflate(values.getResourceId(0, 0), menu);
        values.recycle();
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.a(item);
                    }
                }
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setNavigationItemSelectedListener(a listener) {
        this.listener = listener;
    }

    /** The icon tint of the rows (the rows here have no icons). */
    public void setItemIconTintList(ColorStateList tint) {
        itemIconTintList = tint;
    }
}
