package app.holder;

import kotlin.Metadata;

/**
 * Final class whose static block builds one instance the first time the class is initialized.
 */
public final class SingletonHolder {

    // Creates the single instance when the class is loaded.
    static {
        new SingletonHolder();
    }
}
