package com.sysaza.cleaner.app;

@androidx.databinding.e_2
public class PushSettings {
}
