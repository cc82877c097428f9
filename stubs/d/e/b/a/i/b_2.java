// Stand-in for Play services' MapView (shrunk name d.e.b.a.i.b_2): a FrameLayout that draws
// nothing. Field b is its deferred lifecycle helper (b_3); b_2.a is the created delegate.
package d.e.b.a.i;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;
import com.google.android.gms.maps.GoogleMapOptions;
import d.e.b.a.e.c_2;
import java.util.ArrayList;
import java.util.List;

public class b_2 extends FrameLayout {
    public final b_3 b;

    public b_2(Context context, GoogleMapOptions options) {
        super(context);
        this.b = new b_3(options);
        setClickable(true);
    }

    // The created delegate; field b is the map view delegate.
    public static class a implements c_2 {
        public final MapViewDelegate b;

        public a(MapViewDelegate delegate) {
            this.b = delegate;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            try {
                b.onCreate(savedInstanceState);
            } catch (RemoteException e) {
                throw new d.e.b.a.i.f.a(e);
            }
        }

        @Override
        public void onResume() {
            try {
                b.onResume();
            } catch (RemoteException e) {
                throw new d.e.b.a.i.f.a(e);
            }
        }
    }

    // Deferred lifecycle helper; i holds map-ready callbacks waiting for the delegate.
    public static class b_3 extends d.e.b.a.e.a {
        public final List<d_2> i = new ArrayList<>();
        private final GoogleMapOptions options;

        public b_3(GoogleMapOptions options) {
            this.options = options;
        }

        @Override
        protected void createDelegate() {
            if (a != null) {
                return;
            }
            b_2.a delegate = new b_2.a(new MapViewDelegate(options));
            delegateCreated(delegate);
            for (d_2 callback : i) {
                try {
                    delegate.b.i4(new h(callback));
                } catch (RemoteException e) {
                    throw new d.e.b.a.i.f.a(e);
                }
            }
            i.clear();
        }
    }
}
