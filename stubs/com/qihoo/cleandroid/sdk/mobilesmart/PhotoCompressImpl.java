// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.mobilesmart;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import com.qihoo.cleandroid.sdk.i.IPhotoCompress;
import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo;
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressImageGroupInfo;
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressOption;
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressSelectedInfo;
import com.qihoo.cleandroid.sdk.utils.StorageWalker;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Large JPEG photos re-encoded at the option's quality and longest side. */
public class PhotoCompressImpl implements IPhotoCompress {
    static final long MIN_SIZE = 300 * 1024;
    static final double BYTES_PER_PIXEL = 0.3;       // a quality-80 JPEG, roughly
    private static final PhotoCompressOption OPTION = new PhotoCompressOption();

    private final Context context;
    /** Photos compressed here before: path -> size written. */
    private final SharedPreferences done;
    private volatile List<PhotoCompressImageGroupInfo> groups = new ArrayList<>();

    public PhotoCompressImpl(Context context) {
        this.context = context;
        done = context.getSharedPreferences("qihoo_photo_compress", Context.MODE_PRIVATE);
    }

    private static int[] targetSize(int w, int h, int maxSide) {
        double scale = Math.min(1.0, (double) maxSide / Math.max(w, h));
        return new int[]{(int) Math.round(w * scale), (int) Math.round(h * scale)};
    }

    @Override
    public void scan(final ScanCallback callback, final boolean listCompressed) {
        new Thread(() -> {
            if (callback != null) callback.onScanStart();
            final List<File> files = new ArrayList<>();
            StorageWalker.walk(new StorageWalker.Visitor() {
                @Override
                public boolean onFile(File f) {
                    String ext = StorageWalker.extension(f.getName());
                    if ((ext.equals("jpg") || ext.equals("jpeg")) && !f.getAbsolutePath().contains("/.")) {
                        files.add(f);
                    }
                    return true;
                }

                @Override
                public void onFolderDone(File dir, boolean empty) {
                }
            });
            Map<String, PhotoCompressImageGroupInfo> byFolder = new LinkedHashMap<>();
            int i = 0;
            for (File f : files) {
                if (callback != null) callback.onScanProgress(++i, files.size());
                boolean compressed = done.getLong(f.getAbsolutePath(), -1) == f.length();
                if (compressed ? !listCompressed : f.length() < MIN_SIZE) {
                    continue;
                }
                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(f.getAbsolutePath(), o);
                if (o.outWidth <= 0) {
                    continue;
                }
                int[] t = targetSize(o.outWidth, o.outHeight, OPTION.mMaxSide);
                long estimate = Math.min(f.length(), (long) (t[0] * (long) t[1] * BYTES_PER_PIXEL));
                if (!compressed && estimate > f.length() * 0.8) {
                    continue;
                }
                ImageInfo info = new ImageInfo();
                info.mPath = f.getAbsolutePath();
                info.mSize = f.length();
                info.mCompressedSize = compressed ? f.length() : estimate;
                info.isCompressed = compressed;
                info.isSelected = !compressed;
                String folder = f.getParentFile().getName();
                PhotoCompressImageGroupInfo g = byFolder.get(f.getParent());
                if (g == null) {
                    g = new PhotoCompressImageGroupInfo();
                    g.mName = folder;
                    byFolder.put(f.getParent(), g);
                }
                g.mImageList.add(info);
            }
            groups = new ArrayList<>(byFolder.values());
            if (callback != null) callback.onScanFinished();
        }, "photo-compress-scan").start();
    }

    @Override
    public List<PhotoCompressImageGroupInfo> getCanCompressGroupList() {
        return groups;
    }

    @Override
    public PhotoCompressSelectedInfo getSelectedList() {
        PhotoCompressSelectedInfo s = new PhotoCompressSelectedInfo();
        for (PhotoCompressImageGroupInfo g : groups) {
            for (ImageInfo i : g.mImageList) {
                if (i.isCompressed) {
                    continue;
                }
                s.mUnCompressedCount++;
                if (i.isSelected) {
                    s.mImageList.add(i);
                    s.mFreedSpaceSizes += Math.max(0, i.mSize - i.mCompressedSize);
                }
            }
        }
        s.mSelectedCount = s.mImageList.size();
        return s;
    }

    @Override
    public PhotoCompressOption getOption() {
        return OPTION;
    }

