/*
 * Class implementing Flavor with no members of its own.
 */
package com.sysaza.cleaner.app.fc.flavor;


public final class DefaultFlavor implements Flavor {

}
