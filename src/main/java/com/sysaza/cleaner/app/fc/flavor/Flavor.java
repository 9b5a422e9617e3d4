package com.sysaza.cleaner.app.fc.flavor;

import kotlin.Metadata;

public interface Flavor {

}
