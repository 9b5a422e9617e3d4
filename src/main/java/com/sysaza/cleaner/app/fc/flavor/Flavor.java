/*
 * Interface declaring no methods; DefaultFlavor implements it.
 */
package com.sysaza.cleaner.app.fc.flavor;


public interface Flavor {

}
