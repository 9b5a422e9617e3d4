/*
 * Declares an empty class that carries only the data binding build-info annotation.
 */
package com.sysaza.cleaner.app;

@androidx.databinding.BindingBuildInfo
public class PushSettings {
}
