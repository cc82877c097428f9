/*
 * Plain holder of five strings for one row; the constructor's parameter order differs from the
 * field declaration order.
 */
package app.ads.ui;

public class BissKeyItem {
    public String bissKey;
    public String channel;
    public String freq;
    public String id;
    public String satName;

    public BissKeyItem(String satName, String channel, String bissKey, String id, String freq) {
        this.satName = satName;
        this.channel = channel;
        this.bissKey = bissKey;
        this.id = id;
        this.freq = freq;
    }
}
