package app.ads;

/** One row of the server list: flag, country name, profile path, selection and measured delay. */
public final class ServerItem {
    public int iconRes;
    public String text;
    public String path;
    public boolean selected;
    public boolean enabled;
    public int delay;

    public ServerItem(int iconRes, String text, String path, boolean selected, boolean enabled, int delay) {
        this.iconRes = iconRes;
        this.text = text;
        this.path = path;
        this.selected = selected;
        this.enabled = enabled;
        this.delay = delay;
    }
}
