// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.i.professionalclear;

import java.util.List;

public interface IProfessionalClear {
    /** The known apps that are installed or have media on this device. */
    List<ProfessionalApp> getAppList();

    /** The app's media by category (blocking; run it off the main thread). */
    List<ProfessionalCategory> scanApp(ProfessionalApp app);

    /** Deletes whole categories and single files (blocking). Returns the bytes freed. */
    long clear(List<ProfessionalCategory> categories, List<ProfessionalInfo> infos);

    void destroy();
}
