package entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A photo moved to the recycle bin: its file, its size and the time it was moved (kept seven days). */
@Entity
public class CacheEntry {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String path;
    public String name;
    public String sizeText;
    public long timestamp;
    public boolean selected;
    public long size;

    /** The preview screen finds the entry by its path. */
    public String getKey() { return path; }

    public boolean isSelected() { return selected; }

    public void setSelected(boolean selected) { this.selected = selected; }
}
