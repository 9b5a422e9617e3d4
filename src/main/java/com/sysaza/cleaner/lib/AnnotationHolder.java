/*
 * Groups two source-retention annotations, which the compiler drops before bytecode, and three
 * empty marker interfaces with no members.
 */
package com.sysaza.cleaner.lib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AnnotationHolder {

    @Retention(RetentionPolicy.SOURCE)
    public @interface DebugOnlyMarker {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface TraceOnlyMarker {}

    public interface MarkerA {}

    public interface MarkerB {}

    public interface MarkerC {}
}
