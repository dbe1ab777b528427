package app.ads;

/** One row of the server list: flag, country name, selection and measured delay (path and enabled are not kept). */
public final class ServerItem {
    public int iconRes;
    public String text;
    public boolean selected;
    public int delay;

    public ServerItem(int iconRes, String text, String path, boolean selected, boolean enabled, int delay) {
        this.iconRes = iconRes;
        this.text = text;
        this.selected = selected;
        this.delay = delay;
    }
}
