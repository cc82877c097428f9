/*
 * Holds the display name shown for one row of LanguageAdapter.
 */
package app.ads.ui;

public class LanguageItem {
    public String name;

    public LanguageItem(String name) {
        this.name = name;
    }
}
