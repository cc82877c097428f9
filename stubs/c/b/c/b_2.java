// Stand-in for AndroidX AppCompat's ActionBarDrawerToggle (shrunk name c.b.c.b_2): a drawer
// listener that turns the arrow icon and shows it as the activity's ActionBar up indicator.
package c.b.c;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import c.b.e.a.d_2;

public class b_2 implements DrawerLayout.DrawerListener {
    /** Delegate reaching the activity's ActionBar. */
    public final ActionBarDelegate a;
    /** The drawer layout. */
    public final DrawerLayout b;
    /** The arrow icon. */
    public d_2 c;
    /** Content description resource while the drawer is closed ("open drawer"). */
    public final int d;
    /** Content description resource while the drawer is open ("close drawer"). */
    public final int e;
    /** Set once the "navigation icon not visible" warning has been logged. */
    public boolean f;

    public b_2(Activity activity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        a = new ActionBarDelegate(activity);
        b = drawerLayout;
        d = openDrawerContentDescRes;
        e = closeDrawerContentDescRes;
        c = new d_2(activity);
    }

    /** setPosition: 0 = closed (bars), 1 = open (arrow). */
    public void e(float position) {
        c.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        e(1f);
        a.setDescription(e);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        e(0f);
        a.setDescription(d);
    }

    /** Stand-in for the framework ActionBar delegate of the toggle. */
    public static class ActionBarDelegate {
        public final Activity activity;

        public ActionBarDelegate(Activity activity) {
            this.activity = activity;
        }

        /** isNavigationVisible: the ActionBar shows home-as-up. */
        public boolean b() {
            ActionBar actionBar = activity.getActionBar();
            return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
        }

        /** setActionBarUpIndicator: icon and content description of the up button. */
        public void a(Drawable upDrawable, int contentDescRes) {
            ActionBar actionBar = activity.getActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(upDrawable);
                actionBar.setHomeActionContentDescription(contentDescRes);
            }
        }

        /** setActionBarDescription. */
        public void setDescription(int contentDescRes) {
            ActionBar actionBar = activity.getActionBar();
            if (actionBar != null) {
                actionBar.setHomeActionContentDescription(contentDescRes);
            }
        }
    }
}
