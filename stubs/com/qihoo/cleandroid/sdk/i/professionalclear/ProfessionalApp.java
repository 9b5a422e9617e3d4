// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.i.professionalclear;

/** An app whose media folders this SDK knows. */
public class ProfessionalApp {
    public String packageName;
    public String appName;
}
