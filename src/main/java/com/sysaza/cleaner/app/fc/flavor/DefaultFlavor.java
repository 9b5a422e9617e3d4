package com.sysaza.cleaner.app.fc.flavor;

import kotlin.Metadata;

public final class DefaultFlavor implements Flavor {

}