    /** Writes the photo re-encoded into out; returns the bytes written. */
    private static long encode(File in, File out, int quality) throws Exception {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(in.getAbsolutePath(), o);
        int[] t = targetSize(o.outWidth, o.outHeight, OPTION.mMaxSide);
        BitmapFactory.Options d = new BitmapFactory.Options();
        while (o.outWidth / (d.inSampleSize == 0 ? 2 : d.inSampleSize * 2) >= t[0] && t[0] < o.outWidth) {
            d.inSampleSize = d.inSampleSize == 0 ? 2 : d.inSampleSize * 2;
        }
        Bitmap b = BitmapFactory.decodeFile(in.getAbsolutePath(), d);
        if (b == null) {
            throw new IllegalArgumentException("cannot decode " + in);
        }
        if (b.getWidth() > t[0]) {
            Bitmap s = Bitmap.createScaledBitmap(b, t[0], t[1], true);
            b.recycle();
            b = s;
        }
        try (FileOutputStream os = new FileOutputStream(out)) {
            b.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } finally {
            b.recycle();
        }
        try {
            ExifInterface src = new ExifInterface(in.getAbsolutePath());
            ExifInterface dst = new ExifInterface(out.getAbsolutePath());
            for (String tag : new String[]{ExifInterface.TAG_ORIENTATION, ExifInterface.TAG_DATETIME,
                    ExifInterface.TAG_DATETIME_ORIGINAL, ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL}) {
                String v = src.getAttribute(tag);
                if (v != null) {
                    dst.setAttribute(tag, v);
                }
            }
            dst.saveAttributes();
        } catch (Exception ignored) {
            // the photo is kept without its metadata
        }
        out.setLastModified(in.lastModified());
        return out.length();
    }

    @Override
    public void compress(final CompressCallback<ImageInfo> callback, final List<ImageInfo> images,
                         final boolean deleteOriginal) {
        final List<ImageInfo> items = new ArrayList<>(images);
        new Thread(() -> {
            CompleteResultInfo<ImageInfo> result = new CompleteResultInfo<>();
            Exception last = null;
            int i = 0;
            for (ImageInfo info : items) {
                File in = new File(info.mPath);
                String name = in.getName();
                String base = name.substring(0, name.lastIndexOf('.'));
                File out = new File(in.getParentFile(), deleteOriginal ? "." + base + ".compressing.jpg" : base + "_compressed.jpg");
                try {
                    long written = encode(in, out, OPTION.mQuality);
                    if (written >= in.length()) {
                        out.delete();                 // not smaller: keep the photo as it is
                    } else {
                        if (deleteOriginal) {
                            long before = in.length();
                            if (!out.renameTo(in)) {          // replaces the original in one step
                                throw new IllegalStateException("cannot replace " + in);
                            }
                            result.mFreedSize += before - written;
                        } else {
                            info.mPath = out.getAbsolutePath();
                        }
                        info.mSize = info.mCompressedSize = written;
                        info.isCompressed = true;
                        info.isSelected = false;
                        done.edit().putLong(info.mPath, written).apply();
                        result.mList.add(info);
                    }
                } catch (Exception e) {
                    out.delete();
                    last = e;
                }
                ProgressResultInfo p = new ProgressResultInfo();
                p.mCurrent = ++i;
                p.mTotal = items.size();
                p.mFreedSize = result.mFreedSize;
                if (callback != null) callback.onProgress(p.mCurrent * 100 / Math.max(1, p.mTotal), p);
            }
            if (callback == null) {
                return;
            }
            if (result.mList.isEmpty() && last != null) {
                callback.onError(last, 1);
            } else {
                callback.onComplete(result);
            }
        }, "photo-compress").start();
    }

    @Override
    public void showCompressedPreview(final CompressCallback<ImageInfo> callback, final ImageInfo image, final int quality) {
        new Thread(() -> {
            try {
                File out = new File(context.getCacheDir(), "compress_preview.jpg");
                long written = encode(new File(image.mPath), out, quality > 0 ? quality : OPTION.mQuality);
                ImageInfo preview = new ImageInfo();
                preview.mPath = out.getAbsolutePath();
                preview.mSize = preview.mCompressedSize = written;
                preview.isCompressed = true;
                CompleteResultInfo<ImageInfo> result = new CompleteResultInfo<>();
                result.mList.add(preview);
                result.mFreedSize = Math.max(0, image.mSize - written);
                callback.onComplete(result);
            } catch (Exception e) {
                callback.onError(e, 1);
            }
        }, "photo-compress-preview").start();
    }

    @Override
    public void destroy(String tag) {
        groups = new ArrayList<>();
    }
}
