// A stand-in for the Adjust SDK's AdjustAttribution: the install's source as Adjust reports it
// (the stand-in SDK never reports one).
package com.adjust.sdk;

public class AdjustAttribution {
    public String network;
}
