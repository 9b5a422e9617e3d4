package model;

import java.util.List;

import entity.CacheEntry;

/** One day's group of recycle-bin photos: its entries, the days-left label and the day's time. */
public class PhotoGroup {
    public List<CacheEntry> items;
    public String label;
    public long date;
}
