package model;

/**
 * The update prompt's settings, read from the stored remote-config JSON (MainActivity) and shown by ExitConfirmDialog.
 */
public final class ClearItem implements Cloneable {
    public boolean enabled;
    public boolean cloudAllowed;
    public int intervalSec;
    public int cloudKey;
    public String name = "";
    public String extra = "";

    @Override
    public ClearItem clone() {
        try {
            return (ClearItem) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
