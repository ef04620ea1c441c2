package app.ext

/** 0 for a null number. */
fun Int?.orZero(): Int = this ?: 0

/** "" for a null text. */
fun String?.orEmptyString(): String = this ?: ""
