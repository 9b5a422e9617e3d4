package com.sysaza.cleaner.app.fc.flavor;

import kotlin.Metadata;

@Metadata
public interface Flavor {

}
