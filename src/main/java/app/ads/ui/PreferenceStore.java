/*
 * Opens the private preference file "preference_data" and keeps one editor for it; changes made
 * through editor are saved only when apply or commit is called on it.
 */
package app.ads.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    public SharedPreferences.Editor editor;
    public SharedPreferences preferences;

    @SuppressLint({"CommitPrefEdits"})
    public PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences("preference_data", Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
    }
}
