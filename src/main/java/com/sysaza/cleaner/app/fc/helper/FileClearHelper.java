/*
 * Wraps the SDK's BaseClearHelper for a file scan and clear over six category ids, one more than
 * CategoryClearHelper uses, namely 35. The constructor registers two SDK listeners together with a
 * Handler on the main looper. These listeners forward only the start and end events to the
 * optional scanCallback and clearCallback, and progress and found-junk events are dropped.
 * getCategoryList reads category 35 from the static instance. release counts down references and
 * unregisters and destroys only when the count reaches zero.
 */
package com.sysaza.cleaner.app.fc.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sysaza.cleaner.app.StringDecryptor;
import com.qihoo.cleandroid.sdk.BaseClearHelper;
import com.qihoo.cleandroid.sdk.i.IClear;
import com.qihoo.cleandroid.sdk.i.trashclear.TrashCategory;
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo;

import java.util.Collections;
import java.util.List;

/**
 * Clear file
 */
public class FileClearHelper extends BaseClearHelper {

    public static final String clearTag = StringDecryptor.xorDecode("", "");

    /**
     * Checks scanCallback at each event, so callers may set or clear it between scans without
     * re-registering.
     */
    public final IClear.ICallbackScan scanListener =
            new IClear.ICallbackScan() {

        /**
         * 扫描开始
         */
        @Override
        public final void onStart() {
            if (scanCallback != null) {
                scanCallback.onScanStart();
            }
        }

        // Per-item and progress events are accepted and ignored; only the start and end events
        // reach the caller.
        @Override
        public final void onFoundJunk(int categoryId, long tmpSize, long tmpCount, TrashInfo trashInfo) { }

        @Override
        public final void onFoundJunk(long totalSize, long totalCount, TrashInfo trashInfo) { }

        @Override
        public final void onProgressUpdate(int progress, int currentOrder, String path) { }

        @Override
        public final void onSingleTaskEnd(int categoryId, long size, long count) { }

        /**
         * 所有扫描任务结束
         *
         * @param forceStop 此次操作是否被强制停止。
         */
        @Override
        public final void onAllTaskEnd(boolean forceStop) {
            if (scanCallback != null) {
                scanCallback.onScanFinished(forceStop);
            }
        }
    };

    /**
     * This mirrors scanListener for the clear phase, forwarding only start and finish to
     * clearCallback.
     */
    public final IClear.ICallbackClear clearListener =
            new IClear.ICallbackClear() {

        @Override
        public final void onStart() {
            if (clearCallback != null) {
                clearCallback.onClearStart();
            }
        }

        @Override
        public final void onProgressUpdate(int totalItemCount, int currentOrder, TrashInfo trash) { }

        @Override
        public final void onFinish(boolean forceStop) {
            if (clearCallback != null) {
                clearCallback.onClearFinished(forceStop);
            }
        }

    };

    public static volatile FileClearHelper instance;
    public static int refCount = 0;

    /**
     * Reads through the static instance rather than this object and wraps the single category 35
     * in a one-element immutable list.
     */
    @Override
    public final List<TrashCategory> getCategoryList() {
        TrashCategory trashCategory = instance.getTrashCategory(11, 35);
        return Collections.singletonList(trashCategory);
    }

    /**
     * The two listeners are unregistered only on the call that brings refCount to zero, so earlier
     * callers keep receiving events.
     */
    public final void release() {
        synchronized (FileClearHelper.class) {
            refCount --;
            if (refCount != 0) { // == 0 真正destroy
                return;
            }
            unregisterCallback(
                    scanListener,
                    clearListener
            );
            // The instance stays set if the SDK destroy reports failure.
            if (super.destroy(clearTag)) {
                instance = null;
            }
        }
    }

    @Override
    public final void init() {
        setScanParams(
                11,
                new int[]{
                        36,
                        32,
                        323,
                        33,
                        34,
                        35
                }
        );
    }

    @Override
    public final boolean isContainProcess() {
        return false;
    }

    /**
     * These may be null; each forward checks them first.
     */
    public ScanCallback scanCallback;
    public ClearCallback clearCallback;
    public static final String TAG = StringDecryptor.xorDecode("", "");

    /**
     * 扫描回调
     */
    public interface ScanCallback {
        /**
         * 开始
         */
        void onScanStart();

        /**
         * 结束
         */
        void onScanFinished(boolean force);
    }


    /**
     * 清理回调
     */
    public interface ClearCallback {
        /**
         * 开始
         */
        void onClearStart();

        /**
         * 完成
         */
        void onClearFinished(boolean force);
    }

    public FileClearHelper(Context context) {
        super(
                context, StringDecryptor.xorDecode("", "")
        );

        // The same listener objects are passed to unregisterCallback in release, which is why they
        // are kept as fields.
        registerCallback(
                scanListener,
                clearListener,
                new Handler(Looper.getMainLooper())
        );

    }
}
