package androidx.media3.extractor.metadata.mp4;

import java.util.Comparator;

import report.AnrReport;

/**
 * The app's merged comparators, picked by index. Only the cases the app uses are here:
 * 2 (ANR reports) and 3 (crash reports), both newest first.
 */
public final class c_2 implements Comparator<Object> {

    public final int a;

    public c_2(int index) {
        this.a = index;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (a) {
            case 2:
            case 3:
                return ((AnrReport) first).compareTo((AnrReport) second);
            default:
                throw new IllegalStateException("c_2: no case " + a);
        }
    }
}
