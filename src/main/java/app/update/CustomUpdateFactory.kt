/*
 * Declares an empty class whose only member is an empty nested class.
 */
package app.update

class CustomUpdateFactory {
    class CustomUpdateFactoryMeta
}
