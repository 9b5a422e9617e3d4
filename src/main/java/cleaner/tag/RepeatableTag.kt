/*
 * A marker annotation for classes. It can be applied more than once and is discarded at compile
 * time.
 */
package cleaner.tag

@Repeatable
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class RepeatableTag
