package androidx.core.content

/** The app's merged lambdas; case 13 is the reporting SDK's builder callback, which the SDK keeps. */
class h_2(val id: Int)
