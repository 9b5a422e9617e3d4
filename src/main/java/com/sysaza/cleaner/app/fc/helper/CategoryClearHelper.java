/*
 * Shared trash-scan helper built on the SDK's BaseClearHelper and limited to five category ids.
 * Callers get one static instance from getInstance, which counts references, and hand it back
 * through destroy. Only the call that brings the count to zero tears down the SDK helper and
 * clears the instance. After init has set the scan parameters and the scan results exist,
 * getCategoryList turns them into a list with labels taken from string resources. Access to the
 * instance and the count is guarded by a lock on the class object.
 */
package com.sysaza.cleaner.app.fc.helper;

import android.content.Context;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.lib.log.Logger;
import com.sysaza.phone.manager.robo.ai.fa.R;
import com.qihoo.cleandroid.sdk.BaseClearHelper;
import com.qihoo.cleandroid.sdk.ClearSDKException;
import com.qihoo.cleandroid.sdk.i.trashclear.TrashCategory;
import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryClearHelper extends BaseClearHelper {

    /**
     * Set only by getInstance and cleared only when a final destroy succeeds; getCategoryList
     * reads results through it.
     */
    public static CategoryClearHelper instance;

    /**
     * Worked case: two getInstance calls give 2, the first destroy gives 1 and returns false, and
     * the second gives 0 and really destroys.
     */
    public static int refCount = 0;

    /**
     * The context from the first call builds the instance, and later contexts are ignored. The
     * caller's tag is only logged; the SDK tag is always the class's simple name.
     */
    public static CategoryClearHelper getInstance(Context context, String tag) {
        synchronized (CategoryClearHelper.class) {
            if (null == instance) {
                instance = new CategoryClearHelper(context, CategoryClearHelper.class.getSimpleName());
            }
            refCount++;

            Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + refCount + " " + tag);

            return instance;
        }
    }

    @Override
    public final boolean destroy(String tag) {
        synchronized (CategoryClearHelper.class) {
            refCount --;
            Logger.logDebug(TAG, StringDecryptor.xorDecode("", "") + refCount + " " + tag);
            if (refCount != 0) { // == 0 真正destroy
                return false;
            }
            // When super.destroy reports failure, instance stays set, so the next getInstance
            // reuses the same object.
            boolean destroyed = super.destroy(tag);
            if (destroyed) {
                instance = null;
            }
            return destroyed;
        }
    }

    public int[] getCategoryIds() {
        return categoryIds;
    }

    /**
     * The ids fed to setScanParams and walked by getCategoryList; the list's result capacity
     * matches this count of five.
     */
    public final int[] categoryIds = new int[]{
            36,
            32,
            323,
            33,
            34
    };

    @Override
    public final void init() {
        // A ClearSDKException from the module option is swallowed so that setScanParams below
        // still runs.
        try {
            ClearSDKUtils.getClearModulel(mContext).setOption(
                    StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", "")
            );
        } catch (ClearSDKException e) {
            // ignored
        }

        setScanParams(
                11,
                categoryIds
        );
    }

    @Override
    public final boolean isContainProcess() {
        return false;
    }

    /**
     * Returns an empty list when no static instance exists. Categories with a count of 0 are left
     * out, and a missing category is logged with its id and skipped.
     */
    @Override
    public final List<TrashCategory> getCategoryList() {
        List<TrashCategory> result = new ArrayList<TrashCategory>(5);
        for (int cId : categoryIds) {
            String desc = "";
            // Each of the five ids gets its own string resource; an id without a case keeps an
            // empty description.
            switch (cId) {
                case 36: {
                    desc = mContext.getString(R.string.kr);
                }

                break;
                case 32: {
                    desc = mContext.getString(R.string.kq);
                }

                break;
                case 323: {
                    desc = mContext.getString(R.string.ko);
                }

                break;
                case 33: {
                    desc = mContext.getString(R.string.ks);
                }

                break;
                case 34: {
                    desc = mContext.getString(R.string.kp);
                }

                break;
            }

            if (instance != null) {
                // The type is 12 only for id 31, which is not in categoryIds, so every id here is
                // queried with 11.
                TrashCategory cate = instance.getTrashCategory(
                        31 == cId ? 12 : 11, cId
                );
                if (cate != null) {
                    if (cate.count > 0) {
                        cate.desc = desc;
                        result.add(cate);
                    }
                } else {
                    Logger.logWarn(TAG, StringDecryptor.xorDecode("", "") + cId);
                }
            }
        }

        return result;
    }

    // Cleans the selected trash (the folder scan screen calls it clean).
    public final void clean() {
        clear();
    }

    /**
     * The options are set in the constructor, before init; the second one passes the string
     * "300000" (5 * 60 * 1000).
     */
    public CategoryClearHelper(Context context, String tag) {
        super(context, tag);
        setOption(
                StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode("", "")
        );
        setOption(
                StringDecryptor.xorDecode("", ""),
                String.valueOf(
                        5 *  60 * 1000
                )
        );
        setOption(
                StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode("", "")
        );
    }
}
