// Stand-in for the Facebook Audience Network SDK's AudienceNetworkActivity: the same full-screen
// placeholder as the Google ads stand-in's AdActivity, reporting its dismissal when it finishes.
package com.facebook.ads;

import com.google.android.gms.ads.AdActivity;

public class AudienceNetworkActivity extends AdActivity {
}
