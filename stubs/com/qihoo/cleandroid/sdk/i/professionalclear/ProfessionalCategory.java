// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.i.professionalclear;

import java.util.ArrayList;
import java.util.List;

/** One kind of an app's media (images, video, voice notes ...). */
public class ProfessionalCategory {
    /** Files picked one by one. */
    public static final int CLEAR_TYPE_ITEMS = 1;
    /** The category is cleared as a whole. */
    public static final int CLEAR_TYPE_WHOLE = 2;

    /** The category number, see ProfessionalClearImpl.CATEGORIES. */
    public int id;
    public String desc;
    public int clearType;
    public long size;
    public boolean isSelected;
    public List<ProfessionalInfo> professionalInfoList = new ArrayList<>();
}
