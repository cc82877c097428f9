// Stand-in for AndroidX DrawerLayout (androidx.drawerlayout.widget.DrawerLayout): a FrameLayout
// whose child with layout_gravity start/left is the drawer, shown over the content while open and
// GONE while closed. One drawer only: a call for another edge finds none, as DrawerLayout does.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    /** Drawer listeners; null until the first one is added. */
    public List<DrawerListener> u;
    private boolean open;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Told when the drawer has opened or closed. */
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    /** The child laid out at the start edge, or null; null too when the gravity names another edge. */
    public View findDrawer(int gravity) {
        int edge = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (edge != Gravity.LEFT) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child)) {
                return child;
            }
        }
        return null;
    }

    private boolean isDrawer(View child) {
        if (!(child.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return false;
        }
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            return false;
        }
        int absolute = Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
        return (absolute & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) {
            child.setVisibility(open ? View.VISIBLE : View.GONE);
        }
    }

    /** isDrawerOpen. */
    public boolean n(int gravity) {
        return open && findDrawer(gravity) != null;
    }

    /** openDrawer. */
    public void s(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        }
        if (open) {
            return;
        }
        open = true;
        drawer.setVisibility(View.VISIBLE);
        drawer.bringToFront();
        if (u != null) {
            for (DrawerListener listener : new ArrayList<>(u)) {
                listener.onDrawerOpened(drawer);
            }
        }
    }

    /** closeDrawer. */
    public void b(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        }
        if (!open) {
            return;
        }
        open = false;
        drawer.setVisibility(View.GONE);
        if (u != null) {
            for (DrawerListener listener : new ArrayList<>(u)) {
                listener.onDrawerClosed(drawer);
            }
        }
    }
}
