// Stand-in for the Google Mobile Ads SDK's AdActivity: a full-screen placeholder ("Ad") that reports its dismissal when it finishes.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class AdActivity extends Activity {
    public static final String EXTRA_AD_ID = "stub_ad_id";
    /** Dismiss actions of shown ads, by the id carried in the intent. */
    static final Map<Integer, Runnable> dismissActions = new HashMap<>();
    static int lastId = 0;

    /** Starts the ad screen from the given activity; onDismissed runs when it is destroyed while finishing. */
    public static void show(Context from, Class<? extends AdActivity> screen, Runnable onDismissed) {
        int id = ++lastId;
        dismissActions.put(id, onDismissed);
        from.startActivity(new Intent(from, screen).putExtra(EXTRA_AD_ID, id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Ad");
        text.setGravity(Gravity.CENTER);
        text.setTextSize(32);
        text.setBackgroundColor(Color.LTGRAY);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            Runnable action = dismissActions.remove(getIntent().getIntExtra(EXTRA_AD_ID, 0));
            if (action != null) {
                action.run();
            }
        }
    }
}
