// Stand-in for the Facebook Audience Network SDK's AudienceNetworkActivity: a full-screen placeholder that reports its dismissal when it finishes.
package com.facebook.ads;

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

public class AudienceNetworkActivity extends Activity {
    public static final String EXTRA_AD_ID = "stub_ad_id";
    /** Dismiss actions of shown ads, by the id carried in the intent. */
    static final Map<Integer, Runnable> dismissActions = new HashMap<>();
    static int lastId = 0;

    /** Starts this activity; onDismissed runs when it is destroyed while finishing. */
    static void show(Context from, Runnable onDismissed) {
        int id = ++lastId;
        dismissActions.put(id, onDismissed);
        Intent intent = new Intent(from, AudienceNetworkActivity.class).putExtra(EXTRA_AD_ID, id);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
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
